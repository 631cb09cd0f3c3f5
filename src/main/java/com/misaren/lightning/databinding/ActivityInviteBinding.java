/*
 * Exposes four views of R.layout.activity_invite as typed fields: two LinearLayouts, a
 * CustomToolbar and a TextView. It also offers the ways to obtain this binding. Each inflate and
 * bind overload ends in a ViewDataBinding helper called with this layout id. The overloads without
 * a component argument pass DataBindingUtil's default component.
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

public abstract class ActivityInviteBinding extends ViewDataBinding {
    /**
     * The LinearLayout with id layout_face.
     */
    @NonNull
    public final android.widget.LinearLayout layoutFace;

    @NonNull
    public final android.widget.LinearLayout layoutWx;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    /**
     * The TextView with id tv_tip.
     */
    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * Views arrive in alphabetical field order; the subclass passes each from its bindings slot,
     * so this order must match that call.
     */
    protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutFace, android.widget.LinearLayout layoutWx, com.misaren.base.view.CustomToolbar toolbar, android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFace = layoutFace;
        this.layoutWx = layoutWx;
        this.toolbar = toolbar;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parented overload with root null and attachToRoot false.
        return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
    }

    public static ActivityInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree that already exists; view should be the root of activity_invite.
        return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
    }
}
