/*
 * Holds the seven views of the card bag entrance layout as an abstract base.
 * ActivityCardBagEntranceBindingImpl and ActivityCardBagEntranceBindingLandImpl fill it through
 * the protected constructor. The static inflate methods build the layout from
 * R.layout.activity_card_bag_entrance, and bind wraps a view that already exists. The overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class ActivityCardBagEntranceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final android.widget.ImageView ivContent;

    @NonNull
    public final android.widget.ImageView ivGame;

    @NonNull
    public final android.widget.ImageView ivPlay;

    @NonNull
    public final android.widget.ImageView ivRead;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; both
     * implementations pass 0.
     */
    protected ActivityCardBagEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBg, android.widget.ImageView ivContent, android.widget.ImageView ivGame, android.widget.ImageView ivPlay, android.widget.ImageView ivRead, com.misaren.base.view.CustomToolbar toolbar, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivContent = ivContent;
        this.ivGame = ivGame;
        this.ivPlay = ivPlay;
        this.ivRead = ivRead;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the new layout to root, and false uses root
     * only for layout parameters.
     */
    @NonNull
    public static ActivityCardBagEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardBagEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCardBagEntranceBinding>inflateInternal(inflater, R.layout.activity_card_bag_entrance, root, attachToRoot, component);
    }

    /**
     * Builds the layout with no parent and does not attach it, so the caller must add the root
     * view itself.
     */
    @NonNull
    public static ActivityCardBagEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardBagEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCardBagEntranceBinding>inflateInternal(inflater, R.layout.activity_card_bag_entrance, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; the cast to this type holds only when the
     * view comes from activity_card_bag_entrance.
     */
    public static ActivityCardBagEntranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCardBagEntranceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCardBagEntranceBinding)bind(component, view, R.layout.activity_card_bag_entrance);
    }
}
