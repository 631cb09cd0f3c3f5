/*
 * Holds typed references to the views of the fragment_follow_setting layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_follow_setting, which
 * builds the concrete binding, and that binding's constructor then stores each view in a final
 * field. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-typed overloads, so the layout id is named only in those.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaren.base.view.CustomToolbar;
import com.misaren.base.view.recyclerview.pageview.PageView;
import com.misaren.lightning.R;

public abstract class FragmentFollowSettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so a binding points at the same view
   * objects for its whole life.
   */
  @NonNull
  public final AppCompatCheckBox ckColor;

  @NonNull
  public final AppCompatCheckBox ckPicture;

  @NonNull
  public final ImageView ivCloth;

  @NonNull
  public final PageView pvSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSort;

  /**
   * Arguments come in field-name order, not layout order, so the subclass must pick the matching
   * slot of its mapped view array for each one.
   */
  protected FragmentFollowSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox ckColor, AppCompatCheckBox ckPicture, ImageView ivCloth, PageView pvSort,
      RecyclerView recyclerView, CustomToolbar toolbar, TextView tvBackground, TextView tvShow,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckColor = ckColor;
    this.ckPicture = ckPicture;
    this.ivCloth = ivCloth;
    this.pvSort = pvSort;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBackground = tvBackground;
    this.tvShow = tvShow;
    this.tvSort = tvSort;
  }

  @NonNull
  public static FragmentFollowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the returned root view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFollowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowSettingBinding>inflateInternal(inflater, R.layout.fragment_follow_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFollowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowSettingBinding>inflateInternal(inflater, R.layout.fragment_follow_setting, null, false, component);
  }

  public static FragmentFollowSettingBinding bind(@NonNull View view) {
    // For a view tree that already exists; the view passed is expected to be the root of
    // fragment_follow_setting rather than a child of it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFollowSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this type for
    // callers.
    return (FragmentFollowSettingBinding)bind(component, view, R.layout.fragment_follow_setting);
  }
}
