/*
 * Typed binding for the activity_search_card layout, exposing its FrameLayout container and its
 * CustomToolbar toolbar to callers. Static inflate overloads create the layout, and bind overloads
 * attach to an existing view. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated variants, which hand R.layout.activity_search_card to
 * ViewDataBinding. A subclass passes both views into the protected constructor.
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

public abstract class ActivitySearchCardBinding extends ViewDataBinding {
    /**
     * Holds the FrameLayout that the subclass maps to the container id; assigned once.
     */
    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * Holds the CustomToolbar mapped to the toolbar id; assigned once.
     */
    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    protected ActivitySearchCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, com.misaren.base.view.CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySearchCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the view stays detached but takes root's
        // layout parameters.
        return ViewDataBinding.<ActivitySearchCardBinding>inflateInternal(inflater, R.layout.activity_search_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the result is detached and its root layout parameters are not
        // applied.
        return ViewDataBinding.<ActivitySearchCardBinding>inflateInternal(inflater, R.layout.activity_search_card, null, false, component);
    }

    public static ActivitySearchCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from activity_search_card, cast to this type.
        return (ActivitySearchCardBinding)bind(component, view, R.layout.activity_search_card);
    }
}
