/*
 * Holds typed references to the views of the fragment_new_history layout and offers static
 * factories that inflate that layout or wrap an existing root view. The views form three groups
 * named Click, Page and Test, and each group has one ConstraintLayout, one RecyclerView and five
 * TextViews numbered 1 to 5; there are also three plain Views, a toolbar and a title TextView. All
 * factories end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_new_history, and
 * the concrete binding they build passes each view to the constructor, which stores it in a final
 * field. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;

public abstract class FragmentNewHistoryBinding extends ViewDataBinding {
  /**
   * Each of the three ConstraintLayout fields is the parent listed just before its group's five
   * numbered TextViews in the id table.
   */
  @NonNull
  public final ConstraintLayout layoutClickY;

  @NonNull
  public final ConstraintLayout layoutPageY;

  @NonNull
  public final ConstraintLayout layoutTestY;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setBackgroundColor are
   * available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * rcClick, rcPage and rcTest are separate RecyclerViews, so each needs its own layout manager
   * and adapter before it shows items.
   */
  @NonNull
  public final RecyclerView rcClick;

  @NonNull
  public final RecyclerView rcPage;

  @NonNull
  public final RecyclerView rcTest;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * The digit suffix matches the id suffix, tv_click_y1 to tv_click_y5; the layout lists them from
   * 5 down to 1, so go by the id, not the position.
   */
  @NonNull
  public final TextView tvClickY1;

  @NonNull
  public final TextView tvClickY2;

  @NonNull
  public final TextView tvClickY3;

  @NonNull
  public final TextView tvClickY4;

  @NonNull
  public final TextView tvClickY5;

  @NonNull
  public final TextView tvPageY1;

  @NonNull
  public final TextView tvPageY2;

  @NonNull
  public final TextView tvPageY3;

  @NonNull
  public final TextView tvPageY4;

  @NonNull
  public final TextView tvPageY5;

  @NonNull
  public final TextView tvTestY1;

  @NonNull
  public final TextView tvTestY2;

  @NonNull
  public final TextView tvTestY3;

  @NonNull
  public final TextView tvTestY4;

  @NonNull
  public final TextView tvTestY5;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order: the three layouts, the three lines, the three lists, the
   * toolbar, the Click, Page and Test TextViews 1 to 5, then tvTitle last; the subclass must pass
   * its slots in exactly this order.
   */
  protected FragmentNewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutClickY, ConstraintLayout layoutPageY, ConstraintLayout layoutTestY,
      View line1, View line2, View line3, RecyclerView rcClick, RecyclerView rcPage,
      RecyclerView rcTest, CustomToolbar toolbar, TextView tvClickY1, TextView tvClickY2,
      TextView tvClickY3, TextView tvClickY4, TextView tvClickY5, TextView tvPageY1,
      TextView tvPageY2, TextView tvPageY3, TextView tvPageY4, TextView tvPageY5,
      TextView tvTestY1, TextView tvTestY2, TextView tvTestY3, TextView tvTestY4,
      TextView tvTestY5, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutClickY = layoutClickY;
    this.layoutPageY = layoutPageY;
    this.layoutTestY = layoutTestY;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rcClick = rcClick;
    this.rcPage = rcPage;
    this.rcTest = rcTest;
    this.toolbar = toolbar;
    this.tvClickY1 = tvClickY1;
    this.tvClickY2 = tvClickY2;
    this.tvClickY3 = tvClickY3;
    this.tvClickY4 = tvClickY4;
    this.tvClickY5 = tvClickY5;
    this.tvPageY1 = tvPageY1;
    this.tvPageY2 = tvPageY2;
    this.tvPageY3 = tvPageY3;
    this.tvPageY4 = tvPageY4;
    this.tvPageY5 = tvPageY5;
    this.tvTestY1 = tvTestY1;
    this.tvTestY2 = tvTestY2;
    this.tvTestY3 = tvTestY3;
    this.tvTestY4 = tvTestY4;
    this.tvTestY5 = tvTestY5;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only lends layout
    // parameters and the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHistoryBinding>inflateInternal(inflater, R.layout.fragment_new_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHistoryBinding>inflateInternal(inflater, R.layout.fragment_new_history, null, false, component);
  }

  public static FragmentNewHistoryBinding bind(@NonNull View view) {
    // Wraps a tree inflated elsewhere; the view is expected to be the root of
    // fragment_new_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast gives callers this subtype.
    return (FragmentNewHistoryBinding)bind(component, view, R.layout.fragment_new_history);
  }
}
