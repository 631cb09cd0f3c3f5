/*
 * Holds the two views of the card content layout, the main LinearLayout and the toolbar, as an
 * abstract base for a subclass to fill through the protected constructor. The static inflate
 * methods build R.layout.activity_card_content, and bind wraps a view already inflated from it.
 * The overloads without a component use DataBindingUtil's default component.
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

public abstract class ActivityCardContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutMain;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    /**
     * Keeps the views the subclass found, while the count of observable fields the subclass tracks
     * goes to ViewDataBinding.
     */
    protected ActivityCardContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutMain, com.misaren.base.view.CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMain = layoutMain;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters and the caller adds the
     * view.
     */
    @NonNull
    public static ActivityCardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCardContentBinding>inflateInternal(inflater, R.layout.activity_card_content, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCardContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the new layout stands alone until the caller adds it.
        return ViewDataBinding.<ActivityCardContentBinding>inflateInternal(inflater, R.layout.activity_card_content, null, false, component);
    }

    public static ActivityCardContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view whose layout is activity_card_content.
     */
    @Deprecated
    public static ActivityCardContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCardContentBinding)bind(component, view, R.layout.activity_card_content);
    }
}
