/*
 * Exposes the four TextViews of the dialog_service_and_policy layout as public final fields, with
 * no bindable variable. The static factories either inflate that layout or wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which call ViewDataBinding with R.layout.dialog_service_and_policy.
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

public abstract class DialogServiceAndPolicyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAccept;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvRead;

    @NonNull
    public final android.widget.TextView tvRefuse;

    /**
     * Arguments follow declaration order: tvAccept, tvContent, tvRead, tvRefuse. All four are
     * TextViews, so a swapped argument compiles and gives a field the wrong view, for example the
     * refuse text in tvAccept.
     */
    protected DialogServiceAndPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAccept, android.widget.TextView tvContent, android.widget.TextView tvRead, android.widget.TextView tvRefuse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAccept = tvAccept;
        this.tvContent = tvContent;
        this.tvRead = tvRead;
        this.tvRefuse = tvRefuse;
    }

    @NonNull
    public static DialogServiceAndPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogServiceAndPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogServiceAndPolicyBinding>inflateInternal(inflater, R.layout.dialog_service_and_policy, root, attachToRoot, component);
    }

    @NonNull
    public static DialogServiceAndPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogServiceAndPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogServiceAndPolicyBinding>inflateInternal(inflater, R.layout.dialog_service_and_policy, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating. It uses the default component, as the inflate
     * overloads do.
     */
    public static DialogServiceAndPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogServiceAndPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the subclass. The cast holds only for a view
        // inflated from dialog_service_and_policy.
        return (DialogServiceAndPolicyBinding)bind(component, view, R.layout.dialog_service_and_policy);
    }
}
