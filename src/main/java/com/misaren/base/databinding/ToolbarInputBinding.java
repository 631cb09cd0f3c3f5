/*
 * Binding type for the toolbar_input layout, exposing its back image and its save and title text
 * views as final fields set once by the constructor. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, either under a given parent or with none. bind instead
 * wraps a view already inflated from that layout. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ToolbarInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView tvBack;

    @NonNull
    public final android.widget.TextView tvSave;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks.
     */
    protected ToolbarInputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView tvBack, android.widget.TextView tvSave, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ToolbarInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarInputBinding>inflateInternal(inflater, R.layout.toolbar_input, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the view itself.
        return ViewDataBinding.<ToolbarInputBinding>inflateInternal(inflater, R.layout.toolbar_input, null, false, component);
    }

    /**
     * For a view that was already inflated from toolbar_input.
     */
    public static ToolbarInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a ViewDataBinding.
        return (ToolbarInputBinding)bind(component, view, R.layout.toolbar_input);
    }
}
