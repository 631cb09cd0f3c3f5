/*
 * Binds item_card_bag_detail and exposes its cover ImageView and five TextViews as public final
 * fields, assigned once by the protected constructor. Static inflate overloads create the tree
 * with ViewDataBinding.inflateInternal, and bind overloads wrap an existing root, each passing
 * this layout id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCardBagDetailBinding extends ViewDataBinding {
    /**
     * Never reassigned after construction. The binding sets no content on these views, so callers
     * fill them.
     */
    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.TextView tvCardCount;

    @NonNull
    public final android.widget.TextView tvCorrect;

    @NonNull
    public final android.widget.TextView tvDuration;

    @NonNull
    public final android.widget.TextView tvInfo;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Five parameters share the TextView type, so the compiler cannot catch a mix-up. The order
     * ivCover, tvCardCount, tvCorrect, tvDuration, tvInfo, tvTitle must match the subclass's slots
     * 1 to 6.
     */
    protected ItemCardBagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.TextView tvCardCount, android.widget.TextView tvCorrect, android.widget.TextView tvDuration, android.widget.TextView tvInfo, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvCardCount = tvCardCount;
        this.tvCorrect = tvCorrect;
        this.tvDuration = tvDuration;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemCardBagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardBagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added under root.
        return ViewDataBinding.<ItemCardBagDetailBinding>inflateInternal(inflater, R.layout.item_card_bag_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCardBagDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardBagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached tree.
        return ViewDataBinding.<ItemCardBagDetailBinding>inflateInternal(inflater, R.layout.item_card_bag_detail, null, false, component);
    }

    public static ItemCardBagDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardBagDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Does not inflate; it wraps a view that is already an item_card_bag_detail root.
        return (ItemCardBagDetailBinding)bind(component, view, R.layout.item_card_bag_detail);
    }
}
