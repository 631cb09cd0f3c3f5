/*
 * Exposes typed, non-null references to the activity_baby_homepage views: an AppBarLayout, a
 * RealtimeBlurView, ImageViews, TextViews, a ConstraintLayout, a PageView, a CustomToolbar and a
 * NavigationView inside a DrawerLayout root. It also exposes a nested binding for an included
 * layout_empty_view. Static inflate and bind factories create an instance. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * call inflateInternal with R.layout.activity_baby_homepage.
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

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.misaren.base.databinding.LayoutEmptyViewBinding;
import com.misaren.base.view.CustomToolbar;
import com.misaren.base.view.recyclerview.pageview.PageView;
import com.misaren.lightning.R;

public abstract class ActivityBabyHomepageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final TextView btnInvite;

  /**
   * This is the root view of the layout, and the subclass fills it from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * include is a child binding rather than a View, so callers reach the included views through its
   * own fields. The subclass keeps it in step with this binding's invalidation and lifecycle
   * owner.
   */
  @NonNull
  public final LayoutEmptyViewBinding include;

  @NonNull
  public final ImageView ivAlpha;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout layoutInvite;

  @NonNull
  public final NavigationView navEnd;

  @NonNull
  public final PageView pageView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvCollected;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final TextView tvFollowsNum;

  @NonNull
  public final TextView tvLately;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * The parameters follow alphabetical field order, not their position in the layout. A subclass
   * must pass each view in exactly this order: the many TextView and ImageView arguments share
   * types, so a swap would compile but bind the wrong views.
   */
  protected ActivityBabyHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout barLayout, RealtimeBlurView blurView, TextView btnFilter, TextView btnInvite,
      DrawerLayout drawerLayout, LayoutEmptyViewBinding include, ImageView ivAlpha,
      ImageView ivAvatar, ImageView ivBg, ConstraintLayout layoutInvite, NavigationView navEnd,
      PageView pageView, CustomToolbar toolbar, TextView tvCollected, TextView tvCourse,
      TextView tvCreator, TextView tvDurationTotal, TextView tvFollowsNum, TextView tvLately,
      TextView tvName, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.blurView = blurView;
    this.btnFilter = btnFilter;
    this.btnInvite = btnInvite;
    this.drawerLayout = drawerLayout;
    this.include = include;
    this.ivAlpha = ivAlpha;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.layoutInvite = layoutInvite;
    this.navEnd = navEnd;
    this.pageView = pageView;
    this.toolbar = toolbar;
    this.tvCollected = tvCollected;
    this.tvCourse = tvCourse;
    this.tvCreator = tvCreator;
    this.tvDurationTotal = tvDurationTotal;
    this.tvFollowsNum = tvFollowsNum;
    this.tvLately = tvLately;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ActivityBabyHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBabyHomepageBinding>inflateInternal(inflater, R.layout.activity_baby_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityBabyHomepageBinding>inflateInternal(inflater, R.layout.activity_baby_homepage, null, false, component);
  }

  public static ActivityBabyHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view's tree came from activity_baby_homepage.
    return (ActivityBabyHomepageBinding)bind(component, view, R.layout.activity_baby_homepage);
  }
}
