/*
 * Maps the activity_baby_homepage view tree into a 22-slot array, passes the slots to the abstract
 * constructor and links the included empty-view binding as a child. The class has no variables, so
 * its only observed field is that child binding, local field 0. A change the child reports sets a
 * dirty bit, and the next executeBindings clears the bits and flushes the child. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the child, which keeps both bindings in
 * step.
 */
package com.misaren.lightning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaren.lightning.BR;

public class ActivityBabyHomepageBindingImpl extends ActivityBabyHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 22 slots hold the root at 0, the wrapping FrameLayout at 1, the included binding at
        // 2 and the 19 views with ids at 3 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Records that the view in slot 1 contains an include of layout_empty_view whose binding
        // goes into slot 2, so mapBindings builds a LayoutEmptyViewBinding there instead of
        // storing a plain View.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_view"},
            new int[] {2},
            new int[] {com.misaren.lightning.R.layout.layout_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaren.lightning.R.id.bar_layout, 3);
        sViewsWithIds.put(com.misaren.lightning.R.id.iv_bg, 4);
        sViewsWithIds.put(com.misaren.lightning.R.id.blur_view, 5);
        sViewsWithIds.put(com.misaren.lightning.R.id.iv_alpha, 6);
        sViewsWithIds.put(com.misaren.lightning.R.id.iv_avatar, 7);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_name, 8);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_creator, 9);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_duration_total, 10);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_score, 11);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_follows_num, 12);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_course, 13);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_collected, 14);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_lately, 15);
        sViewsWithIds.put(com.misaren.lightning.R.id.layout_invite, 16);
        sViewsWithIds.put(com.misaren.lightning.R.id.btn_invite, 17);
        sViewsWithIds.put(com.misaren.lightning.R.id.btn_filter, 18);
        sViewsWithIds.put(com.misaren.lightning.R.id.page_view, 19);
        sViewsWithIds.put(com.misaren.lightning.R.id.toolbar, 20);
        sViewsWithIds.put(com.misaren.lightning.R.id.nav_end, 21);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityBabyHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.btn_filter maps to 18, so bindings[18] becomes btnFilter in the
        // constructor call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityBabyHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.github.mmin18.widget.RealtimeBlurView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.misaren.base.databinding.LayoutEmptyViewBinding) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.google.android.material.navigation.NavigationView) bindings[21]
                , (com.misaren.base.view.recyclerview.pageview.PageView) bindings[19]
                , (com.misaren.base.view.CustomToolbar) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
        );
        this.drawerLayout.setTag(null);
        // Slot 1 is the FrameLayout that holds the include. It is absent from sViewsWithIds and
        // has no public field, so it is kept privately and only its mapping tag is cleared.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers include as a contained binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 marks a full invalidation and is separate from 0x1, which only records a
                // change in the include.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind is scheduled, so a single pass refreshes both
        // bindings.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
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
        // Gives the child the same lifecycle owner, so anything it observes follows the same
        // lifecycle as this binding.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; any other id reports no change.
                return onChangeInclude((com.misaren.base.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.misaren.base.databinding.LayoutEmptyViewBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // BR._all signals that every field of the child changed. The bit is OR-ed in,
                    // so flags of 0x2 become 0x3, and hasPendingBindings stays true until the next
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // A change to any single named field of the child is not tracked and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the child runs, so a change reported during
            // the child's pass leaves its bit set instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, inside this pass.
        executeBindingsOn(include);
    }

    /**
     * Every bit starts set, and the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
    flag mapping end*/
}
