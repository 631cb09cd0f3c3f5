/*
 * Abstract binding for the item_common_dialog_footer layout, exposing its cancel text view as a
 * public final field. Inflation and binding go through static overloads that pass
 * R.layout.item_common_dialog_footer to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is supplied when no component is given, and the subclass
 * passes the found view to the protected constructor.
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

public abstract class ItemCommonDialogFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Only stores the view; the base constructor receives the component, the root and the
     * observable field count.
     */
    protected ItemCommonDialogFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static ItemCommonDialogFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommonDialogFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonDialogFooterBinding>inflateInternal(inflater, R.layout.item_common_dialog_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommonDialogFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommonDialogFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonDialogFooterBinding>inflateInternal(inflater, R.layout.item_common_dialog_footer, null, false, component);
    }

    public static ItemCommonDialogFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonDialogFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding the base bind creates; the result is then cast to this
        // type.
        return (ItemCommonDialogFooterBinding)bind(component, view, R.layout.item_common_dialog_footer);
    }
}
