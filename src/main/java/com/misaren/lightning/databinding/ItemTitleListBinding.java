/*
 * Gives typed access to the tvTitle text view of the item_title_list layout and builds the binding
 * either by inflating R.layout.item_title_list or by binding an existing tree from that layout.
 * The public overloads without a component fill in DataBindingUtil's default and defer to the
 * deprecated ones that call ViewDataBinding.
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

public abstract class ItemTitleListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores the text view that the subclass took from slot 1 of its bindings array.
     */
    protected ItemTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemTitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; when root is null, no
        // layout parameters are taken from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTitleListBinding>inflateInternal(inflater, R.layout.item_title_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTitleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTitleListBinding>inflateInternal(inflater, R.layout.item_title_list, null, false, component);
    }

    public static ItemTitleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitleListBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and R.layout.item_title_list to ViewDataBinding and narrows the result to
        // this type.
        return (ItemTitleListBinding)bind(component, view, R.layout.item_title_list);
    }
}
