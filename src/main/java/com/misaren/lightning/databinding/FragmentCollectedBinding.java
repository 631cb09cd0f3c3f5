/*
 * Declares the typed holder for the fragment_collected layout, which exposes its ViewPager2. It
 * also provides static entry points that either inflate that layout or attach to a view that is
 * already inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the deprecated variant. That variant does the work through
 * ViewDataBinding and returns the concrete subclass that matches the layout.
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

public abstract class FragmentCollectedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerCollected;

    /**
     * The subclass passes in the pager it found in the view tree, and this final field keeps it
     * for the life of the binding.
     */
    protected FragmentCollectedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 viewPagerCollected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPagerCollected = viewPagerCollected;
    }

    @NonNull
    public static FragmentCollectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: when attachToRoot is true and root is non-null, the new
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCollectedBinding>inflateInternal(inflater, R.layout.fragment_collected, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCollectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view stays detached and the caller must add it to a
        // container.
        return ViewDataBinding.<FragmentCollectedBinding>inflateInternal(inflater, R.layout.fragment_collected, null, false, component);
    }

    public static FragmentCollectedBinding bind(@NonNull View view) {
        // The view should be the root of a fragment_collected layout, because the lookup below is
        // keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectedBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the fragment_collected layout id, then casts it to this type.
        return (FragmentCollectedBinding)bind(component, view, R.layout.fragment_collected);
    }
}
