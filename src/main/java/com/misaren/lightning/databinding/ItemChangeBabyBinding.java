/*
 * Gives typed, final access to six views of the change-baby item layout: a FrameLayout container,
 * two image views and three text views. Static inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind. Each passes
 * R.layout.item_change_baby so the library returns this type, and the shorter forms add
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemChangeBabyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout containerCurve;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivTag;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvScore;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The subclass must pass views in this order, container first and tvTime last. The three
     * TextViews share a type, so a swap among them would compile yet fill the wrong fields.
     */
    protected ItemChangeBabyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout containerCurve, android.widget.ImageView ivAvatar, android.widget.ImageView ivTag, android.widget.TextView tvName, android.widget.TextView tvScore, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerCurve = containerCurve;
        this.ivAvatar = ivAvatar;
        this.ivTag = ivTag;
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemChangeBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChangeBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through the library, so a binding for this layout id is
        // returned together with the view.
        return ViewDataBinding.<ItemChangeBabyBinding>inflateInternal(inflater, R.layout.item_change_baby, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChangeBabyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with no parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemChangeBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChangeBabyBinding>inflateInternal(inflater, R.layout.item_change_baby, null, false, component);
    }

    public static ItemChangeBabyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChangeBabyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChangeBabyBinding)bind(component, view, R.layout.item_change_baby);
    }
}
