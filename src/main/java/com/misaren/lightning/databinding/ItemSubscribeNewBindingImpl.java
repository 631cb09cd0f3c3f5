/*
 * Resolves the ten views of item_subscribe_new and hands them to the abstract parent, keeping a
 * dirty flag for a rebind that sets no view properties. The public constructor has mapBindings
 * collect the root and the ten ids into an eleven-slot array using the static table. The private
 * constructor then casts each slot into the parent's alphabetical argument order. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reads it,
 * each under the instance lock.
 */
package com.misaren.lightning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaren.lightning.R;

public class ItemSubscribeNewBindingImpl extends ItemSubscribeNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_hot_count, 4);
        sViewsWithIds.put(R.id.tv_card_count, 5);
        sViewsWithIds.put(R.id.layout_users, 6);
        sViewsWithIds.put(R.id.btn_subscribe, 7);
        sViewsWithIds.put(R.id.btn_cancel_subscribe, 8);
        sViewsWithIds.put(R.id.btn_refuse, 9);
        // Ids take slots 1 through 10 in the order listed, and slot 0 holds the root, which is why
        // mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.btn_agree, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSubscribeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are remapped to the parent's argument order: btn_agree at slot 10 is passed
        // first as btnAgree, iv_cover at slot 1 goes fifth as ivCover, and tv_title at slot 2 goes
        // last as tvTitle. If an id's slot changes in the table, the matching cast here must
        // change with it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.misaren.lightning.view.AvatarStackView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared, and setRootTag stores this binding
        // on it so a later bind on the same view finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags from their all-ones start to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
