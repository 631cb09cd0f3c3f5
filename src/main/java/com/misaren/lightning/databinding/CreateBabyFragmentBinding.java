/*
 * Typed holder for the create_baby_fragment layout. It exposes the toolbar, two avatar ImageViews,
 * name and nickname EditTexts with their label TextViews, a divider View, and two RadioGroups with
 * their AppCompatRadioButtons. Instances come from the inflate overloads, which inflate
 * R.layout.create_baby_fragment through ViewDataBinding.inflateInternal, or from bind, which wraps
 * a view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the matching overload that takes one. Every view field is
 * final and set once in the protected constructor, so each field refers to the same view for the
 * binding's whole life.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;

public abstract class CreateBabyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChangeAvatar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatRadioButton radioDad;

  @NonNull
  public final AppCompatRadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroupRelation;

  @NonNull
  public final RadioGroup radioGroupSex;

  @NonNull
  public final AppCompatRadioButton radioMale;

  @NonNull
  public final AppCompatRadioButton radioMom;

  @NonNull
  public final AppCompatRadioButton radioOther;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvNicknameTip;

  @NonNull
  public final TextView tvOtherRelation;

  @NonNull
  public final TextView tvRelativeTip;

  /**
   * The seventeen view parameters follow alphabetical field order, and each is assigned to the
   * field of the same name. The subclass is responsible for passing the right located view in each
   * position.
   */
  protected CreateBabyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etNickname, ImageView ivAvatar, ImageView ivChangeAvatar, View line,
      AppCompatRadioButton radioDad, AppCompatRadioButton radioFemale,
      RadioGroup radioGroupRelation, RadioGroup radioGroupSex, AppCompatRadioButton radioMale,
      AppCompatRadioButton radioMom, AppCompatRadioButton radioOther, CustomToolbar toolbar,
      TextView tvNameTip, TextView tvNicknameTip, TextView tvOtherRelation,
      TextView tvRelativeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
    this.ivChangeAvatar = ivChangeAvatar;
    this.line = line;
    this.radioDad = radioDad;
    this.radioFemale = radioFemale;
    this.radioGroupRelation = radioGroupRelation;
    this.radioGroupSex = radioGroupSex;
    this.radioMale = radioMale;
    this.radioMom = radioMom;
    this.radioOther = radioOther;
    this.toolbar = toolbar;
    this.tvNameTip = tvNameTip;
    this.tvNicknameTip = tvNicknameTip;
    this.tvOtherRelation = tvOtherRelation;
    this.tvRelativeTip = tvRelativeTip;
  }

  @NonNull
  public static CreateBabyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateBabyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateBabyFragmentBinding>inflateInternal(inflater, R.layout.create_baby_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreateBabyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateBabyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateBabyFragmentBinding>inflateInternal(inflater, R.layout.create_baby_fragment, null, false, component);
  }

  public static CreateBabyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateBabyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding cast to this type. The view is expected to come from
    // create_baby_fragment, whose layout id is passed so that the matching binding class is built.
    return (CreateBabyFragmentBinding)bind(component, view, R.layout.create_baby_fragment);
  }
}
