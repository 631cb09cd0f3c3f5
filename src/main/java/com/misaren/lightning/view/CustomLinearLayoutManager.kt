/*
 * LinearLayoutManager whose horizontal scrolling can be switched off at runtime through
 * isScrollEnabled, while vertical scrolling is left to the parent.
 */
package com.misaren.lightning.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    var isScrollEnabled = true

    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally() && isScrollEnabled
    }
}
