/*
 * Gives typed access to the toolbar and AgentWebView of the activity_web layout. The static
 * inflate methods create this binding by inflating that layout, and the bind methods attach it to
 * a view already inflated from it. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated ones. Those call ViewDataBinding with the activity_web
 * layout id.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;
import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;

/**
 * Both views are final fields set only in the constructor.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AgentWebView webView;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, as the number of observable values
   * the subclass tracks.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar toolbar, AgentWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not in any hierarchy until the caller adds it.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * Expects a view inflated from activity_web.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
