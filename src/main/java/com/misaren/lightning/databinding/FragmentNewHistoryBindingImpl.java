/*
 * Concrete binding for fragment_new_history: the public constructor walks the inflated tree once
 * with mapBindings, using the 26-entry id table built in the static block, then passes each slot,
 * cast to its view type, to the parent constructor. The dirty-flag methods only record whether a
 * rebind is pending, and executeBindings just clears that record.
 */
package com.misaren.lightning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaren.lightning.R;

public class FragmentNewHistoryBindingImpl extends FragmentNewHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot in the bindings array in layout order; slot 0 is the root,
        // which is why mapBindings is asked for 27 slots for 26 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.line3, 5);
        sViewsWithIds.put(R.id.rc_click, 6);
        sViewsWithIds.put(R.id.rc_test, 7);
        sViewsWithIds.put(R.id.rc_page, 8);
        sViewsWithIds.put(R.id.layout_click_y, 9);
        // Numbered TextViews come from 5 down to 1, so tv_click_y5 gets slot 10 and tv_click_y1
        // gets 14; the Test group (15 to 20) comes before the Page group (21 to 26).
        sViewsWithIds.put(R.id.tv_click_y5, 10);
        sViewsWithIds.put(R.id.tv_click_y4, 11);
        sViewsWithIds.put(R.id.tv_click_y3, 12);
        sViewsWithIds.put(R.id.tv_click_y2, 13);
        sViewsWithIds.put(R.id.tv_click_y1, 14);
        sViewsWithIds.put(R.id.layout_test_y, 15);
        sViewsWithIds.put(R.id.tv_test_y5, 16);
        sViewsWithIds.put(R.id.tv_test_y4, 17);
        sViewsWithIds.put(R.id.tv_test_y3, 18);
        sViewsWithIds.put(R.id.tv_test_y2, 19);
        sViewsWithIds.put(R.id.tv_test_y1, 20);
        sViewsWithIds.put(R.id.layout_page_y, 21);
        sViewsWithIds.put(R.id.tv_page_y5, 22);
        sViewsWithIds.put(R.id.tv_page_y4, 23);
        sViewsWithIds.put(R.id.tv_page_y3, 24);
        sViewsWithIds.put(R.id.tv_page_y2, 25);
        sViewsWithIds.put(R.id.tv_page_y1, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNewHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentNewHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's field-name order, not slot order; for example layoutPageY
        // is bindings[21] and tvClickY1 is bindings[14], while tvTitle, last in that order, is
        // bindings[2]. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.misaren.base.view.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root, which mapBindings has already read, before
        // setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with a rebind pending, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, set by the field initializer before the
                // constructor body ran, with 1; requestRebind then schedules executeBindings.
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
        // Returns true for any id, and the value passed is not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is all a rebind does here, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
