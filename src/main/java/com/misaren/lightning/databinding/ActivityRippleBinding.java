/*
 * Typed binding for the activity_ripple layout. It exposes the layout's RippleView as ivWater and
 * offers static factories that either inflate the layout or attach to a view that is already
 * inflated. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the deprecated overloads. Only those deprecated overloads pass
 * R.layout.activity_ripple to ViewDataBinding. A subclass hands the view in through the protected
 * constructor.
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

public abstract class ActivityRippleBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor, from whatever view the subclass mapped to the iv_water id.
     */
    @NonNull
    public final com.misaren.lightning.view.RippleView ivWater;

    protected ActivityRippleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.misaren.lightning.view.RippleView ivWater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWater = ivWater;
    }

    @NonNull
    public static ActivityRippleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRippleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout parameters; the inflated
        // view is not added to it.
        return ViewDataBinding.<ActivityRippleBinding>inflateInternal(inflater, R.layout.activity_ripple, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRippleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRippleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout parameters are not applied and the view
        // stays detached.
        return ViewDataBinding.<ActivityRippleBinding>inflateInternal(inflater, R.layout.activity_ripple, null, false, component);
    }

    public static ActivityRippleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRippleBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view already inflated from activity_ripple and casts the
        // result to this type.
        return (ActivityRippleBinding)bind(component, view, R.layout.activity_ripple);
    }
}
