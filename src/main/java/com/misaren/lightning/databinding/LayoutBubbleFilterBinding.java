/*
 * Gives typed access to the layout_bubble_filter layout and the RecyclerView inside it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with that layout id. The short forms only fill in
 * DataBindingUtil.getDefaultComponent(). A subclass such as LayoutBubbleFilterBindingImpl maps the
 * inflated views and hands the RecyclerView to the protected constructor, which keeps it.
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

public abstract class LayoutBubbleFilterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected LayoutBubbleFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LayoutBubbleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. The default component
        // stays null until one is registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBubbleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBubbleFilterBinding>inflateInternal(inflater, R.layout.layout_bubble_filter, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBubbleFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBubbleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed here, so layout parameters on the XML root are not resolved against
        // a container and the view is never attached.
        return ViewDataBinding.<LayoutBubbleFilterBinding>inflateInternal(inflater, R.layout.layout_bubble_filter, null, false, component);
    }

    public static LayoutBubbleFilterBinding bind(@NonNull View view) {
        // Delegates with the default component, so this only works on a view that was inflated
        // from layout_bubble_filter.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBubbleFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBubbleFilterBinding)bind(component, view, R.layout.layout_bubble_filter);
    }
}
