// Stand-in for DragFlowLayout's IDraggable (an item that may be dragged to a new place); not the real library.
package com.heaven7.android.dragflowlayout;

public interface IDraggable {
    boolean isDraggable();
}
