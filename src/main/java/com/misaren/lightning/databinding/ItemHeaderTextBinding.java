/*
 * Holds the tvTitle view of the item_header_text layout and offers static ways to inflate or bind
 * it. Each overload without a component supplies DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin asks ViewDataBinding to inflate or wrap the layout and returns
 * the result typed as this class.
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

public abstract class ItemHeaderTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount sizes ViewDataBinding's table of watched fields; tvTitle arrives already
     * found and cast by the subclass.
     */
    protected ItemHeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemHeaderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeaderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the inflater uses root for layout
        // parameters but does not add the view to it.
        return ViewDataBinding.<ItemHeaderTextBinding>inflateInternal(inflater, R.layout.item_header_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeaderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no parent layout parameters and stays
        // detached.
        return ViewDataBinding.<ItemHeaderTextBinding>inflateInternal(inflater, R.layout.item_header_text, null, false, component);
    }

    public static ItemHeaderTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding type view belongs to; the result is then
        // cast to this class.
        return (ItemHeaderTextBinding)bind(component, view, R.layout.item_header_text);
    }
}
