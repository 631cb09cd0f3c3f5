/*
 * Gives typed access to the views of the toolbar_card_follow layout through seven public final
 * fields: four image views and three text views. Its static factories either inflate the layout or
 * bind to a view tree that already exists. The inflate and bind overloads that take no component
 * fetch DataBindingUtil.getDefaultComponent() and pass it to the matching overload that takes one.
 * That overload calls into ViewDataBinding to build the concrete binding, which a subclass then
 * fills through the protected constructor.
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

public abstract class ToolbarCardFollowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icCycle;

    @NonNull
    public final android.widget.ImageView icMore;

    @NonNull
    public final android.widget.ImageView ivCollect;

    @NonNull
    public final android.widget.ImageView tvBack;

    @NonNull
    public final android.widget.TextView tvScore;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTotal;

    /**
     * A subclass calls this after it has found each view, and _localFieldCount goes unchanged to
     * ViewDataBinding. The views are stored by parameter position, so a caller that swaps two
     * ImageView arguments still compiles but wires the wrong views to the fields.
     */
    protected ToolbarCardFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icCycle, android.widget.ImageView icMore, android.widget.ImageView ivCollect, android.widget.ImageView tvBack, android.widget.TextView tvScore, android.widget.TextView tvTitle, android.widget.TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icCycle = icCycle;
        this.icMore = icMore;
        this.ivCollect = ivCollect;
        this.tvBack = tvBack;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    /**
     * If attachToRoot is true, the inflated layout is added to root, and root may be null. The
     * default component is looked up on each call rather than kept in a field.
     */
    @NonNull
    public static ToolbarCardFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarCardFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarCardFollowBinding>inflateInternal(inflater, R.layout.toolbar_card_follow, root, attachToRoot, component);
    }

    /**
     * This overload reaches inflateInternal with a null parent and attachToRoot false, so the
     * caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ToolbarCardFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarCardFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarCardFollowBinding>inflateInternal(inflater, R.layout.toolbar_card_follow, null, false, component);
    }

    /**
     * The view passed in must be the top of a toolbar_card_follow tree, because the lookup is
     * keyed by that layout id.
     */
    public static ToolbarCardFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarCardFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that ViewDataBinding.bind returns this binding type for
        // R.layout.toolbar_card_follow.
        return (ToolbarCardFollowBinding)bind(component, view, R.layout.toolbar_card_follow);
    }
}
