/*
 * Gives typed access to the views of the activity_register layout through one public final field
 * per view with an id. The subclass sets each field once in the constructor. Instances come from
 * the inflate overloads, which build a new view tree, or from bind, which wraps an existing one.
 * The overloads without a component argument use DataBindingUtil's default component and forward
 * to the component-taking ones, which pass R.layout.activity_register to ViewDataBinding.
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

/**
 * Abstract, so an instance comes only from a subclass that has already mapped the views.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox acbPolicy;

    @NonNull
    public final android.widget.EditText etCodeInput;

    @NonNull
    public final android.widget.EditText etPassword;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.EditText etPwdConfirm;

    @NonNull
    public final android.widget.ImageView ivHideConfirm;

    @NonNull
    public final android.widget.ImageView ivHidePs;

    @NonNull
    public final android.widget.LinearLayout llPolicy;

    @NonNull
    public final com.misaren.lightning.view.SmsCodeTextView smsView;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvPolicy;

    @NonNull
    public final android.widget.TextView tvRegister;

    @NonNull
    public final android.widget.TextView tvService;

    /**
     * Sets up ViewDataBinding, then stores each view. The four EditText parameters are adjacent,
     * as are the two ImageView ones, so the subclass's argument order alone decides, for example,
     * which field gets the password box and which gets the confirm box.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox acbPolicy, android.widget.EditText etCodeInput, android.widget.EditText etPassword, android.widget.EditText etPhone, android.widget.EditText etPwdConfirm, android.widget.ImageView ivHideConfirm, android.widget.ImageView ivHidePs, android.widget.LinearLayout llPolicy, com.misaren.lightning.view.SmsCodeTextView smsView, com.misaren.base.view.CustomToolbar toolbar, android.widget.TextView tvPolicy, android.widget.TextView tvRegister, android.widget.TextView tvService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acbPolicy = acbPolicy;
        this.etCodeInput = etCodeInput;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etPwdConfirm = etPwdConfirm;
        this.ivHideConfirm = ivHideConfirm;
        this.ivHidePs = ivHidePs;
        this.llPolicy = llPolicy;
        this.smsView = smsView;
        this.toolbar = toolbar;
        this.tvPolicy = tvPolicy;
        this.tvRegister = tvRegister;
        this.tvService = tvService;
    }

    /**
     * With attachToRoot false, root only provides layout parameters, and the caller attaches the
     * result.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    /**
     * Same as inflate(inflater, null, false).
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    /**
     * Wraps an existing activity_register root with the default component.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows ViewDataBinding.bind's general result to this class.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
