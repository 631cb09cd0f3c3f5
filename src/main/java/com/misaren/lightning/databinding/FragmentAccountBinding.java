/*
 * Exposes the avatar ImageView, seven LinearLayout rows and the name TextView of the
 * fragment_account layout as public final fields, with no bindable variable. The static factories
 * either inflate that layout or wrap a view already inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding with R.layout.fragment_account.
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

public abstract class FragmentAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;

    /**
     * LinearLayout rows. This class sets no listener or content on them, so any response to taps
     * is set up by code holding the binding.
     */
    @NonNull
    public final android.widget.LinearLayout layoutExit;

    @NonNull
    public final android.widget.LinearLayout layoutFeedback;

    @NonNull
    public final android.widget.LinearLayout layoutHelp;

    @NonNull
    public final android.widget.LinearLayout layoutPrivacy;

    @NonNull
    public final android.widget.LinearLayout layoutPwd;

    @NonNull
    public final android.widget.LinearLayout layoutService;

    @NonNull
    public final android.widget.LinearLayout layoutWrittenOff;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The parameters come in alphabetical field order, not in their order in the layout. The seven
     * LinearLayout parameters accept each other's views, so a swap compiles and silently gives,
     * for example, layoutExit the feedback row.
     */
    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.LinearLayout layoutExit, android.widget.LinearLayout layoutFeedback, android.widget.LinearLayout layoutHelp, android.widget.LinearLayout layoutPrivacy, android.widget.LinearLayout layoutPwd, android.widget.LinearLayout layoutService, android.widget.LinearLayout layoutWrittenOff, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutExit = layoutExit;
        this.layoutFeedback = layoutFeedback;
        this.layoutHelp = layoutHelp;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutPwd = layoutPwd;
        this.layoutService = layoutService;
        this.layoutWrittenOff = layoutWrittenOff;
        this.tvName = tvName;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_account instead of inflating a new one, using
     * the default component.
     */
    public static FragmentAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the subclass. The cast holds only for a view
        // inflated from fragment_account.
        return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
    }
}
