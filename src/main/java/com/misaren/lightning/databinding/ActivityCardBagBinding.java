/*
 * Exposes typed references to an ImageView, a PageView and a CustomToolbar from the
 * activity_card_bag layout, with static factories to obtain them. The inflate overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated variants,
 * which call inflateInternal with R.layout.activity_card_bag. bind wraps a view that already
 * exists.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.base.view.CustomToolbar;
import com.misaren.base.view.recyclerview.pageview.PageView;
import com.misaren.lightning.R;

public abstract class ActivityCardBagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final PageView pageView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * The views arrive in alphabetical field order and are stored unchanged. _localFieldCount tells
   * the base class how many observable fields a subclass tracks.
   */
  protected ActivityCardBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, PageView pageView, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.pageView = pageView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCardBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ActivityCardBagBinding>inflateInternal(inflater, R.layout.activity_card_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach the inflated tree.
    return ViewDataBinding.<ActivityCardBagBinding>inflateInternal(inflater, R.layout.activity_card_bag, null, false, component);
  }

  public static ActivityCardBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_card_bag.
    return (ActivityCardBagBinding)bind(component, view, R.layout.activity_card_bag);
  }
}
