/*
 * Concrete binding for subscribe_fragment, which finds its sixteen id'd views once and binds no
 * variables or expressions. The public constructor has mapBindings fill a seventeen-slot array
 * through sViewsWithIds, and the private constructor passes those slots to the parent's fields.
 * The root sits in slot 0 and is the DrawerLayout itself, so no separate root field is kept. A
 * single dirty flag, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package com.misaren.lightning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubscribeFragmentBindingImpl extends SubscribeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 16 go to the sixteen id'd views, and slot 0 stays reserved for the root. That
        // is why the constructor asks mapBindings for 17 slots.
        sViewsWithIds.put(com.misaren.lightning.R.id.toolbar, 1);
        sViewsWithIds.put(com.misaren.lightning.R.id.layout_head, 2);
        sViewsWithIds.put(com.misaren.lightning.R.id.iv_bg, 3);
        sViewsWithIds.put(com.misaren.lightning.R.id.blur_view, 4);
        sViewsWithIds.put(com.misaren.lightning.R.id.iv_cover, 5);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_back, 6);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_sort, 7);
        sViewsWithIds.put(com.misaren.lightning.R.id.iv_search, 8);
        sViewsWithIds.put(com.misaren.lightning.R.id.iv_avatar, 9);
        sViewsWithIds.put(com.misaren.lightning.R.id.iv_arrow, 10);
        sViewsWithIds.put(com.misaren.lightning.R.id.tv_selected, 11);
        sViewsWithIds.put(com.misaren.lightning.R.id.tab_layout, 12);
        sViewsWithIds.put(com.misaren.lightning.R.id.view_pager, 13);
        sViewsWithIds.put(com.misaren.lightning.R.id.dialog_bg, 14);
        sViewsWithIds.put(com.misaren.lightning.R.id.recycler_view_babies, 15);
        sViewsWithIds.put(com.misaren.lightning.R.id.nav_sort, 16);
    }

    public SubscribeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SubscribeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, blurView
        // comes first from bindings[4] and viewPager comes last from bindings[13].
        super(bindingComponent, root, 0
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[4]
            , (android.view.View) bindings[14]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.misaren.base.view.CustomToolbar) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // The root is the DrawerLayout already held as drawerLayout, so its tag is cleared through
        // that field after mapping.
        this.drawerLayout.setTag(null);
        // Stores this binding on the root so that it can later be retrieved from the view.
        setRootTag(root);
        // Sets the dirty flag so that an initial executeBindings pass is scheduled.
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
            // This is true from construction until executeBindings runs, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is accepted, nothing is stored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
