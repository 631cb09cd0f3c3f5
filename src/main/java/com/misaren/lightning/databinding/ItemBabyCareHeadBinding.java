/*
 * Binds the item_baby_care_head layout, which exposes no child views, so the binding carries only
 * the root and the shared ViewDataBinding machinery. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component argument pass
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

public abstract class ItemBabyCareHeadBinding extends ViewDataBinding {
    /**
     * The local field count goes straight to the base class; the implementing subclass passes 0
     * because it observes nothing.
     */
    protected ItemBabyCareHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemBabyCareHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBabyCareHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; root may be null, in which case
        // there is no parent to attach to.
        return ViewDataBinding.<ItemBabyCareHeadBinding>inflateInternal(inflater, R.layout.item_baby_care_head, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBabyCareHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBabyCareHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached tree for the caller to place.
        return ViewDataBinding.<ItemBabyCareHeadBinding>inflateInternal(inflater, R.layout.item_baby_care_head, null, false, component);
    }

    public static ItemBabyCareHeadBinding bind(@NonNull View view) {
        // Wraps a view that is already an item_baby_care_head root instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBabyCareHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout.
        return (ItemBabyCareHeadBinding)bind(component, view, R.layout.item_baby_care_head);
    }
}
