/*
 * Exposes the single DatePicker of the dialog_time_picker layout as a public final field, with no
 * bindable variable. The static factories either inflate that layout or wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which call ViewDataBinding with R.layout.dialog_time_picker.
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

/**
 * Abstract with no setter for any variable. A caller reads and drives the picker directly through
 * the picker field.
 */
public abstract class DialogTimePickerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.DatePicker picker;

    /**
     * The single view parameter is the DatePicker. _localFieldCount tells ViewDataBinding how many
     * observable fields the binding tracks.
     */
    protected DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.DatePicker picker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picker = picker;
    }

    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, null, false, component);
    }

    public static DialogTimePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_time_picker, whose id lets the
        // library choose the subclass.
        return (DialogTimePickerBinding)bind(component, view, R.layout.dialog_time_picker);
    }
}
