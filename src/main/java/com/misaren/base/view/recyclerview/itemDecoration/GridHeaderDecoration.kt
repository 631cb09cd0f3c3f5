package com.misaren.base.view.recyclerview.itemDecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid of spanCount columns that also holds full-width header rows (items whose
 * span size is the whole row): cells get dimenRes between them and at the left and right edges,
 * headers the same edges, and every row verticalSpace below it (and the first row above it).
 * dimenRes and verticalSpace are dimension resources; 0 means no space.
 */
class GridHeaderDecoration(
    context: Context,
    private val spanCount: Int,
    @DimenRes dimenRes: Int = 0,
    @DimenRes verticalSpace: Int = dimenRes
) : RecyclerView.ItemDecoration() {
    private val space: Int = if (dimenRes != 0) context.resources.getDimensionPixelSize(dimenRes) else 0
    private val vSpace: Int = if (verticalSpace != 0) context.resources.getDimensionPixelSize(verticalSpace) else 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views being removed have no adapter position and keep no offsets.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val lp = view.layoutParams
        // Without a GridLayoutManager every item is a cell of its own row's single column.
        val spanIndex = if (lp is GridLayoutManager.LayoutParams) lp.spanIndex else 0
        val spanSize = if (lp is GridLayoutManager.LayoutParams) lp.spanSize else spanCount
        // Example: spanCount 3 and space 30 give left/right 30/10, 20/20 and 10/30 across the
        // columns. Each gap is 30 wide and each edge 30.
        outRect.left = space - spanIndex * space / spanCount
        // A full-width header (index 0, size 3) gets 30 on both sides, matching the cells' edges.
        outRect.right = (spanIndex + spanSize) * space / spanCount
        val manager = parent.layoutManager
        val firstRow = if (manager is GridLayoutManager) {
            // A span group is a row, so group 0 is the first row even when it holds several cells.
            manager.spanSizeLookup.getSpanGroupIndex(position, manager.spanCount) == 0
        } else {
            position == 0
        }
        if (firstRow) {
            outRect.top = vSpace
        }
        // Every row gets space below it, so rows are vSpace apart.
        outRect.bottom = vSpace
    }
}
