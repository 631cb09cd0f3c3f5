/*
 * Holds typed references to the drawer layout, content frame and end navigation view of the
 * activity_babies layout, and offers static factories that create them. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated variants. Those
 * variants inflate R.layout.activity_babies through inflateInternal, while bind wraps a view that
 * is already inflated. A subclass must pass the views in the constructor's order.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.misaren.lightning.R;

public abstract class ActivityBabiesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navEnd;

  /**
   * The views arrive in alphabetical field order and are stored unchanged. _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  protected ActivityBabiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, DrawerLayout drawerLayout, NavigationView navEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navEnd = navEnd;
  }

  @NonNull
  public static ActivityBabiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ActivityBabiesBinding>inflateInternal(inflater, R.layout.activity_babies, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the root in a
    // container.
    return ViewDataBinding.<ActivityBabiesBinding>inflateInternal(inflater, R.layout.activity_babies, null, false, component);
  }

  public static ActivityBabiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view's tree was inflated from activity_babies.
    return (ActivityBabiesBinding)bind(component, view, R.layout.activity_babies);
  }
}
