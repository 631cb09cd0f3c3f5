/*
 * Exposes the list dialog layout's RecyclerView as a public final field and offers static ways to
 * get a binding for R.layout.dialog_common_list. A binding can come from inflating the layout or
 * from binding a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in the base bind with the same
 * layout id. The library picks the concrete binding class for that layout, and the result is cast
 * back to this type.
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

public abstract class DialogCommonListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Keeps the RecyclerView the subclass found while mapping the tree. _localFieldCount goes
     * straight to the base class.
     */
    protected DialogCommonListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the returned root must be added to a container by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCommonListBinding>inflateInternal(inflater, R.layout.dialog_common_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCommonListBinding>inflateInternal(inflater, R.layout.dialog_common_list, null, false, component);
    }
    /**
     * Wraps an existing view whose layout must be dialog_common_list, using the default component.
     */
    public static DialogCommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommonListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout id.
        return (DialogCommonListBinding)bind(component, view, R.layout.dialog_common_list);
    }
}
