/*
 * Shows the values of a UserInfoViewModel in seven TextViews and keeps them up to date as its
 * LiveData fields change. The static table and the constructor locate every view once and hand
 * them to the parent class. After that, one 64-bit dirty mask, always read and written while
 * synchronized on this, records what needs refreshing: bits 0x1 to 0x40 stand for one LiveData
 * each, 0x80 for a newly set view model, and 0x100 for a full invalidation. setViewModel and the
 * onChange handlers set bits and request a rebind. executeBindings then takes and clears the mask,
 * re-registers the LiveData observers, and rewrites only the TextViews whose bits are set.
 */
package com.misaren.lightning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaren.lightning.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each view that has no binding expression to its slot in the bindings
        // array. Slots 0 to 7 are not listed: they are the root and the seven TextViews written in
        // executeBindings, which mapBindings finds through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.blur_view, 9);
        sViewsWithIds.put(R.id.iv_alpha, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.tv_age, 12);
        sViewsWithIds.put(R.id.bll_name, 13);
        sViewsWithIds.put(R.id.tv_name_tip, 14);
        sViewsWithIds.put(R.id.bll_nick, 15);
        sViewsWithIds.put(R.id.tv_pet_tip, 16);
        sViewsWithIds.put(R.id.bll_sex, 17);
        sViewsWithIds.put(R.id.tv_sex_tip, 18);
        sViewsWithIds.put(R.id.tv_sex, 19);
        sViewsWithIds.put(R.id.bll_birth, 20);
        sViewsWithIds.put(R.id.tv_birth_tip, 21);
        sViewsWithIds.put(R.id.bll_blood, 22);
        sViewsWithIds.put(R.id.tv_blood_tip, 23);
        sViewsWithIds.put(R.id.bll_born, 24);
        sViewsWithIds.put(R.id.tv_born_tip, 25);
        sViewsWithIds.put(R.id.bll_height, 26);
        sViewsWithIds.put(R.id.tv_height_tip, 27);
        sViewsWithIds.put(R.id.bll_weight, 28);
        sViewsWithIds.put(R.id.tv_weight_tip, 29);
        sViewsWithIds.put(R.id.bll_code, 30);
        sViewsWithIds.put(R.id.tv_code_tip, 31);
        sViewsWithIds.put(R.id.iv_scan, 32);
        sViewsWithIds.put(R.id.iv_delete, 33);
        sViewsWithIds.put(R.id.toolbar, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, slots 0 to 34, which matches the highest index
        // used in the table (34).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed fields, one slot per LiveData, ids 0 to 6. The casts must
        // follow the parent constructor's parameter order exactly. For example, bindings[20] is
        // the view with id bll_birth, because the table maps that id to 20.
        super(bindingComponent, root, 7
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[20]
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[22]
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[24]
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[30]
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[26]
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[13]
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[15]
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[17]
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[28]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (com.misaren.base.view.CustomToolbar) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags mapBindings used to find the root and the seven bound TextViews.
        this.mboundView0.setTag(null);
        this.tvBirth.setTag(null);
        this.tvBlood.setTag(null);
        this.tvBorn.setTag(null);
        this.tvHeight.setTag(null);
        this.tvPetName.setTag(null);
        this.tvTrueName.setTag(null);
        this.tvWeight.setTag(null);
        // Attaches this binding to the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // Schedules a first full bind, so the seven TextViews are written even before any view
        // model is set; with a null view model each gets a null value or null format argument.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it in. Every per-view mask (0x181 to 0x1c0) contains 0x100,
     * so the next pass recomputes all seven views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; this layout has no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the one setViewModel reports. Any other id returns false, meaning the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.misaren.lightning.ui.role.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every per-view mask, so a new model, or null, makes the next pass re-read all
     * seven LiveData and move every observer to the new instances.
     */
    @Override
    public void setViewModel(@Nullable com.misaren.lightning.ui.role.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        // Only schedules executeBindings. Several changes made before it runs merge into one pass
        // through the mask.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 birthday, 1 bloodType, 2
     * birthTime, 3 height, 4 weight, 5 name, 6 nickname. Returning true tells the library a rebind
     * is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelBloodType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeight((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelWeight((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelBirthday, int fieldId) {
        // fieldId 0 means the LiveData's value as a whole changed; any other field id is ignored
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the birthday handler, using bit 0x2.
     */
    private boolean onChangeViewModelBloodType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBloodType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4.
     */
    private boolean onChangeViewModelBirthTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8.
     */
    private boolean onChangeViewModelHeight(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x10.
     */
    private boolean onChangeViewModelWeight(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x20.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x40.
     */
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask as one locked step. A change arriving while this pass runs
        // sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values stay null for branches that do not run. Every setText below is guarded by the
        // same mask as the branch that computes its value, so a null left here is never written by
        // mistake.
        java.lang.Double viewModelBirthdayGet = null;
        java.lang.String viewModelBirthdayFormatYMDViewModelBirthdayGet = null;
        // Reads mViewModel once, so the whole pass works from one model even if setViewModel runs
        // meanwhile.
        com.misaren.lightning.ui.role.UserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelBloodTypeGet = null;
        java.lang.String viewModelBirthTimeGet = null;
        java.lang.Double viewModelHeightGet = null;
        java.lang.Double viewModelWeightGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelNicknameGet = null;
        java.lang.String javaLangStringConcatviewModelWeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelWeight = null;
        java.lang.String javaLangStringConcatviewModelHeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBloodType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelHeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelBirthday = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

        // 0x1ff is the union of all nine dirty bits.
        if ((dirtyFlags & 0x1ffL) != 0) {

                    // 0x181 is the birthday bit 0x1 plus 0x80 (new model) plus 0x100
                    // (invalidateAll). After setViewModel the mask is 0x80, and 0x80 & 0x181 is
                    // non-zero, so this branch runs. After only a weight change the mask is 0x10,
                    // and 0x10 & 0x181 is 0, so it is skipped.
                    if((dirtyFlags & 0x181L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.birthday
                                    viewModelBirthday = viewModel.getBirthday();
                                }
                                // Moves observer slot 0 onto the current LiveData, or drops it
                                // when that is null, so later changes come back through
                                // onFieldChange case 0. LiveData only notifies once a lifecycle
                                // owner has been set on the binding.
                                updateLiveDataRegistration(0, viewModelBirthday);
                                // read viewModel.birthday.getValue()
                                viewModelBirthdayGet = (viewModelBirthday) != null ? viewModelBirthday.getValue() : null;

                                // read DateTimeUtils.formatYMD(viewModel.birthday.getValue())
                                viewModelBirthdayFormatYMDViewModelBirthdayGet = com.misaren.base.utils.DateTimeUtils.INSTANCE.formatYMD(viewModelBirthdayGet);
                    }
                    // 0x182: bloodType bit 0x2, plus the model and invalidate bits.
                    if((dirtyFlags & 0x182L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.bloodType
                                    viewModelBloodType = viewModel.getBloodType();
                                }
                                updateLiveDataRegistration(1, viewModelBloodType);


                                if (viewModelBloodType != null) {
                                    // read viewModel.bloodType.getValue()
                                    viewModelBloodTypeGet = viewModelBloodType.getValue();
                                }
                    }
                    // 0x184: birthTime bit 0x4, plus the model and invalidate bits.
                    if((dirtyFlags & 0x184L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.birthTime
                                    viewModelBirthTime = viewModel.getBirthTime();
                                }
                                updateLiveDataRegistration(2, viewModelBirthTime);


                                if (viewModelBirthTime != null) {
                                    // read viewModel.birthTime.getValue()
                                    viewModelBirthTimeGet = viewModelBirthTime.getValue();
                                }
                    }
                    // 0x188: height bit 0x8. The Double's toString, for example "170.5", becomes
                    // the argument of the height_value string resource; a null height passes null
                    // as that argument.
                    if((dirtyFlags & 0x188L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.height
                                    viewModelHeight = viewModel.getHeight();
                                }
                                updateLiveDataRegistration(3, viewModelHeight);


                                if (viewModelHeight != null) {
                                    // read viewModel.height.getValue()
                                    viewModelHeightGet = viewModelHeight.getValue();
                                }


                                // read (viewModel.height.getValue()).toString()
                                javaLangStringConcatviewModelHeight = (viewModelHeightGet) != null ? viewModelHeightGet.toString() : null;


                                // read @string/height_value
                                javaLangStringConcatviewModelHeight = tvHeight.getResources().getString(R.string.height_value, javaLangStringConcatviewModelHeight);
                    }
                    // 0x190: weight bit 0x10, formatted through weight_value the same way as
                    // height.
                    if((dirtyFlags & 0x190L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.weight
                                    viewModelWeight = viewModel.getWeight();
                                }
                                updateLiveDataRegistration(4, viewModelWeight);


                                if (viewModelWeight != null) {
                                    // read viewModel.weight.getValue()
                                    viewModelWeightGet = viewModelWeight.getValue();
                                }


                                // read (viewModel.weight.getValue()).toString()
                                javaLangStringConcatviewModelWeight = (viewModelWeightGet) != null ? viewModelWeightGet.toString() : null;


                                // read @string/weight_value
                                javaLangStringConcatviewModelWeight = tvWeight.getResources().getString(R.string.weight_value, javaLangStringConcatviewModelWeight);
                    }
                    // 0x1a0: name bit 0x20.
                    if((dirtyFlags & 0x1a0L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.name
                                    viewModelName = viewModel.getName();
                                }
                                updateLiveDataRegistration(5, viewModelName);


                                if (viewModelName != null) {
                                    // read viewModel.name.getValue()
                                    viewModelNameGet = viewModelName.getValue();
                                }
                    }
                    // 0x1c0: nickname bit 0x40.
                    if((dirtyFlags & 0x1c0L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.nickname
                                    viewModelNickname = viewModel.getNickname();
                                }
                                updateLiveDataRegistration(6, viewModelNickname);


                                if (viewModelNickname != null) {
                                    // read viewModel.nickname.getValue()
                                    viewModelNicknameGet = viewModelNickname.getValue();
                                }
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // Each write below reuses the mask of its read branch, so a view is written only when
            // its value was recomputed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirth, viewModelBirthdayFormatYMDViewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlood, viewModelBloodTypeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBorn, viewModelBirthTimeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, javaLangStringConcatviewModelHeight);
        }
        // tvPetName shows nickname (0x1c0) and tvTrueName shows name (0x1a0); these writes are not
        // in slot order.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPetName, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrueName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, javaLangStringConcatviewModelWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
