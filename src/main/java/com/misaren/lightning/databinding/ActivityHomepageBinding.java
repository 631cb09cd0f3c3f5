/*
 * Binding type for R.layout.activity_homepage, which exposes no views as fields and holds only the
 * root. It also offers the inflate and bind overloads, each ending in a ViewDataBinding helper
 * with this layout id; the overloads without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class ActivityHomepageBinding extends ViewDataBinding {
    /**
     * Takes no view parameters because the layout gives no view a field; _localFieldCount is
     * passed on to size the table of observed fields.
     */
    protected ActivityHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false lets root only supply layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomepageBinding>inflateInternal(inflater, R.layout.activity_homepage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent returns a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parented path with root null and attachToRoot false.
        return ViewDataBinding.<ActivityHomepageBinding>inflateInternal(inflater, R.layout.activity_homepage, null, false, component);
    }

    public static ActivityHomepageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomepageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree that is already inflated; view should be the root of activity_homepage.
        return (ActivityHomepageBinding)bind(component, view, R.layout.activity_homepage);
    }
}
