/*
 * Exposes the ivAvatar image view and tvName text view of the item_test_head layout. It creates
 * the binding either by inflating R.layout.item_test_head or by attaching to a view tree already
 * inflated from it. Default-component overloads delegate to the deprecated ones that take an
 * explicit component, and those hand off to ViewDataBinding.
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

public abstract class ItemTestHeadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Parameters follow the field names in alphabetical order, not the order in which the views
     * sit in the layout; the subclass picks each one from its bindings array to match.
     */
    protected ItemTestHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemTestHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTestHeadBinding>inflateInternal(inflater, R.layout.item_test_head, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTestHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return ViewDataBinding.<ItemTestHeadBinding>inflateInternal(inflater, R.layout.item_test_head, null, false, component);
    }

    public static ItemTestHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTestHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTestHeadBinding)bind(component, view, R.layout.item_test_head);
    }
}
