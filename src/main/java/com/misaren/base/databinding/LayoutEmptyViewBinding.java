/*
 * Typed handles for the layout_empty_view layout, a LinearLayout container and the tip TextView,
 * plus static factories. Each factory ends in inflateInternal or bind with
 * R.layout.layout_empty_view. The mapper checks the root's tag and then returns a
 * LayoutEmptyViewBindingImpl.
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

public abstract class LayoutEmptyViewBinding extends ViewDataBinding {
    /**
     * This is the inner container, not the root; the root is a FrameLayout that
     * LayoutEmptyViewBindingImpl keeps private.
     */
    @NonNull
    public final android.widget.LinearLayout emptyView;

    @NonNull
    public final android.widget.TextView tvEmptyTip;

    /**
     * The Impl passes the two views found by id and 0 observed fields.
     */
    protected LayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout emptyView, android.widget.TextView tvEmptyTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.tvEmptyTip = tvEmptyTip;
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmptyViewBinding>inflateInternal(inflater, R.layout.layout_empty_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root comes back unattached.
        return ViewDataBinding.<LayoutEmptyViewBinding>inflateInternal(inflater, R.layout.layout_empty_view, null, false, component);
    }

    public static LayoutEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails in the mapper when the view's tag is not layout/layout_empty_view_0.
        return (LayoutEmptyViewBinding)bind(component, view, R.layout.layout_empty_view);
    }
}
