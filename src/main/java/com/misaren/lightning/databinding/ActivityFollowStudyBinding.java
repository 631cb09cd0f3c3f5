/*
 * Exposes five views of R.layout.activity_follow_study as typed fields: a DrawerLayout, a Material
 * NavigationView, two ImageViews and a FrameLayout container. It also offers the ways to obtain
 * this binding. Every inflate and bind overload ends in a ViewDataBinding helper called with this
 * layout id, and those without a component argument pass DataBindingUtil's default component.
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

public abstract class ActivityFollowStudyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * Unlike most layouts here, this DrawerLayout is also the root view, so the field doubles as
     * the root.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @NonNull
    public final android.widget.ImageView ivAlpha;

    @NonNull
    public final android.widget.ImageView ivBg;

    /**
     * The NavigationView with id nav_end.
     */
    @NonNull
    public final com.google.android.material.navigation.NavigationView navEnd;

    /**
     * The view parameters come in alphabetical field order; the subclass constructor picks each
     * from its bindings slot, so both lists must stay aligned.
     */
    protected ActivityFollowStudyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.ImageView ivAlpha, android.widget.ImageView ivBg, com.google.android.material.navigation.NavigationView navEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.ivAlpha = ivAlpha;
        this.ivBg = ivBg;
        this.navEnd = navEnd;
    }

    @NonNull
    public static ActivityFollowStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFollowStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFollowStudyBinding>inflateInternal(inflater, R.layout.activity_follow_study, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFollowStudyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFollowStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parented overload with root null and attachToRoot false.
        return ViewDataBinding.<ActivityFollowStudyBinding>inflateInternal(inflater, R.layout.activity_follow_study, null, false, component);
    }

    public static ActivityFollowStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFollowStudyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree that already exists; view should be the root of activity_follow_study.
        return (ActivityFollowStudyBinding)bind(component, view, R.layout.activity_follow_study);
    }
}
