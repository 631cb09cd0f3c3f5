/*
 * Abstract binding for the item_follow layout, exposing a LinearLayout named container as a public
 * final field. The inflate overloads pass R.layout.item_follow to ViewDataBinding.inflateInternal,
 * and the bind overloads pass it to ViewDataBinding.bind, defaulting the component to
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the located container to the
 * protected constructor.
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

public abstract class ItemFollowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * The container is typed LinearLayout, so the subclass must pass a view of that type.
     */
    protected ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached and the caller adds
        // it wherever it is needed.
        return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, null, false, component);
    }

    public static ItemFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for item_follow to this class.
        return (ItemFollowBinding)bind(component, view, R.layout.item_follow);
    }
}
