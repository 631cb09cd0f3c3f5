/*
 * Exposes the card bag detail screen's toolbar and PageView as final fields, and provides the
 * static methods that inflate or bind its fragment_card_bag_detail layout. The two-argument and
 * three-argument inflate calls add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those overloads, like bind, call ViewDataBinding with this layout id so
 * the library returns the matching subclass.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.base.view.CustomToolbar;
import com.misaren.base.view.recyclerview.pageview.PageView;
import com.misaren.lightning.R;

public abstract class FragmentCardBagDetailBinding extends ViewDataBinding {
  @NonNull
  public final PageView pageView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Receives the page view and toolbar found by the subclass. They are kept in final fields and
   * are not reassigned afterwards.
   */
  protected FragmentCardBagDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageView pageView, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCardBagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters of the new tree.
    return ViewDataBinding.<FragmentCardBagDetailBinding>inflateInternal(inflater, R.layout.fragment_card_bag_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardBagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller adds the returned root wherever it is needed.
    return ViewDataBinding.<FragmentCardBagDetailBinding>inflateInternal(inflater, R.layout.fragment_card_bag_detail, null, false, component);
  }

  public static FragmentCardBagDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardBagDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is typed to this class because the layout id leads the library to build its
    // subclass.
    return (FragmentCardBagDetailBinding)bind(component, view, R.layout.fragment_card_bag_detail);
  }
}
