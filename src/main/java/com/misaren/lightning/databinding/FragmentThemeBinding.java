/*
 * Base type for the theme layout's binding, exposing its PageView and CustomToolbar as final
 * fields fixed in the constructor. The inflate and bind overloads all use R.layout.fragment_theme.
 * The short forms supply DataBindingUtil.getDefaultComponent(), and the no-parent inflate also
 * supplies a null root and attachToRoot false. Each forwards to a deprecated overload that takes
 * the component.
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

public abstract class FragmentThemeBinding extends ViewDataBinding {
    @NonNull
    public final com.misaren.base.view.recyclerview.pageview.PageView pageView;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    /**
     * Fields are assigned in parameter order; the implementation hands slot 2 as pageView and slot
     * 1 as toolbar.
     */
    protected FragmentThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.misaren.base.view.recyclerview.pageview.PageView pageView, com.misaren.base.view.CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageView = pageView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; otherwise root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent, attachToRoot false.
        return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, null, false, component);
    }

    public static FragmentThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind's result for this layout id is cast to this type.
        return (FragmentThemeBinding)bind(component, view, R.layout.fragment_theme);
    }
}
