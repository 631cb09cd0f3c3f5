/*
 * Declares typed references for the fragment_class_list layout: a binding for an included
 * empty-view layout, a RecyclerView, and the SmartRefreshLayout. The layout also gets the same
 * inflate and bind entry points, which all reach ViewDataBinding with that layout resource. A
 * concrete subclass supplies the three references through the protected constructor, which stores
 * them in final public fields.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaren.base.databinding.LayoutEmptyViewBinding;
import com.misaren.lightning.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentClassListBinding extends ViewDataBinding {
  /**
   * This holds a binding object for an included layout rather than a view. The views inside the
   * include are reached through this binding's own fields.
   */
  @NonNull
  public final LayoutEmptyViewBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameters follow the field names in alphabetical order.
   */
  protected FragmentClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyViewBinding include, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only provides layout parameters and the root stays
    // detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here; a null component is allowed.
    return ViewDataBinding.<FragmentClassListBinding>inflateInternal(inflater, R.layout.fragment_class_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout parameters.
    return ViewDataBinding.<FragmentClassListBinding>inflateInternal(inflater, R.layout.fragment_class_list, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy already inflated from fragment_class_list.
   */
  public static FragmentClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for this layout resource is a FragmentClassListBinding.
    return (FragmentClassListBinding)bind(component, view, R.layout.fragment_class_list);
  }
}
