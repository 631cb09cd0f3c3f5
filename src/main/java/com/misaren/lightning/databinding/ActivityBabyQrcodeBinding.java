/*
 * Exposes typed references to the activity_baby_qrcode views, together with static factories that
 * create the binding. The views are a CustomToolbar, two ConstraintLayouts, five TextViews, two
 * ImageViews, a plain View and a Space. The inflate overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated variants, which inflate
 * R.layout.activity_baby_qrcode via inflateInternal. bind instead wraps a view already inflated
 * from that layout.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;

public abstract class ActivityBabyQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSaveLocal;

  @NonNull
  public final TextView btnShareWx;

  /**
   * divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ConstraintLayout layoutBaby;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip2;

  /**
   * The arguments follow alphabetical field order and several share a type: five TextViews, two
   * ImageViews and two ConstraintLayouts. A swapped argument therefore compiles but binds the
   * wrong view.
   */
  protected ActivityBabyQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSaveLocal, TextView btnShareWx, View divider, ImageView ivAvatar,
      ImageView ivQrcode, ConstraintLayout layoutBaby, ConstraintLayout layoutMain, Space space,
      CustomToolbar toolbar, TextView tvAge, TextView tvName, TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveLocal = btnSaveLocal;
    this.btnShareWx = btnShareWx;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivQrcode = ivQrcode;
    this.layoutBaby = layoutBaby;
    this.layoutMain = layoutMain;
    this.space = space;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvTip2 = tvTip2;
  }

  @NonNull
  public static ActivityBabyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityBabyQrcodeBinding>inflateInternal(inflater, R.layout.activity_baby_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the binding's root to a container itself.
    return ViewDataBinding.<ActivityBabyQrcodeBinding>inflateInternal(inflater, R.layout.activity_baby_qrcode, null, false, component);
  }

  public static ActivityBabyQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view's tree came from activity_baby_qrcode.
    return (ActivityBabyQrcodeBinding)bind(component, view, R.layout.activity_baby_qrcode);
  }
}
