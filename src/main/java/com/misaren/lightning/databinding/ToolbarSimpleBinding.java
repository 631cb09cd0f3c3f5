/*
 * Holds three ImageViews, a back ImageView and a title TextView from toolbar_simple, and builds
 * instances by inflation or by binding a view already inflated from that layout. Calls without a
 * component argument pass DataBindingUtil.getDefaultComponent(). All overloads then reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.toolbar_simple. The view
 * fields are final and set once from constructor arguments.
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

public abstract class ToolbarSimpleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCollected;

    @NonNull
    public final android.widget.ImageView ivLately;

    @NonNull
    public final android.widget.ImageView ivTrend;

    @NonNull
    public final android.widget.ImageView tvBack;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The parameters follow field order: ivCollected, ivLately, ivTrend, tvBack, tvTitle. The
     * first four are ImageViews, so a caller that puts a TextView in any of those places will not
     * compile.
     */
    protected ToolbarSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCollected, android.widget.ImageView ivLately, android.widget.ImageView ivTrend, android.widget.ImageView tvBack, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollected = ivCollected;
        this.ivLately = ivLately;
        this.ivTrend = ivTrend;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the returned root view
        // stays detached.
        return ViewDataBinding.<ToolbarSimpleBinding>inflateInternal(inflater, R.layout.toolbar_simple, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used and attachToRoot is false, so the caller attaches the returned root.
        return ViewDataBinding.<ToolbarSimpleBinding>inflateInternal(inflater, R.layout.toolbar_simple, null, false, component);
    }

    public static ToolbarSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarSimpleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned for the toolbar_simple id; a view from
        // another layout does not match that id.
        return (ToolbarSimpleBinding)bind(component, view, R.layout.toolbar_simple);
    }
}
