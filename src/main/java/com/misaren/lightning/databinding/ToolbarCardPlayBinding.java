/*
 * Gives typed access to the six views of the toolbar_card_play layout: three image views and three
 * text views. Static factories either inflate the layout or bind to an existing view. The inflate
 * and bind forms without a component pass DataBindingUtil.getDefaultComponent() to the @Deprecated
 * forms, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.toolbar_card_play.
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

public abstract class ToolbarCardPlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icMore;

    @NonNull
    public final android.widget.ImageView ivFun;

    @NonNull
    public final android.widget.ImageView tvBack;

    @NonNull
    public final android.widget.TextView tvFlushNum;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTotal;

    /**
     * A subclass supplies the views in this parameter order, and _localFieldCount goes unchanged
     * to ViewDataBinding. Swapping two arguments of the same type would compile but wire the wrong
     * views to the fields.
     */
    protected ToolbarCardPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icMore, android.widget.ImageView ivFun, android.widget.ImageView tvBack, android.widget.TextView tvFlushNum, android.widget.TextView tvTitle, android.widget.TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icMore = icMore;
        this.ivFun = ivFun;
        this.tvBack = tvBack;
        this.tvFlushNum = tvFlushNum;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static ToolbarCardPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarCardPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarCardPlayBinding>inflateInternal(inflater, R.layout.toolbar_card_play, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarCardPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarCardPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarCardPlayBinding>inflateInternal(inflater, R.layout.toolbar_card_play, null, false, component);
    }

    /**
     * The view must be the top of a toolbar_card_play tree, because the lookup is keyed by that
     * layout id.
     */
    public static ToolbarCardPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarCardPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that ViewDataBinding.bind returns this type for
        // R.layout.toolbar_card_play.
        return (ToolbarCardPlayBinding)bind(component, view, R.layout.toolbar_card_play);
    }
}
