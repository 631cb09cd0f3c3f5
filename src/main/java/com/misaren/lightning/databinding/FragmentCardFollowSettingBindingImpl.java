/*
 * Connects the views of an inflated layout to a binding object. A static table maps view ids to
 * slots, the public constructor has mapBindings fill a 14-slot array from the view tree, and the
 * private constructor casts each slot and passes the views to the superclass. The binding holds no
 * variables and observes no fields. Its only state is mDirtyFlags, guarded by this object's lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.misaren.lightning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;

public class FragmentCardFollowSettingBindingImpl extends FragmentCardFollowSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Index 0 has no entry because the private
        // constructor reads slot 0 as the root NestedScrollView. Adding a view needs a new unused
        // index here, a larger count in the public constructor and a matching argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_sort, 2);
        sViewsWithIds.put(R.id.pv_sort, 3);
        sViewsWithIds.put(R.id.tv_show, 4);
        sViewsWithIds.put(R.id.config_pv, 5);
        sViewsWithIds.put(R.id.tv_background, 6);
        sViewsWithIds.put(R.id.card_color, 7);
        sViewsWithIds.put(R.id.iv_bg_color, 8);
        sViewsWithIds.put(R.id.tv_color_bg, 9);
        sViewsWithIds.put(R.id.iv_port_bg, 10);
        sViewsWithIds.put(R.id.tv_port_bg, 11);
        sViewsWithIds.put(R.id.tv_speed, 12);
        sViewsWithIds.put(R.id.seekBar_speed_tts, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCardFollowSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must exceed the highest mapped index, 13, because the private constructor
        // reads bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCardFollowSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so the first view
        // passed is slot 7 (card_color) and the second is slot 5 (config_pv). The 0 is the local
        // field count, which fits onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SeekBar) bindings[13]
            , (com.misaren.base.view.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared here, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, so the first rebind is requested only once
        // the binding is complete. It also replaces the all-ones initial flag value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that executeBindings and hasPendingBindings
        // take, so all three see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true from invalidateAll until executeBindings has cleared the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id and value is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a rebind only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
