/*
 * Exposes the PageView and the two TextViews of the dialog_subscribe layout as public final
 * fields, with no bindable variable. The static factories either inflate that layout or wrap an
 * existing view inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * R.layout.dialog_subscribe.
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

public abstract class DialogSubscribeBinding extends ViewDataBinding {
    @NonNull
    public final com.misaren.base.view.recyclerview.pageview.PageView pageView;

    @NonNull
    public final android.widget.TextView tvCancelAll;

    @NonNull
    public final android.widget.TextView tvSubscribeAll;

    /**
     * Arguments follow declaration order: pageView, tvCancelAll, tvSubscribeAll. The two TextViews
     * can be swapped without a compile error, which would put the subscribe-all view in
     * tvCancelAll.
     */
    protected DialogSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.misaren.base.view.recyclerview.pageview.PageView pageView, android.widget.TextView tvCancelAll, android.widget.TextView tvSubscribeAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageView = pageView;
        this.tvCancelAll = tvCancelAll;
        this.tvSubscribeAll = tvSubscribeAll;
    }

    @NonNull
    public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSubscribeBinding>inflateInternal(inflater, R.layout.dialog_subscribe, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSubscribeBinding>inflateInternal(inflater, R.layout.dialog_subscribe, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of creating one, using the default component.
     */
    public static DialogSubscribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the subclass. The cast holds only for a view
        // inflated from dialog_subscribe.
        return (DialogSubscribeBinding)bind(component, view, R.layout.dialog_subscribe);
    }
}
