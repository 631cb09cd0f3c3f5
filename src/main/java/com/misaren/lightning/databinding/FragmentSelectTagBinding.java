/*
 * Base type for the select-tag layout's binding, exposing its RecyclerView and CustomToolbar as
 * final fields set once in the constructor. Every inflate and bind overload resolves to
 * R.layout.fragment_select_tag. The short forms fill in DataBindingUtil.getDefaultComponent(), and
 * the no-parent inflate also passes a null root with attachToRoot false. They then delegate to the
 * deprecated overloads that take the component.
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

public abstract class FragmentSelectTagBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcBottom;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    protected FragmentSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcBottom, com.misaren.base.view.CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcBottom = rcBottom;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSelectTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectTagBinding>inflateInternal(inflater, R.layout.fragment_select_tag, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view is inflated detached and without parent layout parameters.
        return ViewDataBinding.<FragmentSelectTagBinding>inflateInternal(inflater, R.layout.fragment_select_tag, null, false, component);
    }

    public static FragmentSelectTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is asked for this layout id, and its result is cast to this type.
        return (FragmentSelectTagBinding)bind(component, view, R.layout.fragment_select_tag);
    }
}
