/*
 * Builds the registration binding from an inflated tree. mapBindings fills 14 slots using the id
 * table, and the private constructor passes them on as the typed fields of
 * ActivityRegisterBinding. With no variables, includes or observed fields, the rebind cycle is one
 * dirty bit: set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package com.misaren.lightning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaren.lightning.BR;
import com.misaren.lightning.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 13 ids take 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code_input, 3);
        sViewsWithIds.put(R.id.sms_view, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.iv_hide_ps, 6);
        sViewsWithIds.put(R.id.et_pwd_confirm, 7);
        sViewsWithIds.put(R.id.iv_hide_confirm, 8);
        sViewsWithIds.put(R.id.tv_register, 9);
        sViewsWithIds.put(R.id.ll_policy, 10);
        sViewsWithIds.put(R.id.acb_policy, 11);
        sViewsWithIds.put(R.id.tv_service, 12);
        sViewsWithIds.put(R.id.tv_policy, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots is the root plus 13 ids; a new view id needs a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast reads the slot from the table; for example,
        // etPassword is bindings[5] because R.id.et_password maps to 5, and etPwdConfirm is
        // bindings[7].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.misaren.lightning.view.SmsCodeTextView) bindings[4]
            , (com.misaren.base.view.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched the root on.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, so the first scheduled rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1 and then schedules a rebind.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flag under the lock, so hasPendingBindings turns false; no view is
        // written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
