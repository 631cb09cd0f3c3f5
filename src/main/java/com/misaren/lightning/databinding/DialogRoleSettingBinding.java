/*
 * Exposes four BorderLinearLayout rows of the role setting dialog layout as public final fields:
 * cancel, change, delete and exit care. It also provides static factories for
 * R.layout.dialog_role_setting. Inflate overloads without a component use DataBindingUtil's
 * default one and end in ViewDataBinding.inflateInternal. bind(view) ends in the base bind with
 * the same layout id. The library picks the concrete binding for that id, and the result is cast
 * back to this type.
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

public abstract class DialogRoleSettingBinding extends ViewDataBinding {
    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllCancel;
    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllChange;
    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllDelete;
    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllExitCare;
    /**
     * Parameter order (cancel, change, delete, exit care) is the order the subclass must pass its
     * slots in.
     */
    protected DialogRoleSettingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.misaren.base.view.borderview.BorderLinearLayout bllCancel, com.misaren.base.view.borderview.BorderLinearLayout bllChange, com.misaren.base.view.borderview.BorderLinearLayout bllDelete, com.misaren.base.view.borderview.BorderLinearLayout bllExitCare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bllCancel = bllCancel;
        this.bllChange = bllChange;
        this.bllDelete = bllDelete;
        this.bllExitCare = bllExitCare;
    }
    @NonNull
    public static DialogRoleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component variant of the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRoleSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root: no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRoleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding, attaching to root only if attachToRoot is
        // true.
        return ViewDataBinding.<DialogRoleSettingBinding>inflateInternal(inflater, R.layout.dialog_role_setting, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogRoleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRoleSettingBinding>inflateInternal(inflater, R.layout.dialog_role_setting, null, false, component);
    }
    public static DialogRoleSettingBinding bind(@NonNull View view) {
        // Wraps an already-inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRoleSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Assumes the view comes from dialog_role_setting; any other layout breaks the cast.
        return (DialogRoleSettingBinding)bind(component, view, R.layout.dialog_role_setting);
    }
}
