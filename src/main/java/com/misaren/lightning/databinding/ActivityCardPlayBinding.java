/*
 * Base binding for activity_card_play, with final fields for the drawer layout root, background
 * image, end navigation view, page view and toolbar. A subclass fills them through the protected
 * constructor. The static inflate overloads all reach inflateInternal with
 * R.layout.activity_card_play, and bind attaches to a view already inflated from that layout.
 * Overloads without a component pass DataBindingUtil's default.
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

public abstract class ActivityCardPlayBinding extends ViewDataBinding {
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final com.google.android.material.navigation.NavigationView navEnd;

    @NonNull
    public final com.misaren.base.view.recyclerview.pageview.PageView pageView;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    /**
     * Views are taken in the fields' alphabetical order and stored unchanged; _localFieldCount
     * goes to ViewDataBinding.
     */
    protected ActivityCardPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.ImageView ivBg, com.google.android.material.navigation.NavigationView navEnd, com.misaren.base.view.recyclerview.pageview.PageView pageView, com.misaren.base.view.CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.ivBg = ivBg;
        this.navEnd = navEnd;
        this.pageView = pageView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCardPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCardPlayBinding>inflateInternal(inflater, R.layout.activity_card_play, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCardPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent, so the result is detached.
        return ViewDataBinding.<ActivityCardPlayBinding>inflateInternal(inflater, R.layout.activity_card_play, null, false, component);
    }

    public static ActivityCardPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCardPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on activity_card_play resolving to a subclass of this type.
        return (ActivityCardPlayBinding)bind(component, view, R.layout.activity_card_play);
    }
}
