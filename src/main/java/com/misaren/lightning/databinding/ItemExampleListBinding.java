/*
 * Abstract binding for the item_example_list layout, exposing one example text view as a public
 * final field. It has the same field name and type as ItemExampleBinding but its own layout id,
 * R.layout.item_example_list. Every inflate and bind overload passes that id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemExampleListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvExample;

    /**
     * Stores the view supplied by the subclass constructor.
     */
    protected ItemExampleListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvExample) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExample = tvExample;
    }

    @NonNull
    public static ItemExampleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; LayoutInflater then ignores attachToRoot and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExampleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExampleListBinding>inflateInternal(inflater, R.layout.item_example_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExampleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExampleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemExampleListBinding>inflateInternal(inflater, R.layout.item_example_list, null, false, component);
    }

    public static ItemExampleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExampleListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExampleListBinding)bind(component, view, R.layout.item_example_list);
    }
}
