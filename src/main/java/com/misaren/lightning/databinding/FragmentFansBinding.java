/*
 * Declares the binding type for the fragment_fans layout, which exposes its single PageView.
 * Static methods either inflate that layout or bind an existing view. The shorter overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which do the work
 * through ViewDataBinding and return the concrete subclass.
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

public abstract class FragmentFansBinding extends ViewDataBinding {
    @NonNull
    public final com.misaren.base.view.recyclerview.pageview.PageView pageView;

    /**
     * The subclass passes the PageView it mapped from the view tree, and this field keeps that
     * reference for the binding's lifetime.
     */
    protected FragmentFansBinding(Object _bindingComponent, View _root, int _localFieldCount, com.misaren.base.view.recyclerview.pageview.PageView pageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageView = pageView;
    }

    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: if attachToRoot is true and root is non-null, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_fans and returns the matching subclass.
        return ViewDataBinding.<FragmentFansBinding>inflateInternal(inflater, R.layout.fragment_fans, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<FragmentFansBinding>inflateInternal(inflater, R.layout.fragment_fans, null, false, component);
    }

    public static FragmentFansBinding bind(@NonNull View view) {
        // The view should be the root of a fragment_fans layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFansBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is resolved by the fragment_fans layout id and then cast.
        return (FragmentFansBinding)bind(component, view, R.layout.fragment_fans);
    }
}
