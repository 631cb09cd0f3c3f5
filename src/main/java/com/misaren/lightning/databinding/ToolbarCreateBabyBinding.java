/*
 * Gives typed access to the three views of the toolbar_create_baby layout: btnSave, tvBack and
 * tvTitle. Static factories either inflate the layout or bind to a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the @Deprecated
 * overloads, which call ViewDataBinding with R.layout.toolbar_create_baby.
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

public abstract class ToolbarCreateBabyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSave;

    @NonNull
    public final android.widget.ImageView tvBack;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views are stored by parameter position. btnSave and tvTitle are both TextViews, so
     * swapping them would compile but wire the wrong views.
     */
    protected ToolbarCreateBabyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnSave, android.widget.ImageView tvBack, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ToolbarCreateBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarCreateBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarCreateBabyBinding>inflateInternal(inflater, R.layout.toolbar_create_baby, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarCreateBabyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarCreateBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarCreateBabyBinding>inflateInternal(inflater, R.layout.toolbar_create_baby, null, false, component);
    }

    /**
     * The view must be the top of a toolbar_create_baby tree.
     */
    public static ToolbarCreateBabyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarCreateBabyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning this type for
        // R.layout.toolbar_create_baby.
        return (ToolbarCreateBabyBinding)bind(component, view, R.layout.toolbar_create_baby);
    }
}
