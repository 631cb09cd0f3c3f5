/*
 * Declares the binding type for the fragment_parent_pwd_set layout and exposes a RecyclerView, a
 * CustomToolbar and four TextViews named tvKey1 to tvKey4. Static methods inflate that layout or
 * bind a view that is already inflated. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which works
 * through ViewDataBinding and returns the concrete subclass.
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

public abstract class FragmentParentPwdSetBinding extends ViewDataBinding {
    /**
     * The RecyclerView mapped from the layout, which is non-null whenever the binding exists.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvKey1;

    @NonNull
    public final android.widget.TextView tvKey2;

    @NonNull
    public final android.widget.TextView tvKey3;

    @NonNull
    public final android.widget.TextView tvKey4;

    /**
     * Views arrive in alphabetical field order: recyclerView, toolbar, then tvKey1 through tvKey4.
     * A subclass must pass its slots in that order.
     */
    protected FragmentParentPwdSetBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.misaren.base.view.CustomToolbar toolbar, android.widget.TextView tvKey1, android.widget.TextView tvKey2, android.widget.TextView tvKey3, android.widget.TextView tvKey4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvKey1 = tvKey1;
        this.tvKey2 = tvKey2;
        this.tvKey3 = tvKey3;
        this.tvKey4 = tvKey4;
    }

    @NonNull
    public static FragmentParentPwdSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: with attachToRoot true and a non-null root, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentParentPwdSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_parent_pwd_set and returns the subclass for that layout.
        return ViewDataBinding.<FragmentParentPwdSetBinding>inflateInternal(inflater, R.layout.fragment_parent_pwd_set, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentParentPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentParentPwdSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the root itself.
        return ViewDataBinding.<FragmentParentPwdSetBinding>inflateInternal(inflater, R.layout.fragment_parent_pwd_set, null, false, component);
    }

    public static FragmentParentPwdSetBinding bind(@NonNull View view) {
        // The view should be the root of a fragment_parent_pwd_set layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentParentPwdSetBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by the fragment_parent_pwd_set layout id and casts it to this type.
        return (FragmentParentPwdSetBinding)bind(component, view, R.layout.fragment_parent_pwd_set);
    }
}
