/*
 * Exposes three views of the parent certification dialog layout as public final fields: a password
 * EditText, a tip TextView and a title TextView. It also provides static factories for
 * R.layout.dialog_parent_certification. The no-component inflate overloads add DataBindingUtil's
 * default component and call through to ViewDataBinding.inflateInternal. bind(view) does the same
 * through the base bind. The concrete binding class is chosen by the library from the layout id,
 * and the result is cast to this type.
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

public abstract class DialogParentCertificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The subclass passes the views already cast. The parameter order here (etPwd, tvTip, tvTitle)
     * is what its slot order must match.
     */
    protected DialogParentCertificationBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.EditText etPwd, android.widget.TextView tvTip, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd = etPwd;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogParentCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogParentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogParentCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the binding for this layout id, optionally under root.
        return ViewDataBinding.<DialogParentCertificationBinding>inflateInternal(inflater, R.layout.dialog_parent_certification, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogParentCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogParentCertificationBinding>inflateInternal(inflater, R.layout.dialog_parent_certification, null, false, component);
    }
    public static DialogParentCertificationBinding bind(@NonNull View view) {
        // Binds an existing view tree of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogParentCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from dialog_parent_certification.
        return (DialogParentCertificationBinding)bind(component, view, R.layout.dialog_parent_certification);
    }
}
