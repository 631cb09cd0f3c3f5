/*
 * Gives typed access to the delete image and title text of the item_nav_sort_top layout. Inflating
 * goes through the inflate overloads, and wrapping an already inflated view goes through the bind
 * overloads. Overloads that take no component fall back to DataBindingUtil's default component by
 * calling their deprecated forms. A subclass supplies the two views to the protected constructor
 * after finding them in the tree.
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

public abstract class ItemNavSortTopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The arguments follow the field order, ivDelete then tvTitle, which differs from the order of
     * the subclass's id table.
     */
    protected ItemNavSortTopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDelete, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemNavSortTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNavSortTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Only when attachToRoot is true does the new tree join root; a null root gives a detached
        // item.
        return ViewDataBinding.<ItemNavSortTopBinding>inflateInternal(inflater, R.layout.item_nav_sort_top, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNavSortTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNavSortTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false yield a root that is neither attached nor sized by any parent.
        return ViewDataBinding.<ItemNavSortTopBinding>inflateInternal(inflater, R.layout.item_nav_sort_top, null, false, component);
    }

    public static ItemNavSortTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNavSortTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type is valid only when the view came from item_nav_sort_top.
        return (ItemNavSortTopBinding)bind(component, view, R.layout.item_nav_sort_top);
    }
}
