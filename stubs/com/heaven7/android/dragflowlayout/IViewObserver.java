// Stand-in for DragFlowLayout's IViewObserver (told when an item view is added or removed); not the real library.
package com.heaven7.android.dragflowlayout;

import android.view.View;

public interface IViewObserver {
    void onAddView(View child, int index);

    void onRemoveView(View child, int index);
}
