/*
 * Exposes one TextView and three ImageViews of toolbar_main_new and creates instances by inflation
 * or by binding a view already inflated from that layout. Each inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.toolbar_main_new. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). The view fields are
 * final and filled from constructor arguments given in field order, not in the order of their ids.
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

public abstract class ToolbarMainNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnChildFun;

    @NonNull
    public final android.widget.ImageView ivChangeBaby;

    @NonNull
    public final android.widget.ImageView ivHistory;

    @NonNull
    public final android.widget.ImageView ivSubscribe;

    /**
     * The parameter order is btnChildFun, ivChangeBaby, ivHistory, ivSubscribe; the subclass must
     * reorder its view slots to match it.
     */
    protected ToolbarMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnChildFun, android.widget.ImageView ivChangeBaby, android.widget.ImageView ivHistory, android.widget.ImageView ivSubscribe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChildFun = btnChildFun;
        this.ivChangeBaby = ivChangeBaby;
        this.ivHistory = ivHistory;
        this.ivSubscribe = ivSubscribe;
    }

    @NonNull
    public static ToolbarMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only provides layout parameters and the returned root
        // stays unattached.
        return ViewDataBinding.<ToolbarMainNewBinding>inflateInternal(inflater, R.layout.toolbar_main_new, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both parent and attachToRoot are fixed, to null and false, so the caller places the
        // returned root itself.
        return ViewDataBinding.<ToolbarMainNewBinding>inflateInternal(inflater, R.layout.toolbar_main_new, null, false, component);
    }

    public static ToolbarMainNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarMainNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result from ViewDataBinding.bind is cast to this type; the view must have been
        // inflated from toolbar_main_new.
        return (ToolbarMainNewBinding)bind(component, view, R.layout.toolbar_main_new);
    }
}
