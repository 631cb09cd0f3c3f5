/*
 * Abstract binding for the item_common_dialog layout that exposes its image view and name text
 * view as public final fields. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_common_dialog, and every bind overload ends
 * in ViewDataBinding.bind with the same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and a subclass finds the views and hands them to the
 * protected constructor.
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

public abstract class ItemCommonDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImg;

    @NonNull
    public final android.widget.TextView tvName;

    protected ItemCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component is whatever DataBindingUtil.setDefaultComponent last stored; the
        // four-argument overload forwards it unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonDialogBinding>inflateInternal(inflater, R.layout.item_common_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the tree comes back unattached, and by
        // LayoutInflater rules the root's layout_ attributes go unapplied.
        return ViewDataBinding.<ItemCommonDialogBinding>inflateInternal(inflater, R.layout.item_common_dialog, null, false, component);
    }

    public static ItemCommonDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommonDialogBinding)bind(component, view, R.layout.item_common_dialog);
    }
}
