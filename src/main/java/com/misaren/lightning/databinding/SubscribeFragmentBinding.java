/*
 * Holds the sixteen views of the subscribe_fragment layout as final fields and builds the binding
 * by inflating that layout or by binding an existing view. The views include a DrawerLayout, a
 * NavigationView, a header ConstraintLayout with image views and a blur view, a TabLayout, a
 * ViewPager2, a RecyclerView, a toolbar and a plain background View. The constructor stores them
 * once. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.subscribe_fragment, and the bind overloads cast what the base bind returns. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;

public abstract class SubscribeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dialogBg;

  /**
   * SubscribeFragmentBindingImpl fills this from bindings[0], the slot used for the layout root,
   * so this is the root view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final NavigationView navSort;

  @NonNull
  public final RecyclerView recyclerViewBabies;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final ImageView tvSort;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters come in the same order as the fields, and subclasses must pass the views in
   * that order. Each one is stored after the base constructor has recorded the component, the root
   * and the count of observed local fields.
   */
  protected SubscribeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, View dialogBg, DrawerLayout drawerLayout, ImageView ivArrow,
      ImageView ivAvatar, ImageView ivBg, ImageView ivCover, ImageView ivSearch,
      ConstraintLayout layoutHead, NavigationView navSort, RecyclerView recyclerViewBabies,
      TabLayout tabLayout, CustomToolbar toolbar, ImageView tvBack, TextView tvSelected,
      ImageView tvSort, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.dialogBg = dialogBg;
    this.drawerLayout = drawerLayout;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivSearch = ivSearch;
    this.layoutHead = layoutHead;
    this.navSort = navSort;
    this.recyclerViewBabies = recyclerViewBabies;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvSelected = tvSelected;
    this.tvSort = tvSort;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SubscribeFragmentBinding>inflateInternal(inflater, R.layout.subscribe_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no layout parameters from a
    // parent.
    return ViewDataBinding.<SubscribeFragmentBinding>inflateInternal(inflater, R.layout.subscribe_fragment, null, false, component);
  }

  public static SubscribeFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component so that both bind paths share one lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the subscribe_fragment layout id and casts it to this
    // type.
    return (SubscribeFragmentBinding)bind(component, view, R.layout.subscribe_fragment);
  }
}
