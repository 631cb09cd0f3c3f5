/*
 * Implements FragmentCardSettingNewBinding for the fragment_card_setting_new views. The static
 * table assigns each of 34 view ids a slot from 1 to 34. The public constructor has mapBindings
 * fill a 35-slot array from the view tree, and the private constructor casts those slots into the
 * superclass fields. Slot 0 is kept as the root NestedScrollView. With no variables or observed
 * fields, the only state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and both hold this object's lock.
 */
package com.misaren.lightning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaren.base.view.CustomToolbar;
import com.misaren.lightning.R;

public class FragmentCardSettingNewBindingImpl extends FragmentCardSettingNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 34 are unique and contiguous, following the ids from toolbar down to
        // btn_save_default. Slot 0 is the root and has no entry. A new view needs index 35, a
        // count of 36 in the public constructor, and an argument in the superclass's alphabetical
        // position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_main, 2);
        sViewsWithIds.put(R.id.tv_bg_tip, 3);
        sViewsWithIds.put(R.id.card_color, 4);
        sViewsWithIds.put(R.id.iv_bg_color, 5);
        sViewsWithIds.put(R.id.tv_color_bg, 6);
        sViewsWithIds.put(R.id.iv_image_bg, 7);
        sViewsWithIds.put(R.id.tv_image_bg, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.tv_item_bg_tip, 10);
        sViewsWithIds.put(R.id.check_bg_white, 11);
        sViewsWithIds.put(R.id.tv_alpha, 12);
        sViewsWithIds.put(R.id.seekBar_alpha, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.tv_sort, 15);
        sViewsWithIds.put(R.id.pv_sort, 16);
        sViewsWithIds.put(R.id.line3, 17);
        sViewsWithIds.put(R.id.tv_show, 18);
        sViewsWithIds.put(R.id.content_color, 19);
        sViewsWithIds.put(R.id.iv_color, 20);
        sViewsWithIds.put(R.id.config_pv, 21);
        sViewsWithIds.put(R.id.line4, 22);
        sViewsWithIds.put(R.id.tv_speed_tts, 23);
        sViewsWithIds.put(R.id.seekBar_speed_tts, 24);
        sViewsWithIds.put(R.id.tv_speed_flash, 25);
        sViewsWithIds.put(R.id.seekBar_speed_flash, 26);
        sViewsWithIds.put(R.id.tv_flash_slow, 27);
        sViewsWithIds.put(R.id.tv_flash_quick, 28);
        sViewsWithIds.put(R.id.line5, 29);
        sViewsWithIds.put(R.id.tv_page_num, 30);
        sViewsWithIds.put(R.id.seekBar_page, 31);
        sViewsWithIds.put(R.id.group_page, 32);
        sViewsWithIds.put(R.id.group_tts, 33);
        sViewsWithIds.put(R.id.btn_save_default, 34);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCardSettingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 35 slots: the root plus 34 mapped views. This keeps the highest index read
        // below, 34, in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentCardSettingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's alphabetical parameters, not slot order. The first
        // is slot 34 for btnSaveDefault. tvFlashQuick takes slot 28 and tvFlashSlow slot 27,
        // because "Quick" sorts before "Slow". The five line views take slots 9, 14, 17, 22 and
        // 29. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.SeekBar) bindings[31]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.SeekBar) bindings[24]
            , (com.misaren.base.view.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the first rebind is scheduled on a complete
        // binding. It replaces the all-ones initial flag value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag changes under this object's lock, the same lock hasPendingBindings and
                // executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, such as the 1 set by invalidateAll, counts as pending until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. The method accepts every id and value and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind consists only of zeroing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
