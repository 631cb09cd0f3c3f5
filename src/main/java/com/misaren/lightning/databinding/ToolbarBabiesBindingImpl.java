/*
 * Concrete binding for toolbar_babies, which finds its five id'd views once under a RelativeLayout
 * root and binds no variables or expressions. The public constructor has mapBindings fill a
 * six-slot array through sViewsWithIds, and the private constructor passes the slots to the
 * parent's fields and keeps slot 0 as rootLayout. One dirty-flag word tracks a pending pass:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.misaren.lightning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarBabiesBindingImpl extends ToolbarBabiesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 5, and slot 0 holds the root, so mapBindings is asked for 6
        // slots.
        sViewsWithIds.put(com.misaren.lightning.R.id.iv_app, 1);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_app, 2);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_title, 3);
        sViewsWithIds.put(com.misaren.lightning.R.id.ic_scan, 4);
        sViewsWithIds.put(com.misaren.lightning.R.id.ic_create, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ToolbarBabiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once, and the resulting array feeds the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarBabiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. For example, icCreate comes first
        // from bindings[5] and tvTitle comes last from bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that it can later be found from the view.
        setRootTag(root);
        // Sets the dirty flag so that the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so any id is accepted, nothing is stored and true is
        // returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so resetting the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
