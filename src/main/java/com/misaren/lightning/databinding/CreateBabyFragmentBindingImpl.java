/*
 * Concrete create_baby_fragment binding that finds its eighteen views in one pass and binds no
 * data. The static sViewsWithIds table assigns each id a slot from 1 to 17. mapBindings walks the
 * inflated tree into an array of 18, with the root ConstraintLayout at slot 0, and the constructor
 * hands the slots to the superclass in its alphabetical parameter order. After tagging the root it
 * calls invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings
 * later clears that bit without touching any view, since no variables or observable fields are
 * held.
 */
package com.misaren.lightning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;

public class CreateBabyFragmentBindingImpl extends CreateBabyFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_change_avatar, 3);
        sViewsWithIds.put(R.id.radio_group_sex, 4);
        sViewsWithIds.put(R.id.radio_male, 5);
        sViewsWithIds.put(R.id.radio_female, 6);
        sViewsWithIds.put(R.id.tv_name_tip, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.tv_nickname_tip, 9);
        sViewsWithIds.put(R.id.et_nickname, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.tv_relative_tip, 12);
        sViewsWithIds.put(R.id.radio_group_relation, 13);
        sViewsWithIds.put(R.id.radio_mom, 14);
        sViewsWithIds.put(R.id.radio_dad, 15);
        sViewsWithIds.put(R.id.radio_other, 16);
        sViewsWithIds.put(R.id.tv_other_relation, 17);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public CreateBabyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 for the root plus the highest mapped slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CreateBabyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, so onFieldChange has nothing to react to. Slots are
        // picked by id, not by position: etName comes first but reads bindings[8], the slot given
        // to R.id.et_name, and the toolbar, passed thirteenth, reads bindings[1].
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[11]
            , (AppCompatRadioButton) bindings[15]
            , (AppCompatRadioButton) bindings[6]
            , (RadioGroup) bindings[13]
            , (RadioGroup) bindings[4]
            , (AppCompatRadioButton) bindings[5]
            , (AppCompatRadioButton) bindings[14]
            , (AppCompatRadioButton) bindings[16]
            , (CustomToolbar) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that later lookups by that view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
