/*
 * Holds typed references to the ten views of the item_subscribe_new layout: a cover image, title,
 * description, hot-count and card-count texts, an AvatarStackView, and four action text views for
 * subscribe, cancel subscribe, refuse and agree. The static inflate overloads build that layout,
 * and the bind overloads wrap a view that was already inflated from it. Overloads without a
 * component argument call their deprecated counterparts with DataBindingUtil's default component.
 * A subclass locates and casts all ten views and passes them to the protected constructor in field
 * order.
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

public abstract class ItemSubscribeNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnAgree;

    @NonNull
    public final android.widget.TextView btnCancelSubscribe;

    @NonNull
    public final android.widget.TextView btnRefuse;

    @NonNull
    public final android.widget.TextView btnSubscribe;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final com.misaren.lightning.view.AvatarStackView layoutUsers;

    @NonNull
    public final android.widget.TextView tvCardCount;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvHotCount;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The ten parameters follow the alphabetical field order, from btnAgree to tvTitle, not the
     * order of the views in the subclass's id table; a caller must match this order exactly,
     * because most parameters share the TextView type and a swap would still compile.
     */
    protected ItemSubscribeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnAgree, android.widget.TextView btnCancelSubscribe, android.widget.TextView btnRefuse, android.widget.TextView btnSubscribe, android.widget.ImageView ivCover, com.misaren.lightning.view.AvatarStackView layoutUsers, android.widget.TextView tvCardCount, android.widget.TextView tvDesc, android.widget.TextView tvHotCount, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnCancelSubscribe = btnCancelSubscribe;
        this.btnRefuse = btnRefuse;
        this.btnSubscribe = btnSubscribe;
        this.ivCover = ivCover;
        this.layoutUsers = layoutUsers;
        this.tvCardCount = tvCardCount;
        this.tvDesc = tvDesc;
        this.tvHotCount = tvHotCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSubscribeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubscribeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<ItemSubscribeNewBinding>inflateInternal(inflater, R.layout.item_subscribe_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubscribeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubscribeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and false, so the item is returned detached with only its own layout
        // attributes.
        return ViewDataBinding.<ItemSubscribeNewBinding>inflateInternal(inflater, R.layout.item_subscribe_new, null, false, component);
    }

    public static ItemSubscribeNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubscribeNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's binding to this type, which is valid only for views inflated from
        // item_subscribe_new.
        return (ItemSubscribeNewBinding)bind(component, view, R.layout.item_subscribe_new);
    }
}
