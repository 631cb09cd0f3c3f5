package com.misaren.lightning.view

import android.content.Context
import android.util.TypedValue

/**
 * Helpers of the cart fly-in animation that FlyingDiamondAnimationView reuses.
 */
object ShoppingCartAnimationView {

    /**
     * This uses the display density: 10 dp at density 2 gives 20 px.
     */
    fun convertDpToPixel(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
