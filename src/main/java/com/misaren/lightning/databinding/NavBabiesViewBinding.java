/*
 * Gives typed access to the nav_babies_view layout and the ViewPager2 inside it. Each inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.nav_babies_view. The component-free forms pass the default component from
 * DataBindingUtil. A subclass such as NavBabiesViewBindingImpl casts the mapped ViewPager2 and
 * passes it to the protected constructor, which stores it in viewPager.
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

public abstract class NavBabiesViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected NavBabiesViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    @NonNull
    public static NavBabiesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only shapes
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavBabiesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NavBabiesViewBinding>inflateInternal(inflater, R.layout.nav_babies_view, root, attachToRoot, component);
    }

    @NonNull
    public static NavBabiesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavBabiesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the result is a standalone view tree.
        return ViewDataBinding.<NavBabiesViewBinding>inflateInternal(inflater, R.layout.nav_babies_view, null, false, component);
    }

    public static NavBabiesViewBinding bind(@NonNull View view) {
        // Works only on a view inflated from nav_babies_view, since the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavBabiesViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (NavBabiesViewBinding)bind(component, view, R.layout.nav_babies_view);
    }
}
