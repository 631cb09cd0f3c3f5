/*
 * Declares typed references to the views of the fragment_card_setting layout, plus the static ways
 * to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * resource. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * bind wraps a view tree already inflated from the same layout. A concrete subclass supplies the
 * views through the protected constructor, which only stores them, so each field stays fixed for
 * the binding's lifetime.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;

public abstract class FragmentCardSettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardColor;

  @NonNull
  public final RecyclerView configPv;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
   * references. The subclass fills it from slot 18, the view with id group.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupColumn;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivPortBg;

  @NonNull
  public final RecyclerView pvSort;

  /**
   * The subclass fills this from slot 5 of its bindings array, the view with id seekBar_column.
   */
  @NonNull
  public final SeekBar seekBarColumn;

  @NonNull
  public final SeekBar seekBarPage;

  @NonNull
  public final SeekBar seekBarSpeed;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvColorBg;

  @NonNull
  public final TextView tvColumn;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPortBg;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSpeed;

  /**
   * The parameters are the field names in alphabetical order. Callers must pass views in exactly
   * this order, because neighbours share types (three SeekBars, eight TextViews), and a swap would
   * still compile while pointing a field at the wrong view.
   */
  protected FragmentCardSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardColor, RecyclerView configPv, Group group, Group groupColumn, ImageView ivBgColor,
      ImageView ivPortBg, RecyclerView pvSort, SeekBar seekBarColumn, SeekBar seekBarPage,
      SeekBar seekBarSpeed, CustomToolbar toolbar, TextView tvBackground, TextView tvColorBg,
      TextView tvColumn, TextView tvPageNum, TextView tvPortBg, TextView tvShow, TextView tvSort,
      TextView tvSpeed) {
    // The local field count is the number of observable fields the subclass tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardColor = cardColor;
    this.configPv = configPv;
    this.group = group;
    this.groupColumn = groupColumn;
    this.ivBgColor = ivBgColor;
    this.ivPortBg = ivPortBg;
    this.pvSort = pvSort;
    this.seekBarColumn = seekBarColumn;
    this.seekBarPage = seekBarPage;
    this.seekBarSpeed = seekBarSpeed;
    this.toolbar = toolbar;
    this.tvBackground = tvBackground;
    this.tvColorBg = tvColorBg;
    this.tvColumn = tvColumn;
    this.tvPageNum = tvPageNum;
    this.tvPortBg = tvPortBg;
    this.tvShow = tvShow;
    this.tvSort = tvSort;
    this.tvSpeed = tvSpeed;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters for the root. With true,
   * the inflated root is also added to the parent.
   */
  @NonNull
  public static FragmentCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path that takes a parent ends here. The component may be null, as its
    // annotation allows.
    return ViewDataBinding.<FragmentCardSettingBinding>inflateInternal(inflater, R.layout.fragment_card_setting, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardSettingBinding>inflateInternal(inflater, R.layout.fragment_card_setting, null, false, component);
  }

  /**
   * The view is expected to be the root of a hierarchy inflated from fragment_card_setting.
   */
  public static FragmentCardSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout resource is a
    // FragmentCardSettingBinding.
    return (FragmentCardSettingBinding)bind(component, view, R.layout.fragment_card_setting);
  }
}
