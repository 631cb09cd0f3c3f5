/*
 * Puts one drawable resource on a single side of a TextView, or clears all four sides, by picking
 * the matching slot of setCompoundDrawables from a Direction value.
 */
package com.misaren.base.utils

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat

object DefineUtil {

    enum class Direction {
        None, Left, Top, Right, Bottom
    }

    fun setCompoundDrawables(
        context: Context,
        view: TextView,
        resId: Int,
        direction: Direction
    ) {
        // None skips loading the resource and removes any drawable already shown on every side.
        if (direction == Direction.None) {
            view.setCompoundDrawables(null, null, null, null)
        } else {
            val drawable = if (resId > 0) ContextCompat.getDrawable(context, resId) else null
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without this the drawable would have empty bounds and not
            // appear.
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            when (direction) {
                Direction.Left -> {
                    view.setCompoundDrawables(drawable, null, null, null)
                }
                Direction.Top -> {
                    view.setCompoundDrawables(null, drawable, null, null)
                }
                Direction.Right -> {
                    view.setCompoundDrawables(null, null, drawable, null)
                }
                Direction.Bottom -> {
                    view.setCompoundDrawables(null, null, null, drawable)
                }
                else -> {
                }
            }
        }
    }
}
