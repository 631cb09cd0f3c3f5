/*
 * Exposes the logo ImageView and three TextViews of toolbar_main_baby and builds instances by
 * inflating that layout or by binding an existing view from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both keyed by
 * R.layout.toolbar_main_baby. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ToolbarMainBabyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLogo;

    @NonNull
    public final android.widget.TextView tvAppName;

    @NonNull
    public final android.widget.TextView tvFunBaby;

    @NonNull
    public final android.widget.TextView tvFunShopping;

    /**
     * The arguments arrive in field order, ivLogo, tvAppName, tvFunBaby, tvFunShopping, so the
     * subclass must pass its located views in exactly this order. Since the fields are final, they
     * never change after this.
     */
    protected ToolbarMainBabyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, android.widget.TextView tvAppName, android.widget.TextView tvFunBaby, android.widget.TextView tvFunShopping) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvAppName = tvAppName;
        this.tvFunBaby = tvFunBaby;
        this.tvFunShopping = tvFunShopping;
    }

    @NonNull
    public static ToolbarMainBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarMainBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarMainBabyBinding>inflateInternal(inflater, R.layout.toolbar_main_baby, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarMainBabyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarMainBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned root view is not attached anywhere
        // yet.
        return ViewDataBinding.<ToolbarMainBabyBinding>inflateInternal(inflater, R.layout.toolbar_main_baby, null, false, component);
    }

    public static ToolbarMainBabyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarMainBabyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding machinery which class to build; the result is cast down
        // from ViewDataBinding to this type.
        return (ToolbarMainBabyBinding)bind(component, view, R.layout.toolbar_main_baby);
    }
}
