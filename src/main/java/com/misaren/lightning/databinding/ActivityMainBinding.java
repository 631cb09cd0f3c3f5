/*
 * Gives typed access to the views of the activity_main layout, including a nested
 * ContentMainBinding for an included layout. The subclass passes each field once through the
 * constructor, and none is reassigned afterward. The inflate overloads create a new view tree,
 * while bind wraps one that already exists. The overloads that take no component pass
 * DataBindingUtil's default component to the component-taking versions, which hand
 * R.layout.activity_main to ViewDataBinding. The field set mixes platform widgets, Material and
 * AndroidX containers, a third-party blur view and a project toolbar, so callers reach each one by
 * its own type.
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

/**
 * Abstract, so an instance comes only from a subclass that has already mapped the views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final com.github.mmin18.widget.RealtimeBlurView blurView;

    @NonNull
    public final android.widget.TextView btnChangeMode;

    /**
     * Holds the layout's root view as well as a named field, so callers can drive the drawer
     * without casting getRoot().
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final android.widget.ImageView ivCover;

    /**
     * A binding object rather than a view: the included layout's views are reached through this
     * object's own fields.
     */
    @NonNull
    public final com.misaren.lightning.databinding.ContentMainBinding layoutContent;

    @NonNull
    public final com.google.android.material.navigation.NavigationView navEnd;

    @NonNull
    public final com.google.android.material.navigation.NavigationView navStart;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvFans;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvScoreToday;

    @NonNull
    public final android.widget.TextView tvScoreTotal;

    @NonNull
    public final android.widget.TextView tvTimeToday;

    @NonNull
    public final android.widget.TextView tvTimeTotal;

    /**
     * Stores the views after ViewDataBinding is set up with the component, root and local field
     * count. Many parameters share a type (two NavigationView, three ImageView, six TextView), so
     * the subclass's argument order alone decides which view goes in each field.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.github.mmin18.widget.RealtimeBlurView blurView, android.widget.TextView btnChangeMode, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.ImageView ivAvatar, android.widget.ImageView ivBg, android.widget.ImageView ivCover, com.misaren.lightning.databinding.ContentMainBinding layoutContent, com.google.android.material.navigation.NavigationView navEnd, com.google.android.material.navigation.NavigationView navStart, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout, com.misaren.base.view.CustomToolbar toolbar, android.widget.TextView tvFans, android.widget.TextView tvName, android.widget.TextView tvScoreToday, android.widget.TextView tvScoreTotal, android.widget.TextView tvTimeToday, android.widget.TextView tvTimeTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.blurView = blurView;
        this.btnChangeMode = btnChangeMode;
        this.drawerLayout = drawerLayout;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivCover = ivCover;
        this.layoutContent = layoutContent;
        this.navEnd = navEnd;
        this.navStart = navStart;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
        this.tvFans = tvFans;
        this.tvName = tvName;
        this.tvScoreToday = tvScoreToday;
        this.tvScoreTotal = tvScoreTotal;
        this.tvTimeToday = tvTimeToday;
        this.tvTimeTotal = tvTimeTotal;
    }

    /**
     * With attachToRoot false, root only lends layout parameters, and the caller attaches the
     * returned view.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Same as inflate(inflater, null, false): no parent and no attachment.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Wraps an existing activity_main root instead of inflating, using the default component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general type returned by ViewDataBinding.bind to this class.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
