/*
 * Binds item_card_bag_header and exposes two ImageViews and nine TextViews as public final fields,
 * filled once by the protected constructor. Inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing root, all keyed by this
 * layout id. Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * binding only hands out the views; callers set their content.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.lightning.R;

public abstract class ItemCardBagHeaderBinding extends ViewDataBinding {
    /**
     * The two ImageViews come first in the constructor, ahead of all the TextViews.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivCreatorAvatar;

    /**
     * tvBuy through tvTitle are all plain TextViews with no expressions bound to them.
     */
    @NonNull
    public final android.widget.TextView tvBuy;

    @NonNull
    public final android.widget.TextView tvCollect;

    @NonNull
    public final android.widget.TextView tvCorrect;

    @NonNull
    public final android.widget.TextView tvCreator;

    @NonNull
    public final android.widget.TextView tvDuration;

    @NonNull
    public final android.widget.TextView tvInfo;

    @NonNull
    public final android.widget.TextView tvPackage;

    @NonNull
    public final android.widget.TextView tvScore;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The eleven view parameters follow field order, which is also the subclass's slot order 1 to
     * 11. Nine of them are TextViews, so a swap among them compiles silently but binds the wrong
     * widget.
     */
    protected ItemCardBagHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.ImageView ivCreatorAvatar, android.widget.TextView tvBuy, android.widget.TextView tvCollect, android.widget.TextView tvCorrect, android.widget.TextView tvCreator, android.widget.TextView tvDuration, android.widget.TextView tvInfo, android.widget.TextView tvPackage, android.widget.TextView tvScore, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCreatorAvatar = ivCreatorAvatar;
        this.tvBuy = tvBuy;
        this.tvCollect = tvCollect;
        this.tvCorrect = tvCorrect;
        this.tvCreator = tvCreator;
        this.tvDuration = tvDuration;
        this.tvInfo = tvInfo;
        this.tvPackage = tvPackage;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemCardBagHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardBagHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_card_bag_header under root. root may be null, and attachToRoot decides
        // whether the tree is added to it.
        return ViewDataBinding.<ItemCardBagHeaderBinding>inflateInternal(inflater, R.layout.item_card_bag_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCardBagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardBagHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the caller receives a detached tree.
        return ViewDataBinding.<ItemCardBagHeaderBinding>inflateInternal(inflater, R.layout.item_card_bag_header, null, false, component);
    }

    public static ItemCardBagHeaderBinding bind(@NonNull View view) {
        // Wraps an existing root of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardBagHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_card_bag_header.
        return (ItemCardBagHeaderBinding)bind(component, view, R.layout.item_card_bag_header);
    }
}
