/*
 * Holds the views of the account edit screen as typed final fields and offers the static ways to
 * build them. The inflate overloads create a new view tree from fragment_account_edit, and bind
 * wraps a tree that already exists. Both routes go through ViewDataBinding, which creates the
 * concrete subclass, and that subclass passes each view to the protected constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so each path ends in a single library call.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.base.view.CustomToolbar;
import com.misaren.base.view.borderview.BorderLinearLayout;
import com.misaren.lightning.R;

public abstract class FragmentAccountEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bllAvatar;

  @NonNull
  public final BorderLinearLayout bllNick;

  @NonNull
  public final ImageView ivArrowEnd;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvAvatarTip;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPetTip;

  /**
   * Stores the views a subclass has already found, once, in final fields. The arguments are
   * matched by position, so swapping ivArrowEnd and ivAvatar (both ImageView) or any of the three
   * TextView arguments still compiles but wires the wrong view.
   */
  protected FragmentAccountEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bllAvatar, BorderLinearLayout bllNick, ImageView ivArrowEnd, ImageView ivAvatar,
      CustomToolbar toolbar, TextView tvAvatarTip, TextView tvPetName, TextView tvPetTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bllAvatar = bllAvatar;
    this.bllNick = bllNick;
    this.ivArrowEnd = ivArrowEnd;
    this.ivAvatar = ivAvatar;
    this.toolbar = toolbar;
    this.tvAvatarTip = tvAvatarTip;
    this.tvPetName = tvPetName;
    this.tvPetTip = tvPetTip;
  }

  @NonNull
  public static FragmentAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<FragmentAccountEditBinding>inflateInternal(inflater, R.layout.fragment_account_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container until
    // something adds it.
    return ViewDataBinding.<FragmentAccountEditBinding>inflateInternal(inflater, R.layout.fragment_account_edit, null, false, component);
  }

  public static FragmentAccountEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that was inflated elsewhere; the cast holds because the layout id makes the
    // library build this type's subclass.
    return (FragmentAccountEditBinding)bind(component, view, R.layout.fragment_account_edit);
  }
}
