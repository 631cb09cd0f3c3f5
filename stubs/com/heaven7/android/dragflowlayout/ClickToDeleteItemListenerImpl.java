// Stand-in for DragFlowLayout's ClickToDeleteItemListenerImpl: in drag mode a click on the item's delete view removes the item.
package com.heaven7.android.dragflowlayout;

import android.view.View;

public class ClickToDeleteItemListenerImpl {
    final int deleteViewId;

    public ClickToDeleteItemListenerImpl(int deleteViewId) {
        this.deleteViewId = deleteViewId;
    }

    /** Called by the layout when the delete view of {@code child} is clicked. */
    void onDeleteClicked(DragFlowLayout dfl, View child) {
        if (dfl.dragState != DragFlowLayout.DRAG_STATE_DRAGGING) {
            return;
        }
        Object data = dfl.dataOf(child);
        dfl.removeItemView(child);
        onDeleteSuccess(dfl, child, data);
    }

    /** The item {@code data} shown by {@code child} was removed from {@code dfl}. */
    protected void onDeleteSuccess(DragFlowLayout dfl, View child, Object data) {
    }
}
