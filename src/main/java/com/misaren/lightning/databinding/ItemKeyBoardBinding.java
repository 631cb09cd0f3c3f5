/*
 * Holds the tvKey view of the item_key_board layout and offers static ways to inflate or bind it.
 * Each overload without a component supplies DataBindingUtil's default component and forwards to
 * the deprecated form, which asks ViewDataBinding to inflate or wrap R.layout.item_key_board.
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

public abstract class ItemKeyBoardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvKey;

    /**
     * tvKey arrives already found and cast by the subclass; _localFieldCount goes to
     * ViewDataBinding.
     */
    protected ItemKeyBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvKey) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKey = tvKey;
    }

    @NonNull
    public static ItemKeyBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKeyBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root supplies layout parameters but the
        // view is not added to it.
        return ViewDataBinding.<ItemKeyBoardBinding>inflateInternal(inflater, R.layout.item_key_board, root, attachToRoot, component);
    }

    @NonNull
    public static ItemKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKeyBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached.
        return ViewDataBinding.<ItemKeyBoardBinding>inflateInternal(inflater, R.layout.item_key_board, null, false, component);
    }

    public static ItemKeyBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKeyBoardBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so view must be bound as item_key_board.
        return (ItemKeyBoardBinding)bind(component, view, R.layout.item_key_board);
    }
}
