/*
 * Holds the thirteen views of the card follow settings screen as final fields. Among them are two
 * RecyclerViews, a colour CardView with image and text views, a SeekBar, and several labels. The
 * inflate overloads create the tree from fragment_card_follow_setting, and bind wraps one that
 * already exists. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to deprecated forms, which pass the layout id to ViewDataBinding. The library
 * creates the subclass, and that subclass supplies every view to the protected constructor in one
 * call.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;

public abstract class FragmentCardFollowSettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardColor;

  @NonNull
  public final RecyclerView configPv;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivPortBg;

  @NonNull
  public final RecyclerView pvSort;

  @NonNull
  public final SeekBar seekBarSpeedTts;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvColorBg;

  @NonNull
  public final TextView tvPortBg;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSpeed;

  /**
   * The thirteen views are matched by position in field order. configPv and pvSort are both
   * RecyclerView, ivBgColor and ivPortBg are both ImageView, and six TextView arguments follow one
   * another, so a swapped argument compiles and silently points a field at the wrong view.
   */
  protected FragmentCardFollowSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardColor, RecyclerView configPv, ImageView ivBgColor,
      ImageView ivPortBg, RecyclerView pvSort, SeekBar seekBarSpeedTts, CustomToolbar toolbar,
      TextView tvBackground, TextView tvColorBg, TextView tvPortBg, TextView tvShow, TextView tvSort,
      TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardColor = cardColor;
    this.configPv = configPv;
    this.ivBgColor = ivBgColor;
    this.ivPortBg = ivPortBg;
    this.pvSort = pvSort;
    this.seekBarSpeedTts = seekBarSpeedTts;
    this.toolbar = toolbar;
    this.tvBackground = tvBackground;
    this.tvColorBg = tvColorBg;
    this.tvPortBg = tvPortBg;
    this.tvShow = tvShow;
    this.tvSort = tvSort;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static FragmentCardFollowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardFollowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is also added to root, which must then be non-null.
    return ViewDataBinding.<FragmentCardFollowSettingBinding>inflateInternal(inflater, R.layout.fragment_card_follow_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardFollowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardFollowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree without layout parameters from any
    // container.
    return ViewDataBinding.<FragmentCardFollowSettingBinding>inflateInternal(inflater, R.layout.fragment_card_follow_setting, null, false, component);
  }

  public static FragmentCardFollowSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardFollowSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the library picks the subclass by layout id,
    // so the cast matches.
    return (FragmentCardFollowSettingBinding)bind(component, view, R.layout.fragment_card_follow_setting);
  }
}
