/*
 * Typed holder for the dialog_common_confirm layout, with the same five views as the agreement
 * dialog's binding but tied to its own layout id: title, content, cancel and sure TextViews, and a
 * divider View. Inflating goes through ViewDataBinding.inflateInternal with
 * R.layout.dialog_common_confirm, either directly or through an overload that fills in
 * DataBindingUtil's default component. bind wraps an existing view from that layout. The protected
 * constructor receives the located views from a concrete subclass and stores each in a final
 * field.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.lightning.R;

public abstract class DialogCommonConfirmBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected DialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvCancel, TextView tvContent, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_common_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_common_confirm, null, false, component);
  }

  public static DialogCommonConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds for the view, so the cast
    // holds only for views inflated from dialog_common_confirm.
    return (DialogCommonConfirmBinding)bind(component, view, R.layout.dialog_common_confirm);
  }
}
