/*
 * Holds the ivPic image of the item_list_pic layout and offers static ways to inflate or bind it.
 * Each overload without a component supplies DataBindingUtil's default component and forwards to
 * the deprecated form, which asks ViewDataBinding to inflate or wrap R.layout.item_list_pic and
 * returns the result typed as this class.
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

public abstract class ItemListPicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPic;

    /**
     * ivPic arrives already found and cast by the subclass; the rest goes to ViewDataBinding.
     */
    protected ItemListPicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
    }

    @NonNull
    public static ItemListPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the view takes layout parameters from root
        // without being added.
        return ViewDataBinding.<ItemListPicBinding>inflateInternal(inflater, R.layout.item_list_pic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the result detached.
        return ViewDataBinding.<ItemListPicBinding>inflateInternal(inflater, R.layout.item_list_pic, null, false, component);
    }

    public static ItemListPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListPicBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this class, so view must be bound as item_list_pic.
        return (ItemListPicBinding)bind(component, view, R.layout.item_list_pic);
    }
}
