/*
 * Typed holder for the views of the activity_web_clean layout: a LinearLayout exposed as container
 * and a CustomToolbar. Callers get one by inflating the layout through an inflate overload, or by
 * wrapping an already inflated view with bind. Both routes end in ViewDataBinding, which builds
 * the concrete subclass and passes the located views to the protected constructor.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;

public abstract class ActivityWebCleanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Stores the views the subclass found. _localFieldCount is the number of observable fields the
   * binding tracks, and it is passed unchanged to ViewDataBinding.
   */
  protected ActivityWebCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWebCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one. A null root is
    // allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebCleanBinding>inflateInternal(inflater, R.layout.activity_web_clean, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached, and the caller
    // must add binding.getRoot() somewhere itself.
    return ViewDataBinding.<ActivityWebCleanBinding>inflateInternal(inflater, R.layout.activity_web_clean, null, false, component);
  }

  public static ActivityWebCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebCleanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebCleanBinding)bind(component, view, R.layout.activity_web_clean);
  }
}
