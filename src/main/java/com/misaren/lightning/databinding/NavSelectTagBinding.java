/*
 * Gives typed access to the nav_select_tag layout and a FrameLayout named container inside it. The
 * inflate and bind overloads all pass R.layout.nav_select_tag to the ViewDataBinding helpers.
 * Those without an explicit component use DataBindingUtil.getDefaultComponent(). A subclass such
 * as NavSelectTagBindingImpl casts the mapped container and passes it to the protected
 * constructor, which stores it.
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

public abstract class NavSelectTagBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;

    protected NavSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static NavSelectTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root at once; false leaves that to the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavSelectTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NavSelectTagBinding>inflateInternal(inflater, R.layout.nav_select_tag, root, attachToRoot, component);
    }

    @NonNull
    public static NavSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavSelectTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree, because neither a parent nor attachment is requested.
        return ViewDataBinding.<NavSelectTagBinding>inflateInternal(inflater, R.layout.nav_select_tag, null, false, component);
    }

    public static NavSelectTagBinding bind(@NonNull View view) {
        // The view must come from nav_select_tag for the cast to this type to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavSelectTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (NavSelectTagBinding)bind(component, view, R.layout.nav_select_tag);
    }
}
