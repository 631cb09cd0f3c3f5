/*
 * Offers the name text view of the item_other_relation layout through a typed field plus static
 * inflate and bind factories. Inflating creates a fresh tree from that layout, while bind wraps a
 * view that was inflated earlier. Each overload with no component argument passes
 * DataBindingUtil's default component to its deprecated version. The name view is found by a
 * subclass and handed to the protected constructor.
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

public abstract class ItemOtherRelationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * tvName is received already located, and the field count passes through to the base class
     * unchanged.
     */
    protected ItemOtherRelationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ItemOtherRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOtherRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is the parent for layout parameters, and the item is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemOtherRelationBinding>inflateInternal(inflater, R.layout.item_other_relation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOtherRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOtherRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result stays detached and keeps only its own layout
        // attributes.
        return ViewDataBinding.<ItemOtherRelationBinding>inflateInternal(inflater, R.layout.item_other_relation, null, false, component);
    }

    public static ItemOtherRelationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOtherRelationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class resolves the binding, and the cast expects a view inflated from
        // item_other_relation.
        return (ItemOtherRelationBinding)bind(component, view, R.layout.item_other_relation);
    }
}
