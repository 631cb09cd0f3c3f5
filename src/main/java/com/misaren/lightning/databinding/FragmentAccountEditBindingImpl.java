/*
 * Fills the account edit binding. It maps each id-bearing view of the inflated tree into an array
 * slot and passes the slots to the parent constructor. No layout expression is bound, so the
 * rebind cycle tracks only one dirty bit. The constructor calls invalidateAll, which sets the bit
 * and requests a rebind, and executeBindings later clears it without writing to any view.
 */
package com.misaren.lightning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaren.base.view.CustomToolbar;
import com.misaren.base.view.borderview.BorderLinearLayout;
import com.misaren.lightning.R;

public class FragmentAccountEditBindingImpl extends FragmentAccountEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives mapBindings the array slot for each layout id. Slot 0 is taken by the root, so the
    // eight ids use slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.bll_avatar, 2);
    sViewsWithIds.put(R.id.tv_avatar_tip, 3);
    sViewsWithIds.put(R.id.iv_arrow_end, 4);
    sViewsWithIds.put(R.id.iv_avatar, 5);
    sViewsWithIds.put(R.id.bll_nick, 6);
    sViewsWithIds.put(R.id.tv_pet_tip, 7);
    sViewsWithIds.put(R.id.tv_pet_name, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentAccountEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 9 is eight id views plus the root. For example, the view with R.id.bll_nick lands
    // in bindings[6], which the next constructor passes on as bllNick.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentAccountEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (BorderLinearLayout) bindings[6]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (CustomToolbar) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the layout tag that marked this root for mapBindings, then setRootTag records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses only bit 0, the one flag this class needs, and replaces the all-ones start value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, because the constructor's
      // invalidateAll leaves the flag at 1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and discards the value; the class has no variable field to store it
    // in.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent constructor was told there are zero observed fields, so this returns false for
    // every change.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
