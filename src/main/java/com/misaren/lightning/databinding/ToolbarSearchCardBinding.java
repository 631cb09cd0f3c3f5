/*
 * Exposes the androidx SearchView of toolbar_search_card and makes instances by inflating that
 * layout or binding an already inflated view. Overloads lacking a component argument forward
 * DataBindingUtil.getDefaultComponent(). Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.toolbar_search_card.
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

public abstract class ToolbarSearchCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;

    /**
     * searchView is final and set only here, from the view the subclass located.
     */
    protected ToolbarSearchCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
    }

    @NonNull
    public static ToolbarSearchCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarSearchCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarSearchCardBinding>inflateInternal(inflater, R.layout.toolbar_search_card, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarSearchCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot false, so the returned root is not yet in any
        // hierarchy.
        return ViewDataBinding.<ToolbarSearchCardBinding>inflateInternal(inflater, R.layout.toolbar_search_card, null, false, component);
    }

    public static ToolbarSearchCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarSearchCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding built for the toolbar_search_card id; the view has
        // to come from that layout.
        return (ToolbarSearchCardBinding)bind(component, view, R.layout.toolbar_search_card);
    }
}
