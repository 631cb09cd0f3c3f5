/*
 * Binds the photo dialog's root LinearLayout and its three BorderLinearLayout rows. No data
 * variables are declared. mapBindings fills a four-slot array with the root at 0. The private
 * constructor passes the rows up in album, cancel, photo order, clears the root's tag, tags the
 * root with this binding and calls invalidateAll. The single dirtyFlags value then tracks whether
 * a rebind is pending; it is guarded by the instance lock.
 */
package com.misaren.lightning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaren.lightning.R;

public class DialogPhotoBindingImpl extends DialogPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: photo 1, album 2, cancel 3. Slot 0 is the root, hence size 4.
        sViewsWithIds.put(R.id.bll_photo, 1);
        sViewsWithIds.put(R.id.bll_album, 2);
        sViewsWithIds.put(R.id.bll_cancel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (bll_album), slot 3 (bll_cancel), then slot 1 (bll_photo), matching the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[2]
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[3]
            , (com.misaren.base.view.borderview.BorderLinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind clears the initial all-ones flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough as there is nothing else to track.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, means pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
