/*
 * Holds the views of the account written-off screen (a toolbar, a logo image, a title text and a
 * submit button) as typed final fields. It provides inflate overloads that create the
 * fragment_account_written_off tree and bind overloads that wrap an existing one. The overloads
 * without a component add DataBindingUtil.getDefaultComponent() and call the deprecated forms,
 * which hand the layout id to ViewDataBinding so the library can create the matching subclass.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;

public abstract class FragmentAccountWrittenOffBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the subclass with views it has already looked up. Each view is kept in a final
   * field, so callers can hold a field reference for the whole life of the binding.
   */
  protected FragmentAccountWrittenOffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ImageView ivLogo, CustomToolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAccountWrittenOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountWrittenOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_account_written_off; with attachToRoot true the new tree is added to root
    // as well.
    return ViewDataBinding.<FragmentAccountWrittenOffBinding>inflateInternal(inflater, R.layout.fragment_account_written_off, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountWrittenOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountWrittenOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree stands alone until a caller adds it to
    // a container.
    return ViewDataBinding.<FragmentAccountWrittenOffBinding>inflateInternal(inflater, R.layout.fragment_account_written_off, null, false, component);
  }

  public static FragmentAccountWrittenOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountWrittenOffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a tree built from this layout; the cast assumes the library returns this
    // layout's subclass.
    return (FragmentAccountWrittenOffBinding)bind(component, view, R.layout.fragment_account_written_off);
  }
}
