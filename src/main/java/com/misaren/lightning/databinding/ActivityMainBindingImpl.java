/*
 * Builds the main-screen binding from an inflated tree and keeps it in step with the nested
 * binding of the included content_main layout. mapBindings fills 19 slots from the include table
 * and the id table, and the private constructor passes them on as typed fields. The child binding
 * is registered as local field 0. A change the child reports for BR._all sets flag 0x1 here, and
 * each rebind runs the child's own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to the child, so one call on this binding covers both.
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

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 19 slots that mapBindings is given below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Inside the view in slot 1, one include of layout content_main whose binding fills slot
        // 2.
        sIncludes.setIncludes(1, new String[] {"content_main"}, new int[] {2}, new int[] {R.layout.content_main});
        sViewsWithIds = new SparseIntArray();
        // Starts at 3, because slots 0 to 2 are taken by the root, the CoordinatorLayout and the
        // included binding.
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.blur_view, 6);
        sViewsWithIds.put(R.id.iv_cover, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_fans, 11);
        sViewsWithIds.put(R.id.btn_change_mode, 12);
        sViewsWithIds.put(R.id.tv_score_total, 13);
        sViewsWithIds.put(R.id.tv_score_today, 14);
        sViewsWithIds.put(R.id.tv_time_total, 15);
        sViewsWithIds.put(R.id.tv_time_today, 16);
        sViewsWithIds.put(R.id.nav_start, 17);
        sViewsWithIds.put(R.id.nav_end, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: root DrawerLayout at 0, CoordinatorLayout at 1, included binding at 2 and 16
        // ids at 3 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves index 0 for watching layoutContent. The root in slot 0 is
        // also the drawerLayout field, so that field and getRoot() refer to the same view.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.misaren.lightning.databinding.ContentMainBinding) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[18]
            , (com.google.android.material.navigation.NavigationView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.misaren.base.view.CustomToolbar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag mapBindings matched on for the root view.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the child under local field 0, which is how child changes later arrive in
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.layoutContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the flag with no field attached; 0x1 is left for the child's
                // change notices.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so the next pass rebinds the included layout as well.
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the child still has work, even when this binding's own flags are clear.
        if (layoutContent.hasPendingBindings()) {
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
        // Passes the owner on so the included layout observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is layoutContent, as registered by setContainedBinding; any other index
            // returns false.
            case 0 :
                return onChangeLayoutContent((com.misaren.lightning.databinding.ContentMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutContent(com.misaren.lightning.databinding.ContentMainBinding LayoutContent, int fieldId) {
        // Only a whole-binding change sets 0x1; any other fieldId leaves the flags unchanged and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are swapped out under the lock so that a change arriving during the pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, so both layouts update together.
        executeBindingsOn(layoutContent);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutContent
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
