/*
 * Declares typed references to the views of the fragment_card_setting_new layout, together with
 * the static inflate and bind entry points. The inflate overloads route through
 * ViewDataBinding.inflateInternal with that layout resource. The ones lacking a component argument
 * fill in DataBindingUtil.getDefaultComponent(). A concrete subclass passes all thirty-four views
 * to the protected constructor, which stores each one in a final public field. Callers read the
 * views from these fields after inflate or bind returns.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;

public abstract class FragmentCardSettingNewBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not as a button class; the subclass fills it from slot 34, the view with id
   * btn_save_default.
   */
  @NonNull
  public final TextView btnSaveDefault;

  @NonNull
  public final CardView cardColor;

  /**
   * An AppCompatCheckBox, so its checked state is read and set through the CompoundButton methods.
   */
  @NonNull
  public final AppCompatCheckBox checkBgWhite;

  @NonNull
  public final RecyclerView configPv;

  @NonNull
  public final CardView contentColor;

  /**
   * groupPage and groupTts are ConstraintLayout Groups. Changing one's visibility changes the
   * visibility of all the views it references.
   */
  @NonNull
  public final Group groupPage;

  @NonNull
  public final Group groupTts;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivImageBg;

  /**
   * The ConstraintLayout at slot 2 inside the root NestedScrollView; its id is layout_main.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * line1 to line5 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final RecyclerView pvSort;

  /**
   * Four SeekBars sit next to each other in the constructor: alpha, page, speed flash and speed
   * tts, in that order.
   */
  @NonNull
  public final SeekBar seekBarAlpha;

  @NonNull
  public final SeekBar seekBarPage;

  @NonNull
  public final SeekBar seekBarSpeedFlash;

  @NonNull
  public final SeekBar seekBarSpeedTts;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvBgTip;

  @NonNull
  public final TextView tvColorBg;

  /**
   * tvFlashQuick comes before tvFlashSlow here and in the constructor, although the subclass takes
   * them from slots 28 and 27.
   */
  @NonNull
  public final TextView tvFlashQuick;

  @NonNull
  public final TextView tvFlashSlow;

  @NonNull
  public final TextView tvImageBg;

  @NonNull
  public final TextView tvItemBgTip;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSpeedFlash;

  @NonNull
  public final TextView tvSpeedTts;

  /**
   * The 34 view parameters are the field names in alphabetical order. Several runs share a type
   * (five Views, four SeekBars, twelve TextViews), so passing two of them in swapped order still
   * compiles but binds a field to the wrong view.
   */
  protected FragmentCardSettingNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSaveDefault, CardView cardColor,
      AppCompatCheckBox checkBgWhite, RecyclerView configPv, CardView contentColor,
      Group groupPage, Group groupTts, ImageView ivBgColor, ImageView ivColor, ImageView ivImageBg,
      ConstraintLayout layoutMain, View line1, View line2, View line3, View line4, View line5,
      RecyclerView pvSort, SeekBar seekBarAlpha, SeekBar seekBarPage, SeekBar seekBarSpeedFlash,
      SeekBar seekBarSpeedTts, CustomToolbar toolbar, TextView tvAlpha, TextView tvBgTip,
      TextView tvColorBg, TextView tvFlashQuick, TextView tvFlashSlow, TextView tvImageBg,
      TextView tvItemBgTip, TextView tvPageNum, TextView tvShow, TextView tvSort,
      TextView tvSpeedFlash, TextView tvSpeedTts) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveDefault = btnSaveDefault;
    this.cardColor = cardColor;
    this.checkBgWhite = checkBgWhite;
    this.configPv = configPv;
    this.contentColor = contentColor;
    this.groupPage = groupPage;
    this.groupTts = groupTts;
    this.ivBgColor = ivBgColor;
    this.ivColor = ivColor;
    this.ivImageBg = ivImageBg;
    this.layoutMain = layoutMain;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.pvSort = pvSort;
    this.seekBarAlpha = seekBarAlpha;
    this.seekBarPage = seekBarPage;
    this.seekBarSpeedFlash = seekBarSpeedFlash;
    this.seekBarSpeedTts = seekBarSpeedTts;
    this.toolbar = toolbar;
    this.tvAlpha = tvAlpha;
    this.tvBgTip = tvBgTip;
    this.tvColorBg = tvColorBg;
    this.tvFlashQuick = tvFlashQuick;
    this.tvFlashSlow = tvFlashSlow;
    this.tvImageBg = tvImageBg;
    this.tvItemBgTip = tvItemBgTip;
    this.tvPageNum = tvPageNum;
    this.tvShow = tvShow;
    this.tvSort = tvSort;
    this.tvSpeedFlash = tvSpeedFlash;
    this.tvSpeedTts = tvSpeedTts;
  }

  @NonNull
  public static FragmentCardSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent gives the root its layout parameters but does not
    // receive it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads that take a parent end here. A null component is allowed, as
    // annotated.
    return ViewDataBinding.<FragmentCardSettingNewBinding>inflateInternal(inflater, R.layout.fragment_card_setting_new, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCardSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardSettingNewBinding>inflateInternal(inflater, R.layout.fragment_card_setting_new, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy already inflated from fragment_card_setting_new.
   */
  public static FragmentCardSettingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardSettingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout resource is a
    // FragmentCardSettingNewBinding.
    return (FragmentCardSettingNewBinding)bind(component, view, R.layout.fragment_card_setting_new);
  }
}
