/*
 * Base type for the text-color layout's binding, exposing its PageView and CustomToolbar as final
 * fields assigned once in the constructor. Every inflate and bind overload targets
 * R.layout.fragment_text_color. The short forms pass DataBindingUtil.getDefaultComponent(), and
 * the no-parent inflate also passes a null root with attachToRoot false. They then delegate to the
 * deprecated overloads that take the component.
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

public abstract class FragmentTextColorBinding extends ViewDataBinding {
    @NonNull
    public final com.misaren.base.view.recyclerview.pageview.PageView pageView;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    /**
     * The implementation passes slot 2 as pageView and slot 1 as toolbar, matching this parameter
     * order.
     */
    protected FragmentTextColorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.misaren.base.view.recyclerview.pageview.PageView pageView, com.misaren.base.view.CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageView = pageView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentTextColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTextColorBinding>inflateInternal(inflater, R.layout.fragment_text_color, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTextColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTextColorBinding>inflateInternal(inflater, R.layout.fragment_text_color, null, false, component);
    }

    public static FragmentTextColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTextColorBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever the base bind returns for this layout id.
        return (FragmentTextColorBinding)bind(component, view, R.layout.fragment_text_color);
    }
}
