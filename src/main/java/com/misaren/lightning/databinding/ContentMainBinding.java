/*
 * Typed holder for the views of the content_main layout: a FragmentContainerView, a filter
 * ImageView and three TextViews. Each inflate overload either calls
 * ViewDataBinding.inflateInternal with R.layout.content_main or forwards to one that does,
 * supplying DataBindingUtil's default component when none is given. bind wraps a view already
 * inflated from the same layout. The fields are final and are filled once by the protected
 * constructor, which the concrete subclass calls after finding the views.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.misaren.lightning.R;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLately;

  @NonNull
  public final TextView tvTrend;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so the subclass must map each
   * bindings slot to the matching parameter.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, ImageView ivFilter, TextView tvCollect,
      TextView tvLately, TextView tvTrend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.ivFilter = ivFilter;
    this.tvCollect = tvCollect;
    this.tvLately = tvLately;
    this.tvTrend = tvTrend;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding which binding class to build. The cast
    // therefore holds only for a view inflated from content_main.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
