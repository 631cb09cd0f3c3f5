/*
 * Gives typed access to the five views of the toolbar_card_test layout: one image view and four
 * text views. Static inflate and bind factories create or attach the binding. The overloads
 * without a component look up DataBindingUtil.getDefaultComponent() and defer to the @Deprecated
 * overloads, which pass R.layout.toolbar_card_test to ViewDataBinding.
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

public abstract class ToolbarCardTestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView tvBack;

    @NonNull
    public final android.widget.TextView tvRate;

    @NonNull
    public final android.widget.TextView tvScore;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTotal;

    /**
     * The views are stored by parameter position. The four TextView parameters share a type, so a
     * subclass that passes them out of order still compiles but fills the wrong fields.
     */
    protected ToolbarCardTestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView tvBack, android.widget.TextView tvRate, android.widget.TextView tvScore, android.widget.TextView tvTitle, android.widget.TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.tvRate = tvRate;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static ToolbarCardTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarCardTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarCardTestBinding>inflateInternal(inflater, R.layout.toolbar_card_test, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarCardTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarCardTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarCardTestBinding>inflateInternal(inflater, R.layout.toolbar_card_test, null, false, component);
    }

    /**
     * The view must be the top of a toolbar_card_test tree.
     */
    public static ToolbarCardTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarCardTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning this type for
        // R.layout.toolbar_card_test.
        return (ToolbarCardTestBinding)bind(component, view, R.layout.toolbar_card_test);
    }
}
