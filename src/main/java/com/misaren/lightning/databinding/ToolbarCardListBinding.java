/*
 * Gives typed access to the views of the toolbar_card_list layout through static inflate and bind
 * factories and seven public final view fields. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and defer to the @Deprecated overloads that take one.
 * Three fields are @Nullable because ToolbarCardListBindingLandImpl passes null for them, while
 * ToolbarCardListBindingImpl fills all seven. Code that reads ivScore, tvScore or tvTotal must
 * therefore check for null.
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

public abstract class ToolbarCardListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icMore;

    @NonNull
    public final android.widget.ImageView icRead;

    /**
     * ToolbarCardListBindingImpl fills this from bindings[4], and ToolbarCardListBindingLandImpl
     * leaves it null.
     */
    @Nullable
    public final android.widget.ImageView ivScore;

    @NonNull
    public final android.widget.ImageView tvBack;

    /**
     * This is null in ToolbarCardListBindingLandImpl and comes from bindings[5] in
     * ToolbarCardListBindingImpl.
     */
    @Nullable
    public final android.widget.TextView tvScore;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * This is null in ToolbarCardListBindingLandImpl and comes from bindings[3] in
     * ToolbarCardListBindingImpl.
     */
    @Nullable
    public final android.widget.TextView tvTotal;

    protected ToolbarCardListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icMore, android.widget.ImageView icRead, android.widget.ImageView ivScore, android.widget.ImageView tvBack, android.widget.TextView tvScore, android.widget.TextView tvTitle, android.widget.TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icMore = icMore;
        this.icRead = icRead;
        this.ivScore = ivScore;
        this.tvBack = tvBack;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static ToolbarCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarCardListBinding>inflateInternal(inflater, R.layout.toolbar_card_list, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarCardListBinding>inflateInternal(inflater, R.layout.toolbar_card_list, null, false, component);
    }

    /**
     * The view must be the top of a toolbar_card_list tree, since the lookup uses that layout id.
     */
    public static ToolbarCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarCardListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that ViewDataBinding.bind yields a ToolbarCardListBinding for this
        // layout id.
        return (ToolbarCardListBinding)bind(component, view, R.layout.toolbar_card_list);
    }
}
