/*
 * Maps the activity_baby_qrcode view tree into a 13-slot array and passes the slots to the
 * abstract constructor in field order. It has no variables and no observed fields, so its rebind
 * cycle only sets and clears a dirty flag.
 */
package com.misaren.lightning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBabyQrcodeBindingImpl extends ActivityBabyQrcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id gets a fixed slot from 1 to 12, and slot 0 holds the root, so the array has 13
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaren.lightning.R.id.toolbar, 1);
        sViewsWithIds.put(com.misaren.lightning.R.id.layout_baby, 2);
        sViewsWithIds.put(com.misaren.lightning.R.id.layout_main, 3);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_name, 4);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_age, 5);
        sViewsWithIds.put(com.misaren.lightning.R.id.iv_qrcode, 6);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_tip2, 7);
        sViewsWithIds.put(com.misaren.lightning.R.id.space, 8);
        sViewsWithIds.put(com.misaren.lightning.R.id.iv_avatar, 9);
        sViewsWithIds.put(com.misaren.lightning.R.id.divider, 10);
        sViewsWithIds.put(com.misaren.lightning.R.id.btn_save_local, 11);
        sViewsWithIds.put(com.misaren.lightning.R.id.btn_share_wx, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBabyQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityBabyQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.btn_save_local maps to 11, so bindings[11] is passed first as
        // btnSaveLocal.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.Space) bindings[8]
                , (com.misaren.base.view.CustomToolbar) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        // The root ConstraintLayout has no public field, so it is kept privately and its mapping
        // tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the initial all-ones flag value into 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction until the first executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id without storing the value, and nothing in this binding reads
            // a variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
