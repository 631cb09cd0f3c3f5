/*
 * Exposes the two ImageViews and the RecyclerView of the dialog_select_baby layout as public final
 * fields, with no bindable variable. The static factories either inflate the layout, with or
 * without a parent, or bind to an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * R.layout.dialog_select_baby.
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

public abstract class DialogSelectBabyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCreateBaby;

    @NonNull
    public final android.widget.ImageView ivScanBaby;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Arguments follow declaration order: ivCreateBaby, ivScanBaby, recyclerView. Both ImageView
     * parameters accept either view, so swapping them compiles and puts the scan view in the
     * create field.
     */
    protected DialogSelectBabyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCreateBaby, android.widget.ImageView ivScanBaby, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCreateBaby = ivCreateBaby;
        this.ivScanBaby = ivScanBaby;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogSelectBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectBabyBinding>inflateInternal(inflater, R.layout.dialog_select_baby, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectBabyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the result is detached, and its root layout attributes
        // produce no layout parameters until a parent supplies them.
        return ViewDataBinding.<DialogSelectBabyBinding>inflateInternal(inflater, R.layout.dialog_select_baby, null, false, component);
    }

    public static DialogSelectBabyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectBabyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the subclass. The cast succeeds only for a view
        // inflated from dialog_select_baby.
        return (DialogSelectBabyBinding)bind(component, view, R.layout.dialog_select_baby);
    }
}
