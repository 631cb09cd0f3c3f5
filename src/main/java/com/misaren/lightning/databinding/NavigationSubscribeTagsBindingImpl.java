/*
 * Concrete binding for navigation_subscribe_tags, which finds the layout's views once and binds no
 * variables or expressions. The public constructor has mapBindings fill a five-slot array, using
 * sViewsWithIds to place each view that has an id. The private constructor then hands those slots
 * to the parent's fields. One dirty-flag word records whether a pass is pending: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.misaren.lightning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NavigationSubscribeTagsBindingImpl extends NavigationSubscribeTagsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to an array slot. Slot 0 is kept for the root, so the ids take slots 1
        // to 4 and the array needs 5 slots.
        sViewsWithIds.put(com.misaren.lightning.R.id.toolbar, 1);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_tip1, 2);
        sViewsWithIds.put(com.misaren.lightning.R.id.drag_flowLayout, 3);
        sViewsWithIds.put(com.misaren.lightning.R.id.rc_bottom, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NavigationSubscribeTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id drag_flowLayout lands in bindings[3], which the private
        // constructor passes on as dragFlowLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavigationSubscribeTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.heaven7.android.dragflowlayout.DragFlowLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.misaren.base.view.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has finished with it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        // Sets the dirty flag so that the first executeBindings pass is scheduled.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout has no variables, so any id is accepted, nothing is stored and true is
        // returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing observed whose change could mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
