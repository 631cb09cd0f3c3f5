/*
 * Declares the collect-child item's avatar image, check image and name text as final typed fields,
 * plus the static helpers that create an instance for R.layout.item_collect_child.
 * Default-component overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those call the library's inflateInternal or bind, which builds the concrete
 * binding.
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

public abstract class ItemCollectChildBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivCheck;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Order is avatar, check, name; ivAvatar and ivCheck are both ImageViews, so swapped arguments
     * would compile but mix them up.
     */
    protected ItemCollectChildBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.ImageView ivCheck, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemCollectChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding's getRoot() is the inflated view even when attachToRoot is true.
        return ViewDataBinding.<ItemCollectChildBinding>inflateInternal(inflater, R.layout.item_collect_child, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument form with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemCollectChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCollectChildBinding>inflateInternal(inflater, R.layout.item_collect_child, null, false, component);
    }

    public static ItemCollectChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null; it is forwarded unchanged to the library.
     */
    @Deprecated
    public static ItemCollectChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCollectChildBinding)bind(component, view, R.layout.item_collect_child);
    }
}
