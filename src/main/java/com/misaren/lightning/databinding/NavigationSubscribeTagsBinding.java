/*
 * Holds the views of the navigation_subscribe_tags layout as final fields and builds the binding
 * either by inflating that layout or by binding a view that already holds it. A drag flow layout,
 * a RecyclerView, a CustomToolbar and a TextView are set once in the constructor and never
 * reassigned. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.navigation_subscribe_tags, and each bind overload casts the result of the base bind.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;

public abstract class NavigationSubscribeTagsBinding extends ViewDataBinding {
  @NonNull
  public final DragFlowLayout dragFlowLayout;

  @NonNull
  public final RecyclerView rcBottom;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvTip1;

  /**
   * The base constructor receives the component, the root and the number of observed local fields
   * before the views found by a subclass are stored.
   */
  protected NavigationSubscribeTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragFlowLayout dragFlowLayout, RecyclerView rcBottom, CustomToolbar toolbar,
      TextView tvTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragFlowLayout = dragFlowLayout;
    this.rcBottom = rcBottom;
    this.toolbar = toolbar;
    this.tvTip1 = tvTip1;
  }

  @NonNull
  public static NavigationSubscribeTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationSubscribeTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<NavigationSubscribeTagsBinding>inflateInternal(inflater, R.layout.navigation_subscribe_tags, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationSubscribeTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationSubscribeTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root gets no layout parameters from a parent and
    // is not attached to any view.
    return ViewDataBinding.<NavigationSubscribeTagsBinding>inflateInternal(inflater, R.layout.navigation_subscribe_tags, null, false, component);
  }

  public static NavigationSubscribeTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationSubscribeTagsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (NavigationSubscribeTagsBinding)bind(component, view, R.layout.navigation_subscribe_tags);
  }
}
