/*
 * Exposes the subscribe_list_fragment layout through three final fields: a SmartRefreshLayout, a
 * RecyclerView, and the nested LayoutEmptyViewBinding of an included layout. Unlike the view
 * fields, include is a whole binding with views of its own. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.subscribe_list_fragment, and the bind overloads
 * cast the base bind result. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class SubscribeListFragmentBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view. Its views are reached through its own fields, and
   * SubscribeListFragmentBindingImpl keeps its pending state in step with this binding.
   */
  @NonNull
  public final LayoutEmptyViewBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass the include binding and the two views. The local field count tells the base
   * class how many observed fields to track.
   */
  protected SubscribeListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyViewBinding include, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SubscribeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<SubscribeListFragmentBinding>inflateInternal(inflater, R.layout.subscribe_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<SubscribeListFragmentBinding>inflateInternal(inflater, R.layout.subscribe_list_fragment, null, false, component);
  }

  public static SubscribeListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the subscribe_list_fragment layout id and casts it to
    // this type.
    return (SubscribeListFragmentBinding)bind(component, view, R.layout.subscribe_list_fragment);
  }
}
