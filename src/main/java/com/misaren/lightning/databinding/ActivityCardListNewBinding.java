/*
 * Base binding for activity_card_list_new. It holds final references to its drawer layout root,
 * background image, end navigation view, recycler view, refresh layout and toolbar. A subclass
 * supplies these views, already cast, to the protected constructor. Callers get an instance from
 * the static inflate overloads, which all end in inflateInternal with
 * R.layout.activity_card_list_new, or from bind on an existing view; overloads without a component
 * use DataBindingUtil's default.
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

public abstract class ActivityCardListNewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final com.google.android.material.navigation.NavigationView navEnd;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    /**
     * Views arrive in alphabetical field order, not slot order, so a subclass must match each
     * argument to its parameter.
     */
    protected ActivityCardListNewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.ImageView ivBg, com.google.android.material.navigation.NavigationView navEnd, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.misaren.base.view.CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.ivBg = ivBg;
        this.navEnd = navEnd;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCardListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, the path every
        // non-deprecated inflate takes.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCardListNewBinding>inflateInternal(inflater, R.layout.activity_card_list_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCardListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attachToRoot is false, so the root is returned unattached.
        return ViewDataBinding.<ActivityCardListNewBinding>inflateInternal(inflater, R.layout.activity_card_list_new, null, false, component);
    }

    public static ActivityCardListNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCardListNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id activity_card_list_new decides which binding class is built for the view.
        return (ActivityCardListNewBinding)bind(component, view, R.layout.activity_card_list_new);
    }
}
