/*
 * Holds the five views of the toolbar_babies layout as final fields: three image views and two
 * text views. The binding is built by inflating that layout or by binding a view that already
 * holds it. The constructor stores the views once. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.toolbar_babies, and the bind overloads cast the
 * base bind result. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.lightning.R;

public abstract class ToolbarBabiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCreate;

  @NonNull
  public final ImageView icScan;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base constructor records the component, the root and the observed field count before the
   * five views are stored.
   */
  protected ToolbarBabiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCreate, ImageView icScan, ImageView ivApp, TextView tvApp, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCreate = icCreate;
    this.icScan = icScan;
    this.ivApp = ivApp;
    this.tvApp = tvApp;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarBabiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBabiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ToolbarBabiesBinding>inflateInternal(inflater, R.layout.toolbar_babies, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBabiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBabiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<ToolbarBabiesBinding>inflateInternal(inflater, R.layout.toolbar_babies, null, false, component);
  }

  public static ToolbarBabiesBinding bind(@NonNull View view) {
    // Routes to the component overload so that both bind paths share one lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBabiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the toolbar_babies layout id and casts it to this type.
    return (ToolbarBabiesBinding)bind(component, view, R.layout.toolbar_babies);
  }
}
