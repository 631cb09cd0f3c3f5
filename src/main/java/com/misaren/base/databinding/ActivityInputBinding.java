/*
 * Typed view handles for the activity_input layout, an EditText and a TextView, plus static
 * factories that inflate or bind it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_input. The module's mapper then picks ActivityInputBindingImpl from the
 * root's tag.
 */
package com.misaren.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.base.R;

public abstract class ActivityInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etInput;

    @NonNull
    public final android.widget.TextView tvLimit;

    /**
     * _localFieldCount is the number of observed fields, and the Impl passes 0.
     */
    protected ActivityInputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etInput, android.widget.TextView tvLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvLimit = tvLimit;
    }

    @NonNull
    public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInputBinding>inflateInternal(inflater, R.layout.activity_input, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is neither attached nor given layout params by a container.
        return ViewDataBinding.<ActivityInputBinding>inflateInternal(inflater, R.layout.activity_input, null, false, component);
    }

    public static ActivityInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInputBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the mapper, which throws IllegalArgumentException when the view's tag is
        // not layout/activity_input_0.
        return (ActivityInputBinding)bind(component, view, R.layout.activity_input);
    }
}
