/*
 * Concrete binding for subscribe_list_fragment, which finds a refresh layout, a RecyclerView and a
 * nested empty-view binding, and forwards its state to that nested binding. mapBindings fills four
 * slots, creating the included layout_empty_view binding in slot 1 as it goes. The include is
 * observed as local field 0 and registered as contained, so its changes and rebinds travel through
 * this binding. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act
 * on this binding and then on the include.
 */
package com.misaren.lightning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubscribeListFragmentBindingImpl extends SubscribeListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: root 0, the include 1, refresh_layout 2 and recycler_view 3.
        // setIncludes(0, …) records that the layout_empty_view include lies inside the view in
        // slot 0 and that its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {1},
            new int[] {com.misaren.lightning.R.layout.layout_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaren.lightning.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.misaren.lightning.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final com.misaren.base.view.FixDragLayout rootLayout;

    public SubscribeListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscribeListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the include, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (com.misaren.base.databinding.LayoutEmptyViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.include);
        this.rootLayout = (com.misaren.base.view.FixDragLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must run after setContainedBinding, because invalidateAll also invalidates the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind flag. Flag 0 (0x1) is kept for changes reported
                // by the include.
                mDirtyFlags = 0x2L;
        }
        // Without this call, a full invalidate would leave the include's own bindings stale.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are checked under the lock, but the include is queried outside it so that
            // its own lock is not taken while this one is held.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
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
        // Forwards the owner so that the include observes lifecycle-aware data with the same
        // owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the include, as reserved by the count of 1 passed to the parent.
            case 0 :
                return onChangeInclude((com.misaren.base.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.misaren.base.databinding.LayoutEmptyViewBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the id meaning that all properties changed. It sets flag 0 and returns
            // true so that a rebind is requested. Any other id returns false.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first. Since there are no expressions of its own to apply, the
            // only remaining work is the include's.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
