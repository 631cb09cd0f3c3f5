/*
 * Gives callers the back button, an optional second back view and the save view of the
 * toolbar_user_info layout, along with static inflate and bind entry points. Overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those
 * overloads either inflate R.layout.toolbar_user_info through inflateInternal or bind a view that
 * already exists.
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

public abstract class ToolbarUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView tvBack;

    /**
     * This field is nullable because ToolbarUserInfoBindingLandImpl has no tv_back2 to map and
     * passes null here, while ToolbarUserInfoBindingImpl passes a real view. Check it before use.
     */
    @Nullable
    public final android.widget.TextView tvBack2;

    @NonNull
    public final android.widget.TextView tvSave;

    protected ToolbarUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView tvBack, android.widget.TextView tvBack2, android.widget.TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.tvBack2 = tvBack2;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ToolbarUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarUserInfoBinding>inflateInternal(inflater, R.layout.toolbar_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root stands alone and the caller
        // adds it to a container.
        return ViewDataBinding.<ToolbarUserInfoBinding>inflateInternal(inflater, R.layout.toolbar_user_info, null, false, component);
    }

    public static ToolbarUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view to toolbar_user_info and casts the result to this type.
        return (ToolbarUserInfoBinding)bind(component, view, R.layout.toolbar_user_info);
    }
}
