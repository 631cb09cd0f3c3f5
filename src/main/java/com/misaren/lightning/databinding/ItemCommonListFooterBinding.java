/*
 * Abstract binding for the item_common_list_footer layout, giving callers its progress bar and
 * retry button as public final fields. The static inflate overloads hand
 * R.layout.item_common_list_footer to ViewDataBinding.inflateInternal, and the bind overloads hand
 * it to ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and a subclass locates both views and passes them to the
 * protected constructor.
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

public abstract class ItemCommonListFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.Button retryButton;

    /**
     * Views arrive already located; the constructor only keeps references to them.
     */
    protected ItemCommonListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.Button retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.retryButton = retryButton;
    }

    @NonNull
    public static ItemCommonListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload; with attachToRoot true and a non-null
        // root, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommonListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonListFooterBinding>inflateInternal(inflater, R.layout.item_common_list_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommonListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommonListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonListFooterBinding>inflateInternal(inflater, R.layout.item_common_list_footer, null, false, component);
    }

    public static ItemCommonListFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonListFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Both bind overloads end here with the same layout id, and the base result is cast to
        // this class.
        return (ItemCommonListFooterBinding)bind(component, view, R.layout.item_common_list_footer);
    }
}
