// Stand-in for DragFlowLayout's DragAdapter (makes and binds the item views); not the real library.
package com.heaven7.android.dragflowlayout;

import android.view.View;

public abstract class DragAdapter<T> {
    /** Layout inflated for each item. */
    public abstract int getItemLayoutId();

    /** Shows {@code data} in {@code itemView}; {@code dragState} is one of DragFlowLayout.DRAG_STATE_*. */
    public abstract void onBindData(View itemView, int dragState, T data);

    /** The item shown by {@code itemView}. */
    public abstract T getData(View itemView);
}
