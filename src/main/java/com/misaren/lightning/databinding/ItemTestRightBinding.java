/*
 * Exposes the ivAvatar image view and tvAnswer text view of the item_test_right layout, obtained
 * either by inflating R.layout.item_test_right or by binding an existing view tree from it. The
 * overloads without a component supply DataBindingUtil's default, so both families end in the same
 * ViewDataBinding call with the same layout id.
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

public abstract class ItemTestRightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvAnswer;

    /**
     * Receives the two views in field-name order; the subclass takes them from slots 2 and 1 of
     * its array, the reverse of their registration order.
     */
    protected ItemTestRightBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvAnswer = tvAnswer;
    }

    @NonNull
    public static ItemTestRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTestRightBinding>inflateInternal(inflater, R.layout.item_test_right, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTestRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTestRightBinding>inflateInternal(inflater, R.layout.item_test_right, null, false, component);
    }

    public static ItemTestRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTestRightBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and layout id to ViewDataBinding, then narrows the generic binding it
        // returns to this type.
        return (ItemTestRightBinding)bind(component, view, R.layout.item_test_right);
    }
}
