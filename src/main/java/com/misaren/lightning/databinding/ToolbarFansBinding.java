/*
 * Gives typed access to the two TextViews of the toolbar_fans layout and makes instances either by
 * inflating that layout or by binding a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.toolbar_fans. The
 * overloads without a component argument first fetch DataBindingUtil's default component, which
 * may be null.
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

public abstract class ToolbarFansBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvBack2;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The view fields are set only here and are final, so they point at the same views for the
     * binding's whole life; _localFieldCount goes to ViewDataBinding, which sizes its table of
     * observed fields from it.
     */
    protected ToolbarFansBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBack2, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack2 = tvBack2;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ToolbarFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view tree is built from toolbar_fans; with attachToRoot false, root only supplies
        // layout parameters and the returned root stays detached.
        return ViewDataBinding.<ToolbarFansBinding>inflateInternal(inflater, R.layout.toolbar_fans, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is fixed to false, so the caller must add the
        // returned root view to a hierarchy itself.
        return ViewDataBinding.<ToolbarFansBinding>inflateInternal(inflater, R.layout.toolbar_fans, null, false, component);
    }

    public static ToolbarFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarFansBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type; the view must
        // come from toolbar_fans for the layout id to match.
        return (ToolbarFansBinding)bind(component, view, R.layout.toolbar_fans);
    }
}
