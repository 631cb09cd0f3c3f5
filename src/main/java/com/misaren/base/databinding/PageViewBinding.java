/*
 * Typed handles for the page_view layout, a RecyclerView and a SmartRefreshLayout, plus static
 * factories that inflate or bind it. Each factory ends in inflateInternal or bind with
 * R.layout.page_view. After checking the tag layout/page_view_0, the mapper returns a
 * PageViewBindingImpl.
 */
package com.misaren.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.base.R;

public abstract class PageViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The refresh container from the SmartRefreshLayout library; callers reach its pull-to-refresh
     * and load-more behaviour through this field.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The concrete binding passes the two views found by id, in this parameter order.
     */
    protected PageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static PageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the page_view resource id, so the mapper can pick the concrete binding class.
        return ViewDataBinding.<PageViewBinding>inflateInternal(inflater, R.layout.page_view, root, attachToRoot, component);
    }

    @NonNull
    public static PageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root comes back unattached.
        return ViewDataBinding.<PageViewBinding>inflateInternal(inflater, R.layout.page_view, null, false, component);
    }

    public static PageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails in the mapper when the view's tag is not layout/page_view_0.
        return (PageViewBinding)bind(component, view, R.layout.page_view);
    }
}
