/*
 * Exposes nine views of R.layout.activity_fans as typed fields and offers the ways to obtain this
 * binding. The views include a RealtimeBlurView, two TextView buttons, image views for background,
 * cover and scan code, a header ConstraintLayout, a FrameLayout container and a CustomToolbar.
 * Each static overload ends in a ViewDataBinding helper called with this layout id, and those
 * without a component argument pass DataBindingUtil's default component.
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

public abstract class ActivityFansBinding extends ViewDataBinding {
    /**
     * The blur widget comes from the com.github.mmin18 library; the field keeps that concrete type
     * rather than View.
     */
    @NonNull
    public final com.github.mmin18.widget.RealtimeBlurView blurView;

    @NonNull
    public final android.widget.TextView btnSaveLocal;

    @NonNull
    public final android.widget.TextView btnShareWx;

    /**
     * The FrameLayout with id container; the layout puts nothing in it through this binding.
     */
    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivScanCode;

    /**
     * The ConstraintLayout with id layout_head, one of the views the layout gives an id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHead;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    /**
     * The nine view parameters come in alphabetical field order; the subclass constructor maps
     * each to its slot in the bindings array, so this order must match that call.
     */
    protected ActivityFansBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.mmin18.widget.RealtimeBlurView blurView, android.widget.TextView btnSaveLocal, android.widget.TextView btnShareWx, android.widget.FrameLayout container, android.widget.ImageView ivBg, android.widget.ImageView ivCover, android.widget.ImageView ivScanCode, androidx.constraintlayout.widget.ConstraintLayout layoutHead, com.misaren.base.view.CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.btnSaveLocal = btnSaveLocal;
        this.btnShareWx = btnShareWx;
        this.container = container;
        this.ivBg = ivBg;
        this.ivCover = ivCover;
        this.ivScanCode = ivScanCode;
        this.layoutHead = layoutHead;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the overload with a parent, with root null and attachToRoot false.
        return ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, null, false, component);
    }

    public static ActivityFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFansBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree that is already inflated; view should be the root of activity_fans.
        return (ActivityFansBinding)bind(component, view, R.layout.activity_fans);
    }
}
