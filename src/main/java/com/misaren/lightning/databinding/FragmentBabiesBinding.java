/*
 * Gives typed access to the views of the babies list screen: a toolbar, a SmartRefreshLayout and
 * the RecyclerView inside it. The static inflate methods create the tree from fragment_babies, and
 * bind wraps a tree that already exists. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which are the
 * only ones that call into ViewDataBinding.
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

import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBabiesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Views arrive in field order: recycler view, refresh layout, toolbar. The three types differ,
   * so swapping arguments fails to compile.
   */
  protected FragmentBabiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBabiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBabiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must not be null, because LayoutInflater needs a parent to
    // attach to.
    return ViewDataBinding.<FragmentBabiesBinding>inflateInternal(inflater, R.layout.fragment_babies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBabiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBabiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Forwards with a null parent and attachToRoot false, the only safe pairing when there is no
    // container.
    return ViewDataBinding.<FragmentBabiesBinding>inflateInternal(inflater, R.layout.fragment_babies, null, false, component);
  }

  public static FragmentBabiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBabiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a fragment_babies tree; the library chooses the subclass
    // by that layout id.
    return (FragmentBabiesBinding)bind(component, view, R.layout.fragment_babies);
  }
}
