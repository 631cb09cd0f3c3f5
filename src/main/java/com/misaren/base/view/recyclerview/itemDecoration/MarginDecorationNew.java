/*
 * Supplies a RecyclerView ItemDecoration whose getItemOffsets reserves the constructor's margin
 * value around each item view and leaves drawing to the default behaviour.
 */
package com.misaren.base.view.recyclerview.itemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same margin on all four sides of every item.
 */
public class MarginDecorationNew extends RecyclerView.ItemDecoration {

    private int margin;

    public MarginDecorationNew(Context context,  int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The value is applied as given, with no unit conversion, so with margin 8 two
        // neighbouring items sit 16 apart because each adds 8.
        outRect.set(margin, margin, margin, margin);

    }
}
