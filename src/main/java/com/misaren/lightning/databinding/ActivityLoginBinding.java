/*
 * Gives typed access to the views of the activity_login layout through one public final field per
 * view with an id. The subclass fills each field once in the constructor, and none is reassigned.
 * Callers get an instance either by inflating the layout through an inflate overload or by
 * wrapping an already inflated root with bind. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the component-taking ones. Those pass
 * R.layout.activity_login to ViewDataBinding, and the concrete subclass decides which inflated
 * view lands in each field.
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
 * Abstract, so an instance comes only from a subclass that has already resolved the views; callers
 * hold this type and read the fields directly.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox acbPolicy;

    @NonNull
    public final android.widget.EditText etCodeInput;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.EditText etPwd;

    @NonNull
    public final android.widget.ImageView ivHide;

    @NonNull
    public final android.widget.ImageView ivQq;

    @NonNull
    public final android.widget.ImageView ivSina;

    @NonNull
    public final android.widget.ImageView ivWechat;

    @NonNull
    public final android.widget.LinearLayout layoutPwd;

    @NonNull
    public final android.widget.LinearLayout layoutSendCode;

    @NonNull
    public final com.misaren.lightning.view.SmsCodeTextView smsView;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvForget;

    @NonNull
    public final android.widget.TextView tvPasswordTip;

    @NonNull
    public final android.widget.TextView tvPolicy;

    @NonNull
    public final android.widget.TextView tvService;

    @NonNull
    public final android.widget.TextView tvSure;

    @NonNull
    public final android.widget.TextView tvVerify;

    /**
     * Hands the component, root and count of observed local fields to ViewDataBinding before
     * storing the views. Several parameters share a type (three EditText, five TextView), so
     * swapping two arguments in the subclass would still compile but put the wrong view in a
     * field.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox acbPolicy, android.widget.EditText etCodeInput, android.widget.EditText etPhone, android.widget.EditText etPwd, android.widget.ImageView ivHide, android.widget.ImageView ivQq, android.widget.ImageView ivSina, android.widget.ImageView ivWechat, android.widget.LinearLayout layoutPwd, android.widget.LinearLayout layoutSendCode, com.misaren.lightning.view.SmsCodeTextView smsView, com.misaren.base.view.CustomToolbar toolbar, android.widget.TextView tvForget, android.widget.TextView tvPasswordTip, android.widget.TextView tvPolicy, android.widget.TextView tvService, android.widget.TextView tvSure, android.widget.TextView tvVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acbPolicy = acbPolicy;
        this.etCodeInput = etCodeInput;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.ivHide = ivHide;
        this.ivQq = ivQq;
        this.ivSina = ivSina;
        this.ivWechat = ivWechat;
        this.layoutPwd = layoutPwd;
        this.layoutSendCode = layoutSendCode;
        this.smsView = smsView;
        this.toolbar = toolbar;
        this.tvForget = tvForget;
        this.tvPasswordTip = tvPasswordTip;
        this.tvPolicy = tvPolicy;
        this.tvService = tvService;
        this.tvSure = tvSure;
        this.tvVerify = tvVerify;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself; with true, the inflater adds it to root.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * Same as inflate(inflater, null, false): no parent, so nothing is attached and no parent
     * layout parameters are applied.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_login instead of creating a new tree, using the
     * default component.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the cast narrows it to this
        // class.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
