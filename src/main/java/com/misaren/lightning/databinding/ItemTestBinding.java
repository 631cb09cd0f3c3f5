/*
 * Gives typed access to the one text view of the item_test layout and builds that access in two
 * ways: by inflating R.layout.item_test, or by wrapping a view tree already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component, so every route ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id.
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

public abstract class ItemTestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTest;

    /**
     * Receives the view the subclass has already found in the inflated tree; the local field count
     * tells ViewDataBinding how many observable fields it may have to watch.
     */
    protected ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTest = tvTest;
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, null, false, component);
    }

    public static ItemTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTestBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTestBinding)bind(component, view, R.layout.item_test);
    }
}
