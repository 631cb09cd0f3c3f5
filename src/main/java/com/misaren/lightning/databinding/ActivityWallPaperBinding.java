/*
 * Gives typed access to the page view and toolbar of the activity_wall_paper layout. The static
 * methods create this binding either by inflating that layout or by attaching to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call into ViewDataBinding with the layout id.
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

/**
 * Holds the views as final fields, set once by the constructor.
 */
public abstract class ActivityWallPaperBinding extends ViewDataBinding {
  @NonNull
  public final PageView pageView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * _localFieldCount is how many observable values a subclass tracks; it is passed straight to
   * ViewDataBinding.
   */
  protected ActivityWallPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageView pageView, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout parameters; the inflated view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallPaperBinding>inflateInternal(inflater, R.layout.activity_wall_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityWallPaperBinding>inflateInternal(inflater, R.layout.activity_wall_paper, null, false, component);
  }

  /**
   * Intended for a view inflated from activity_wall_paper without data binding.
   */
  public static ActivityWallPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from this layout.
    return (ActivityWallPaperBinding)bind(component, view, R.layout.activity_wall_paper);
  }
}
