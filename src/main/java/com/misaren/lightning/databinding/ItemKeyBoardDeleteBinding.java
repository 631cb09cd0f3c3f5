/*
 * Holds the ivDelete image of the item_key_board_delete layout and offers static ways to inflate
 * or bind it. Each overload without a component supplies DataBindingUtil's default component and
 * forwards to the deprecated form, which asks ViewDataBinding to inflate or wrap
 * R.layout.item_key_board_delete.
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

public abstract class ItemKeyBoardDeleteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDelete;

    /**
     * _localFieldCount sizes ViewDataBinding's table of watched fields; ivDelete arrives already
     * found and cast.
     */
    protected ItemKeyBoardDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
    }

    @NonNull
    public static ItemKeyBoardDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKeyBoardDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // parameters.
        return ViewDataBinding.<ItemKeyBoardDeleteBinding>inflateInternal(inflater, R.layout.item_key_board_delete, root, attachToRoot, component);
    }

    @NonNull
    public static ItemKeyBoardDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKeyBoardDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root stays detached with no parent layout
        // parameters.
        return ViewDataBinding.<ItemKeyBoardDeleteBinding>inflateInternal(inflater, R.layout.item_key_board_delete, null, false, component);
    }

    public static ItemKeyBoardDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKeyBoardDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding type for view, and the result is cast to this class.
        return (ItemKeyBoardDeleteBinding)bind(component, view, R.layout.item_key_board_delete);
    }
}
