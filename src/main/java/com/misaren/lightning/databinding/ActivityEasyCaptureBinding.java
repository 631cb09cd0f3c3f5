/*
 * Exposes four views of R.layout.activity_easy_capture as typed fields: a flashlight ImageView,
 * two plain Views named previewView and viewfinderView, and a CustomToolbar. It also offers the
 * ways to obtain this binding. Each inflate and bind overload ends in a ViewDataBinding helper
 * called with this layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class ActivityEasyCaptureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivFlashlight;

    /**
     * Declared only as View, so callers must cast it to reach the API of whatever widget the
     * layout puts there.
     */
    @NonNull
    public final android.view.View previewView;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    @NonNull
    public final android.view.View viewfinderView;

    /**
     * The parameters follow the alphabetical order of the fields, not their order in the layout;
     * the subclass picks each one from its own bindings slot.
     */
    protected ActivityEasyCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFlashlight, android.view.View previewView, com.misaren.base.view.CustomToolbar toolbar, android.view.View viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlashlight = ivFlashlight;
        this.previewView = previewView;
        this.toolbar = toolbar;
        this.viewfinderView = viewfinderView;
    }

    @NonNull
    public static ActivityEasyCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root; when false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEasyCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEasyCaptureBinding>inflateInternal(inflater, R.layout.activity_easy_capture, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEasyCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEasyCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEasyCaptureBinding>inflateInternal(inflater, R.layout.activity_easy_capture, null, false, component);
    }

    public static ActivityEasyCaptureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEasyCaptureBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree that is already inflated, so view is expected to be the root of this
        // layout.
        return (ActivityEasyCaptureBinding)bind(component, view, R.layout.activity_easy_capture);
    }
}
