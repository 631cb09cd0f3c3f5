/*
 * Holds typed references to the views of the activity_user_info layout and one UserInfoViewModel
 * slot. Static factories create the holder in two ways: by inflating that layout, or by attaching
 * to a view that was already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_user_info, so the
 * data binding library picks the concrete subclass returned. The view fields are final and set
 * once in the constructor. Only mViewModel changes later, through the subclass's setViewModel.
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.lightning.R;
import com.misaren.lightning.ui.role.UserInfoViewModel;

/**
 * Abstract because setViewModel is left to a subclass. The casts and generic arguments in the
 * factories rely on the library returning a subclass of this type for activity_user_info.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllBirth;

    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllBlood;

    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllBorn;

    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllCode;

    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllHeight;

    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllName;

    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllNick;

    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllSex;

    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllWeight;

    /**
     * A RealtimeBlurView from the mmin18 widget library. This class only stores the reference and
     * configures nothing on it.
     */
    @NonNull
    public final com.github.mmin18.widget.RealtimeBlurView blurView;

    /**
     * ImageView references. No drawable, listener or visibility is set on them here, so whoever
     * holds the binding does that.
     */
    @NonNull
    public final android.widget.ImageView ivAlpha;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.ImageView ivScan;

    /**
     * The custom toolbar type from the base module, exposed like the other views with no setup in
     * this class.
     */
    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    /**
     * TextView references. This class assigns no text, so their content comes from the layout or
     * from code that holds the binding.
     */
    @NonNull
    public final android.widget.TextView tvAge;

    @NonNull
    public final android.widget.TextView tvBirth;

    @NonNull
    public final android.widget.TextView tvBirthTip;

    @NonNull
    public final android.widget.TextView tvBlood;

    @NonNull
    public final android.widget.TextView tvBloodTip;

    @NonNull
    public final android.widget.TextView tvBorn;

    @NonNull
    public final android.widget.TextView tvBornTip;

    @NonNull
    public final android.widget.TextView tvCodeTip;

    @NonNull
    public final android.widget.TextView tvHeight;

    @NonNull
    public final android.widget.TextView tvHeightTip;

    @NonNull
    public final android.widget.TextView tvNameTip;

    @NonNull
    public final android.widget.TextView tvPetName;

    @NonNull
    public final android.widget.TextView tvPetTip;

    @NonNull
    public final android.widget.TextView tvSex;

    @NonNull
    public final android.widget.TextView tvSexTip;

    @NonNull
    public final android.widget.TextView tvTrueName;

    @NonNull
    public final android.widget.TextView tvWeight;

    @NonNull
    public final android.widget.TextView tvWeightTip;

    @Bindable
    protected UserInfoViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
     * view arguments must follow field declaration order. Views of the same type can be swapped
     * without a compile error: passing tvBirth in tvAge's place puts the birth view in the age
     * field.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.misaren.base.view.borderview.BorderLinearLayout bllBirth, com.misaren.base.view.borderview.BorderLinearLayout bllBlood, com.misaren.base.view.borderview.BorderLinearLayout bllBorn, com.misaren.base.view.borderview.BorderLinearLayout bllCode, com.misaren.base.view.borderview.BorderLinearLayout bllHeight, com.misaren.base.view.borderview.BorderLinearLayout bllName, com.misaren.base.view.borderview.BorderLinearLayout bllNick, com.misaren.base.view.borderview.BorderLinearLayout bllSex, com.misaren.base.view.borderview.BorderLinearLayout bllWeight, com.github.mmin18.widget.RealtimeBlurView blurView, android.widget.ImageView ivAlpha, android.widget.ImageView ivAvatar, android.widget.ImageView ivBg, android.widget.ImageView ivDelete, android.widget.ImageView ivScan, com.misaren.base.view.CustomToolbar toolbar, android.widget.TextView tvAge, android.widget.TextView tvBirth, android.widget.TextView tvBirthTip, android.widget.TextView tvBlood, android.widget.TextView tvBloodTip, android.widget.TextView tvBorn, android.widget.TextView tvBornTip, android.widget.TextView tvCodeTip, android.widget.TextView tvHeight, android.widget.TextView tvHeightTip, android.widget.TextView tvNameTip, android.widget.TextView tvPetName, android.widget.TextView tvPetTip, android.widget.TextView tvSex, android.widget.TextView tvSexTip, android.widget.TextView tvTrueName, android.widget.TextView tvWeight, android.widget.TextView tvWeightTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bllBirth = bllBirth;
        this.bllBlood = bllBlood;
        this.bllBorn = bllBorn;
        this.bllCode = bllCode;
        this.bllHeight = bllHeight;
        this.bllName = bllName;
        this.bllNick = bllNick;
        this.bllSex = bllSex;
        this.bllWeight = bllWeight;
        this.blurView = blurView;
        this.ivAlpha = ivAlpha;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivDelete = ivDelete;
        this.ivScan = ivScan;
        this.toolbar = toolbar;
        this.tvAge = tvAge;
        this.tvBirth = tvBirth;
        this.tvBirthTip = tvBirthTip;
        this.tvBlood = tvBlood;
        this.tvBloodTip = tvBloodTip;
        this.tvBorn = tvBorn;
        this.tvBornTip = tvBornTip;
        this.tvCodeTip = tvCodeTip;
        this.tvHeight = tvHeight;
        this.tvHeightTip = tvHeightTip;
        this.tvNameTip = tvNameTip;
        this.tvPetName = tvPetName;
        this.tvPetTip = tvPetTip;
        this.tvSex = tvSex;
        this.tvSexTip = tvSexTip;
        this.tvTrueName = tvTrueName;
        this.tvWeight = tvWeight;
        this.tvWeightTip = tvWeightTip;
    }

    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

    @Nullable
    public UserInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the root-taking overload with root null and attachToRoot false, so nothing is
        // attached.
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_user_info, such as an activity's content view,
     * instead of inflating a new tree. Like the inflate overloads, it uses the default component.
     */
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the matching binding class. The cast holds only
        // when the view really comes from activity_user_info.
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }
}
