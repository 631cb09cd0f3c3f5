/*
 * Declares the binding type for the fragment_other_relation layout, which exposes a PageView and a
 * CustomToolbar. Static methods inflate that layout or attach to an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts go through ViewDataBinding and return the concrete subclass for
 * the layout.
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

public abstract class FragmentOtherRelationBinding extends ViewDataBinding {
    @NonNull
    public final com.misaren.base.view.recyclerview.pageview.PageView pageView;

    /**
     * The toolbar that the subclass mapped from the layout's toolbar id.
     */
    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    /**
     * Parameters follow alphabetical field order, so pageView comes before toolbar even though
     * toolbar has the lower binding slot.
     */
    protected FragmentOtherRelationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.misaren.base.view.recyclerview.pageview.PageView pageView, com.misaren.base.view.CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageView = pageView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentOtherRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root, as
        // LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtherRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_other_relation and returns the matching subclass.
        return ViewDataBinding.<FragmentOtherRelationBinding>inflateInternal(inflater, R.layout.fragment_other_relation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOtherRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtherRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned view is left unattached.
        return ViewDataBinding.<FragmentOtherRelationBinding>inflateInternal(inflater, R.layout.fragment_other_relation, null, false, component);
    }

    public static FragmentOtherRelationBinding bind(@NonNull View view) {
        // The view should be the root of a fragment_other_relation layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtherRelationBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is resolved by the fragment_other_relation layout id and cast to this type.
        return (FragmentOtherRelationBinding)bind(component, view, R.layout.fragment_other_relation);
    }
}
