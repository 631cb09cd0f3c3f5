/*
 * Binds item_bubble_menu and gives callers an ImageView ivImg and a TextView tvMenu, both set once
 * by the protected constructor. Inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing root, all keyed by the same
 * layout id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemBubbleMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImg;

    @NonNull
    public final android.widget.TextView tvMenu;

    /**
     * The subclass passes these views from slots 1 and 2 of its bindings array, so this parameter
     * order must stay in step with it.
     */
    protected ItemBubbleMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg, android.widget.TextView tvMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvMenu = tvMenu;
    }

    @NonNull
    public static ItemBubbleMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBubbleMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and in that case attachToRoot has no parent to attach to.
        return ViewDataBinding.<ItemBubbleMenuBinding>inflateInternal(inflater, R.layout.item_bubble_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBubbleMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBubbleMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A detached inflate: null parent and attachToRoot false.
        return ViewDataBinding.<ItemBubbleMenuBinding>inflateInternal(inflater, R.layout.item_bubble_menu, null, false, component);
    }

    public static ItemBubbleMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBubbleMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view that is already the root of this layout rather than inflating.
        return (ItemBubbleMenuBinding)bind(component, view, R.layout.item_bubble_menu);
    }
}
