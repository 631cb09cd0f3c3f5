/*
 * Exposes the date picker dialog layout's DatePicker as a public final field and gives static
 * factories tied to R.layout.dialog_date_picker. The inflate overloads without a component
 * argument fill in DataBindingUtil's default component, then funnel into
 * ViewDataBinding.inflateInternal. The bind overloads go through the base bind with the layout id
 * and cast the result. The concrete class produced is whichever the data binding library registers
 * for that layout.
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

public abstract class DialogDatePickerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.DatePicker picker;
    /**
     * The picker reference is set once here and never reassigned.
     */
    protected DialogDatePickerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.DatePicker picker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picker = picker;
    }
    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller decides where the root goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the resource and the binding class built for it.
        return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
    }
    public static DialogDatePickerBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_date_picker layout for the cast below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
    }
}
