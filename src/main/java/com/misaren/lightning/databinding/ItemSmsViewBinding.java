/*
 * Exposes the send-code text view of the item_sms_view layout and the static factories that create
 * or wrap that layout. The inflate overloads build a new view tree, and the bind overloads attach
 * to one that already exists. Overloads with no component argument forward DataBindingUtil's
 * default component to their deprecated forms. A subclass finds btnSendSMSCode and supplies it to
 * the protected constructor.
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

public abstract class ItemSmsViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSendSMSCode;

    /**
     * btnSendSMSCode arrives already found and cast, and the local field count goes straight to
     * the base class.
     */
    protected ItemSmsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnSendSMSCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendSMSCode = btnSendSMSCode;
    }

    @NonNull
    public static ItemSmsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSmsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root; otherwise root, if present, only
        // shapes the layout parameters.
        return ViewDataBinding.<ItemSmsViewBinding>inflateInternal(inflater, R.layout.item_sms_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSmsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSmsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached item sized by its own attributes.
        return ViewDataBinding.<ItemSmsViewBinding>inflateInternal(inflater, R.layout.item_sms_view, null, false, component);
    }

    public static ItemSmsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSmsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type holds only for views inflated from item_sms_view.
        return (ItemSmsViewBinding)bind(component, view, R.layout.item_sms_view);
    }
}
