/*
 * Holds typed references to the views of the fragment_history_new layout and offers static
 * factories that inflate that layout or wrap an existing root view. The views form three parallel
 * groups, score, time and rate, and each group has one BarGraphView, one HorizontalScrollView, one
 * RelativeLayout, a TextView named for the group and five TextViews numbered 0 to 4. All factories
 * end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_history_new, and the
 * concrete binding they build passes each view to the constructor, which stores it in a final
 * field. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;
import com.misaren.lightning.view.BarGraphView;

public abstract class FragmentHistoryNewBinding extends ViewDataBinding {
  /**
   * barRate, barScore and barTime are distinct views taken from separate slots of the mapped
   * array, so each group's graph has to be filled on its own.
   */
  @NonNull
  public final BarGraphView barRate;

  @NonNull
  public final BarGraphView barScore;

  @NonNull
  public final BarGraphView barTime;

  /**
   * Each RelativeLayout is the parent listed just before its group's five numbered TextViews in
   * the id table, for example layout_score comes right before tv_score_4 to tv_score_0.
   */
  @NonNull
  public final RelativeLayout layoutRate;

  @NonNull
  public final RelativeLayout layoutScore;

  @NonNull
  public final RelativeLayout layoutTime;

  /**
   * Typed as HorizontalScrollView rather than View, so callers can call scrollTo or smoothScrollTo
   * on it without a cast.
   */
  @NonNull
  public final HorizontalScrollView scrollRate;

  @NonNull
  public final HorizontalScrollView scrollScore;

  @NonNull
  public final HorizontalScrollView scrollTime;

  /**
   * A CustomToolbar from slot 1, the first id in the table after the root.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRate0;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvRate3;

  @NonNull
  public final TextView tvRate4;

  @NonNull
  public final TextView tvScore;

  /**
   * The digit suffix matches the id suffix, tv_score_0 to tv_score_4; the layout lists these from
   * 4 down to 0, so only the id, not the position, tells which field is which.
   */
  @NonNull
  public final TextView tvScore0;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  @NonNull
  public final TextView tvScore4;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime0;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  /**
   * Parameters follow field-name order: the three bars, the three layouts, the three scroll views,
   * the toolbar, then for rate, score and time the group TextView followed by its 0 to 4
   * TextViews; the subclass must pass its slots in exactly this order.
   */
  protected FragmentHistoryNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarGraphView barRate, BarGraphView barScore, BarGraphView barTime, RelativeLayout layoutRate,
      RelativeLayout layoutScore, RelativeLayout layoutTime, HorizontalScrollView scrollRate,
      HorizontalScrollView scrollScore, HorizontalScrollView scrollTime, CustomToolbar toolbar,
      TextView tvRate, TextView tvRate0, TextView tvRate1, TextView tvRate2, TextView tvRate3,
      TextView tvRate4, TextView tvScore, TextView tvScore0, TextView tvScore1, TextView tvScore2,
      TextView tvScore3, TextView tvScore4, TextView tvTime, TextView tvTime0, TextView tvTime1,
      TextView tvTime2, TextView tvTime3, TextView tvTime4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barRate = barRate;
    this.barScore = barScore;
    this.barTime = barTime;
    this.layoutRate = layoutRate;
    this.layoutScore = layoutScore;
    this.layoutTime = layoutTime;
    this.scrollRate = scrollRate;
    this.scrollScore = scrollScore;
    this.scrollTime = scrollTime;
    this.toolbar = toolbar;
    this.tvRate = tvRate;
    this.tvRate0 = tvRate0;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvRate4 = tvRate4;
    this.tvScore = tvScore;
    this.tvScore0 = tvScore0;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvScore4 = tvScore4;
    this.tvTime = tvTime;
    this.tvTime0 = tvTime0;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
  }

  @NonNull
  public static FragmentHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryNewBinding>inflateInternal(inflater, R.layout.fragment_history_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryNewBinding>inflateInternal(inflater, R.layout.fragment_history_new, null, false, component);
  }

  public static FragmentHistoryNewBinding bind(@NonNull View view) {
    // Wraps a tree that was inflated elsewhere; the view is expected to be the root of
    // fragment_history_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHistoryNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast gives callers this subtype.
    return (FragmentHistoryNewBinding)bind(component, view, R.layout.fragment_history_new);
  }
}
