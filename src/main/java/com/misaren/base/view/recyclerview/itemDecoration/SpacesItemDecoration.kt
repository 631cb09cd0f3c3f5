package com.misaren.base.view.recyclerview.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.BaseApp
import com.misaren.base.R

/**
 * Even spacing (px) between the cells of a grid with spanCount columns. lrIncludeEdge adds the
 * spacing at the left and right edges too, tbIncludeEdge above the first row and below every row;
 * without it rows are only separated from each other.
 */
class SpacesItemDecoration(
    private val spanCount: Int,
    private val spacing: Int = BaseApp.context.resources.getDimensionPixelSize(R.dimen.base_item_spacing),
    private val lrIncludeEdge: Boolean = false,
    private val tbIncludeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed or not yet bound has no adapter position, so it gets no
        // offsets.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val column = position % spanCount
        if (lrIncludeEdge) {
            // Each cell takes spacing plus spacing / spanCount in all, so the gaps stay equal.
            // With spanCount 3 and spacing 30, the columns get left/right 30/10, 20/20 and 10/30,
            // giving gaps of 30 inside and at the edges.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        } else {
            // With spanCount 3 and spacing 30, the columns get 0/20, 10/10 and 20/0: the gaps are
            // 30, and the outer edges get 0.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
        if (tbIncludeEdge) {
            // The first spanCount positions are the first row only while every item takes one
            // span.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else if (position >= spanCount) {
            outRect.top = spacing
        }
    }
}
