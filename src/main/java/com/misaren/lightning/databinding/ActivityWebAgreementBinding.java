/*
 * Gives typed access to the toolbar and AgentWebView of the activity_web_agreement layout. The
 * static inflate and bind methods create the binding from that layout or attach it to a view
 * already inflated from it. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass the layout id into
 * ViewDataBinding.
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
 * Both view fields are final and set only by the constructor.
 */
public abstract class ActivityWebAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AgentWebView webView;

  /**
   * _localFieldCount is the number of observable values the subclass tracks, passed on to
   * ViewDataBinding.
   */
  protected ActivityWebAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar toolbar, AgentWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebAgreementBinding>inflateInternal(inflater, R.layout.activity_web_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must place the returned root view in a hierarchy itself.
    return ViewDataBinding.<ActivityWebAgreementBinding>inflateInternal(inflater, R.layout.activity_web_agreement, null, false, component);
  }

  /**
   * For a view already inflated from activity_web_agreement.
   */
  public static ActivityWebAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ActivityWebAgreementBinding)bind(component, view, R.layout.activity_web_agreement);
  }
}
