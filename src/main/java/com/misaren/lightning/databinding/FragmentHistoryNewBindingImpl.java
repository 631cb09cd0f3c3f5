/*
 * Concrete binding for fragment_history_new: the public constructor walks the inflated tree once
 * with mapBindings, using the 28-entry id table built in the static block, then passes each slot,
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

public class FragmentHistoryNewBindingImpl extends FragmentHistoryNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot in the bindings array in layout order; slot 0 is the root,
        // which is why mapBindings is asked for 29 slots for 28 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scroll_score, 2);
        sViewsWithIds.put(R.id.bar_score, 3);
        sViewsWithIds.put(R.id.scroll_time, 4);
        sViewsWithIds.put(R.id.bar_time, 5);
        sViewsWithIds.put(R.id.scroll_rate, 6);
        sViewsWithIds.put(R.id.bar_rate, 7);
        sViewsWithIds.put(R.id.tv_rate, 8);
        sViewsWithIds.put(R.id.tv_score, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.layout_score, 11);
        // Numbered TextViews come from 4 down to 0 in the layout, so tv_score_4 gets the lower
        // slot 12 and tv_score_0 gets 16; the same holds for the time and rate groups.
        sViewsWithIds.put(R.id.tv_score_4, 12);
        sViewsWithIds.put(R.id.tv_score_3, 13);
        sViewsWithIds.put(R.id.tv_score_2, 14);
        sViewsWithIds.put(R.id.tv_score_1, 15);
        sViewsWithIds.put(R.id.tv_score_0, 16);
        sViewsWithIds.put(R.id.layout_time, 17);
        sViewsWithIds.put(R.id.tv_time_4, 18);
        sViewsWithIds.put(R.id.tv_time_3, 19);
        sViewsWithIds.put(R.id.tv_time_2, 20);
        sViewsWithIds.put(R.id.tv_time_1, 21);
        sViewsWithIds.put(R.id.tv_time_0, 22);
        sViewsWithIds.put(R.id.layout_rate, 23);
        sViewsWithIds.put(R.id.tv_rate_4, 24);
        sViewsWithIds.put(R.id.tv_rate_3, 25);
        sViewsWithIds.put(R.id.tv_rate_2, 26);
        sViewsWithIds.put(R.id.tv_rate_1, 27);
        sViewsWithIds.put(R.id.tv_rate_0, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHistoryNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's field-name order, not slot order; for example barRate is
        // bindings[7] and tvScore0 is bindings[16], the slot given to R.id.tv_score_0. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.misaren.lightning.view.BarGraphView) bindings[7]
            , (com.misaren.lightning.view.BarGraphView) bindings[3]
            , (com.misaren.lightning.view.BarGraphView) bindings[5]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (com.misaren.base.view.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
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
