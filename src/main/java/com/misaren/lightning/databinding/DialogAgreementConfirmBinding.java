/*
 * Typed holder for the dialog_agreement_confirm layout, exposing a title, a content text, cancel
 * and sure TextViews, and a divider View. The inflate overloads differ only in whether a parent
 * with an attach flag, or a binding component, is supplied. Those without a component forward to
 * their siblings with DataBindingUtil's default, and those with one call
 * ViewDataBinding.inflateInternal with R.layout.dialog_agreement_confirm. bind wraps a view
 * already inflated from that layout. All five view fields are final and are set only by the
 * protected constructor.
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

public abstract class DialogAgreementConfirmBinding extends ViewDataBinding {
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

  protected DialogAgreementConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView tvCancel, TextView tvContent, TextView tvSure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgreementConfirmBinding>inflateInternal(inflater, R.layout.dialog_agreement_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets an unattached root and must add
    // binding.getRoot() to a dialog or parent itself.
    return ViewDataBinding.<DialogAgreementConfirmBinding>inflateInternal(inflater, R.layout.dialog_agreement_confirm, null, false, component);
  }

  public static DialogAgreementConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreementConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAgreementConfirmBinding)bind(component, view, R.layout.dialog_agreement_confirm);
  }
}
