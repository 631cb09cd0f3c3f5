/*
 * Binds a layout whose FrameLayout root holds a refresh layout, a RecyclerView and an included
 * empty-view layout, and hands all rebinding work to that included binding. The constructor turns
 * the view tree into a four-slot array, passes the typed slots to the base class, registers the
 * include as a contained binding and marks everything dirty. The dirty flags are shared by
 * invalidateAll, onFieldChange, hasPendingBindings and executeBindings, and each of them reads or
 * writes the flags under the instance lock.
 */
package com.misaren.lightning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaren.lightning.R;

public class FragmentClassListBindingImpl extends FragmentClassListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: slot 0 is the root, slot 1 is the included layout, and
        // slots 2 and 3 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include inside the view at slot 0 is bound with the base module's layout_empty_view
        // and stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_empty_view"}, new int[] {1}, new int[] {com.misaren.base.R.layout.layout_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentClassListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array that the private constructor unpacks.
        // The count 4 must equal the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentClassListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding, and
        // onFieldChange handles that field.
        super(bindingComponent, root, 1
            , (com.misaren.base.databinding.LayoutEmptyViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its changes come back here as field 0.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks this binding's own state as dirty, and bit 0x1 stays free for changes
            // reported by the include.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full rebind also refreshes the empty view.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so callers that wait on this binding see it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all) from field 0 sets bit 0x1 and returns true.
                // Any other field id returns false and leaves the flags unchanged.
                if (fieldId == com.misaren.lightning.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is to flush the include's
        // pending bindings.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
