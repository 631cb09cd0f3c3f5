/*
 * Typed handles for the item_toolbar layout: an avatar image, a back text, three text slots, two
 * titles and a ViewStub wrapped in a ViewStubProxy. The static inflate and bind methods all end in
 * inflateInternal or bind with R.layout.item_toolbar. For a view with the matching tag, the mapper
 * returns an ItemToolbarBindingImpl.
 */
package com.misaren.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.base.R;

public abstract class ItemToolbarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvBack;

    @NonNull
    public final android.widget.TextView tvText1;

    @NonNull
    public final android.widget.TextView tvText2;

    @NonNull
    public final android.widget.TextView tvText3;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTitleLeft;

    /**
     * A proxy rather than the ViewStub itself, because the stub is replaced by its inflated view.
     * The proxy holds whichever of the two is current and, if the inflated layout has one, its
     * binding.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy vs;

    /**
     * Subclasses pass the views in the order of these parameters, and ItemToolbarBindingImpl
     * passes 0 for _localFieldCount.
     */
    protected ItemToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvBack, android.widget.TextView tvText1, android.widget.TextView tvText2, android.widget.TextView tvText3, android.widget.TextView tvTitle, android.widget.TextView tvTitleLeft, androidx.databinding.ViewStubProxy vs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvBack = tvBack;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvTitle = tvTitle;
        this.tvTitleLeft = tvTitleLeft;
        this.vs = vs;
    }

    @NonNull
    public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemToolbarBinding>inflateInternal(inflater, R.layout.item_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root comes back detached.
        return ViewDataBinding.<ItemToolbarBinding>inflateInternal(inflater, R.layout.item_toolbar, null, false, component);
    }

    public static ItemToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper throws when the view's tag is not layout/item_toolbar_0.
        return (ItemToolbarBinding)bind(component, view, R.layout.item_toolbar);
    }
}
