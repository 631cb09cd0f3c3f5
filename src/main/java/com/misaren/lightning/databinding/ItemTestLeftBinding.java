/*
 * Gives typed access to five views of the item_test_left layout: the ivAvatar and ivRight image
 * views and the tvName, tvAsk and tvAnswer text views. Instances come from inflating
 * R.layout.item_test_left or from binding a view tree already inflated from it. The overloads that
 * take no component fill in DataBindingUtil's default one.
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

public abstract class ItemTestLeftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivRight;

    @NonNull
    public final android.widget.TextView tvAnswer;

    @NonNull
    public final android.widget.TextView tvAsk;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The five views arrive in alphabetical order of field name, and ItemTestLeftBindingImpl draws
     * them from bindings slots 1, 5, 4, 3 and 2, so any added view must keep both lists aligned.
     */
    protected ItemTestLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.ImageView ivRight, android.widget.TextView tvAnswer, android.widget.TextView tvAsk, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivRight = ivRight;
        this.tvAnswer = tvAnswer;
        this.tvAsk = tvAsk;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemTestLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTestLeftBinding>inflateInternal(inflater, R.layout.item_test_left, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTestLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTestLeftBinding>inflateInternal(inflater, R.layout.item_test_left, null, false, component);
    }

    public static ItemTestLeftBinding bind(@NonNull View view) {
        // Works only on a root inflated from item_test_left; the generic binding the library
        // returns is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTestLeftBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTestLeftBinding)bind(component, view, R.layout.item_test_left);
    }
}
