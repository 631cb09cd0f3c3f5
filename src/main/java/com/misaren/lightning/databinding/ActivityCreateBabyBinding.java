/*
 * Exposes the one FragmentContainerView of R.layout.activity_create_baby as a typed field and
 * offers the ways to obtain this binding. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with this layout id, which returns the concrete subclass. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ActivityCreateBabyBinding extends ViewDataBinding {
    /**
     * Set once, in the constructor, from the view whose id is nav_host_fragment.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostFragment;

    /**
     * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields with
     * it; subclasses pass the views they have already located.
     */
    protected ActivityCreateBabyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    public static ActivityCreateBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateBabyBinding>inflateInternal(inflater, R.layout.activity_create_baby, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateBabyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the tree comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateBabyBinding>inflateInternal(inflater, R.layout.activity_create_baby, null, false, component);
    }

    public static ActivityCreateBabyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateBabyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that already exists instead of inflating one, so view must be the root
        // inflated from this layout.
        return (ActivityCreateBabyBinding)bind(component, view, R.layout.activity_create_baby);
    }
}
