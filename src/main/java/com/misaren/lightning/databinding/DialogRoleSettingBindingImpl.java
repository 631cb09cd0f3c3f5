/*
 * Binds the role setting dialog's root LinearLayout and its four BorderLinearLayout rows; there
 * are no data variables. The public constructor fills a five-slot array via mapBindings. The
 * private constructor reorders those slots into the superclass parameters, clears the root's tag,
 * tags the root with this binding and calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag under the instance lock.
 */
package com.misaren.lightning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaren.lightning.R;

public class DialogRoleSettingBindingImpl extends DialogRoleSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order is delete 1, change 2, exit care 3, cancel 4. Slot 0 is the root, hence the
        // size of 5 below.
        sViewsWithIds.put(R.id.bll_delete, 1);
        sViewsWithIds.put(R.id.bll_change, 2);
        sViewsWithIds.put(R.id.bll_exit_care, 3);
        sViewsWithIds.put(R.id.bll_cancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogRoleSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRoleSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2, 1, 3 map to cancel, change, delete and exit care in the superclass
        // signature.
        super(bindingComponent, root, 0
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[4]
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[2]
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[1]
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, so a nonzero value alone signals pending work.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id yields true; the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so this only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
