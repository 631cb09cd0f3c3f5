package com.misaren.base.control

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * adjustResize does not work for full-screen / translucent-status activities (Android issue 5497):
 * this resizes the activity's content view to the area the soft keyboard leaves visible.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {
    /**
     * The first child of android.R.id.content is the activity's own layout. The cast fails if
     * content is not a FrameLayout.
     */
    private val childOfContent: View =
        (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        // This runs on every global layout. Only a change in visible height resizes, so the
        // requestLayout below does not repeat endlessly.
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = childOfContent.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // A difference of more than a quarter of the screen is taken as the keyboard being open.
            childOfContent.layoutParams.height = if (heightDifference > usableHeightSansKeyboard / 4) {
                // For example, with a root of 2000 px and 1200 px visible, the difference is 800,
                // which is more than 500, so the height becomes 1200.
                usableHeightSansKeyboard - heightDifference
            } else {
                // When the keyboard is taken as closed, the view returns to the full root height.
                usableHeightSansKeyboard
            }
            childOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        childOfContent.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    companion object {
        /** Call after setContentView. */
        fun assistActivity(activity: Activity) {
            // The listener attached in init keeps the instance alive, so the result need not be
            // stored.
            AndroidBug5497Workaround(activity)
        }
    }
}
