/*
 * Holds the ivBar image and tvX text view of the item_history layout and offers static ways to
 * inflate or bind it. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to the deprecated form, which calls ViewDataBinding with
 * R.layout.item_history.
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

public abstract class ItemHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBar;

    @NonNull
    public final android.widget.TextView tvX;

    /**
     * Both views arrive already found and cast by the subclass; _localFieldCount sizes
     * ViewDataBinding's table of watched fields.
     */
    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBar, android.widget.TextView tvX) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBar = ivBar;
        this.tvX = tvX;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // parameters.
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached and has no parent layout parameters.
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
    }

    public static ItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding type view belongs to; the result is then
        // cast to this class.
        return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
    }
}
