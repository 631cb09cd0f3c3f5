/*
 * Holds four views of the item_home_page layout, two images and two text views, and offers static
 * ways to inflate or bind it. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to the deprecated form. That form calls ViewDataBinding with
 * R.layout.item_home_page and returns the result typed as this class.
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

public abstract class ItemHomePageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivTag;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvScore;

    /**
     * The four views are stored in the order given, so a subclass must pass the avatar, tag, name
     * and score views in that sequence.
     */
    protected ItemHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.ImageView ivTag, android.widget.TextView tvName, android.widget.TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivTag = ivTag;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

    @NonNull
    public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the inflater takes layout parameters from
        // root without adding the view.
        return ViewDataBinding.<ItemHomePageBinding>inflateInternal(inflater, R.layout.item_home_page, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root stays detached.
        return ViewDataBinding.<ItemHomePageBinding>inflateInternal(inflater, R.layout.item_home_page, null, false, component);
    }

    public static ItemHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomePageBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so view must be bound as item_home_page.
        return (ItemHomePageBinding)bind(component, view, R.layout.item_home_page);
    }
}
