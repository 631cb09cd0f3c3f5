/*
 * Implements FragmentCardSettingBinding for the fragment_card_setting views. A static id-to-slot
 * table drives mapBindings, which fills a 20-slot array from the view tree. The private
 * constructor casts those slots into the superclass's nineteen view fields and keeps slot 0 as the
 * root NestedScrollView. No variables or observed fields exist, so binding work reduces to the
 * mDirtyFlags value: invalidateAll sets it under this object's lock and requests a rebind, and
 * executeBindings clears it under the same lock.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;

public class FragmentCardSettingBindingImpl extends FragmentCardSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 19 are unique and contiguous. Slot 0 is the root and has no entry; a new
        // view needs index 20 and a count of 21 in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_sort, 2);
        sViewsWithIds.put(R.id.pv_sort, 3);
        sViewsWithIds.put(R.id.tv_column, 4);
        sViewsWithIds.put(R.id.seekBar_column, 5);
        sViewsWithIds.put(R.id.tv_show, 6);
        sViewsWithIds.put(R.id.config_pv, 7);
        sViewsWithIds.put(R.id.tv_background, 8);
        sViewsWithIds.put(R.id.card_color, 9);
        sViewsWithIds.put(R.id.iv_bg_color, 10);
        sViewsWithIds.put(R.id.tv_color_bg, 11);
        sViewsWithIds.put(R.id.iv_port_bg, 12);
        sViewsWithIds.put(R.id.tv_port_bg, 13);
        sViewsWithIds.put(R.id.tv_speed, 14);
        sViewsWithIds.put(R.id.seekBar_speed, 15);
        sViewsWithIds.put(R.id.tv_page_num, 16);
        sViewsWithIds.put(R.id.seekBar_page, 17);
        sViewsWithIds.put(R.id.group, 18);
        sViewsWithIds.put(R.id.group_column, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCardSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 20 slots: the root plus the 19 mapped views. This keeps the largest index the
        // private constructor reads, 19, in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCardSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, so slot numbers jump around.
        // For example, seekBarColumn, seekBarPage and seekBarSpeed receive slots 5, 17 and 15,
        // which the table gives to seekBar_column, seekBar_page and seekBar_speed. The 0 tells the
        // base class to track no observable fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.SeekBar) bindings[15]
            , (com.misaren.base.view.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root tag is cleared before setRootTag stores this binding on the root, so the root
        // refers to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called last, after all fields are set. It turns the all-ones initial flag into 1
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty; 1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and any id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change and the answer is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so applying pending work means only resetting the
            // flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
