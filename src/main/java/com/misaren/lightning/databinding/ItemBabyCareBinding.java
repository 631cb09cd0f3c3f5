/*
 * Base type for the baby-care item layout's binding, exposing two ImageViews and two TextViews as
 * final fields set once in the constructor. Every inflate and bind overload uses
 * R.layout.item_baby_care. The short forms supply DataBindingUtil.getDefaultComponent(), and the
 * no-parent inflate adds a null root with attachToRoot false. All of them forward to the
 * deprecated overloads that take the component.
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

public abstract class ItemBabyCareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvRight;

    /**
     * The implementation passes slots 1 to 4 in this order: ivArrow, ivAvatar, tvName, tvRight.
     */
    protected ItemBabyCareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrow, android.widget.ImageView ivAvatar, android.widget.TextView tvName, android.widget.TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvRight = tvRight;
    }

    @NonNull
    public static ItemBabyCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBabyCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBabyCareBinding>inflateInternal(inflater, R.layout.item_baby_care, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBabyCareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBabyCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached, with no parent layout parameters.
        return ViewDataBinding.<ItemBabyCareBinding>inflateInternal(inflater, R.layout.item_baby_care, null, false, component);
    }

    public static ItemBabyCareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBabyCareBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind's result for this layout id.
        return (ItemBabyCareBinding)bind(component, view, R.layout.item_baby_care);
    }
}
