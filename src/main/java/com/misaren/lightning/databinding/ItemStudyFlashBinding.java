/*
 * Gives typed access to the container layout, the ivMore image and the ivPoint CardView of the
 * item_study_flash layout. The inflate overloads build that layout from scratch, and the bind
 * overloads wrap a view already inflated from it. Each overload with no component calls its
 * deprecated form with DataBindingUtil's default component. Locating the views is left to a
 * subclass, which passes them in through the protected constructor.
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

public abstract class ItemStudyFlashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final androidx.cardview.widget.CardView ivPoint;

    /**
     * The three views come in field order, container, ivMore, ivPoint, each already cast by the
     * subclass.
     */
    protected ItemStudyFlashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.ImageView ivMore, androidx.cardview.widget.CardView ivPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivMore = ivMore;
        this.ivPoint = ivPoint;
    }

    @NonNull
    public static ItemStudyFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters and also receives the tree when attachToRoot is true; a
        // null root gives a detached item.
        return ViewDataBinding.<ItemStudyFlashBinding>inflateInternal(inflater, R.layout.item_study_flash, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudyFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root stays unattached and is sized by its own layout
        // attributes.
        return ViewDataBinding.<ItemStudyFlashBinding>inflateInternal(inflater, R.layout.item_study_flash, null, false, component);
    }

    public static ItemStudyFlashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyFlashBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class finds the binding, and the cast assumes the view came from
        // item_study_flash.
        return (ItemStudyFlashBinding)bind(component, view, R.layout.item_study_flash);
    }
}
