/*
 * Exposes the sort-card layout's single title text view as a final field and offers static inflate
 * and bind helpers tied to R.layout.item_card_sort. The non-deprecated inflate forms and
 * bind(View) fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms,
 * which reach the library's inflateInternal or bind.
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

public abstract class ItemCardSortBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; tvTitle is set once from
     * the view the subclass found.
     */
    protected ItemCardSortBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * Passing attachToRoot true adds the inflated view to root but still returns the binding, not
     * root.
     */
    @NonNull
    public static ItemCardSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCardSortBinding>inflateInternal(inflater, R.layout.item_card_sort, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCardSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCardSortBinding>inflateInternal(inflater, R.layout.item_card_sort, null, false, component);
    }

    public static ItemCardSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding type registered for item_card_sort.
        return (ItemCardSortBinding)bind(component, view, R.layout.item_card_sort);
    }
}
