/*
 * Gives typed access to the main_role_fragment layout without exposing any child views. The two
 * inflate paths and the bind path each pass R.layout.main_role_fragment to the ViewDataBinding
 * helpers. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent(). The protected constructor hands the component, the root
 * and the observed-field count up to ViewDataBinding unchanged.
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

public abstract class MainRoleFragmentBinding extends ViewDataBinding {
    protected MainRoleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MainRoleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the new view becomes a child of root; if root is null, there is
        // no parent to attach to or to take layout parameters from.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainRoleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainRoleFragmentBinding>inflateInternal(inflater, R.layout.main_role_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MainRoleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainRoleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attach, so the returned root stays detached.
        return ViewDataBinding.<MainRoleFragmentBinding>inflateInternal(inflater, R.layout.main_role_fragment, null, false, component);
    }

    public static MainRoleFragmentBinding bind(@NonNull View view) {
        // Only valid for a view inflated from main_role_fragment, since the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainRoleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainRoleFragmentBinding)bind(component, view, R.layout.main_role_fragment);
    }
}
