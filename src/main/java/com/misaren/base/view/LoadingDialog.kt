/*
 * A small cancelable dialog that shows a spinning image while loading. onCreate builds the content
 * and starts the rotation. onStart sizes and dims the window each time the dialog is shown.
 * onDetachedFromWindow stops the animation when the dialog leaves the screen.
 */
package com.misaren.base.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.misaren.base.R

/**
 *
 * @Description: 树的加载
 */
class LoadingDialog(context: Context) : Dialog(context) {
    private lateinit var ivCircles: ImageView

    private lateinit var rotateAnimation: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, R.layout.layout_loading, null)
        setContentView(view)
        //创建动画
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.tree_rotate)
        //创建线性顺序器
        val lin = LinearInterpolator()
        // A linear interpolator turns the image at one steady rate through each cycle, with no
        // easing at its start or end.
        rotateAnimation.interpolator = lin
        ivCircles =
            view.findViewById<View>(R.id.iv_circles) as ImageView
        ivCircles.animation = rotateAnimation
        ivCircles.startAnimation(rotateAnimation)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every show, so the back key can dismiss the dialog even if cancelable was
        // set to false before it was shown.
        setCancelable(true)
        val window = window
        if (null != window) {
            val lp = window.attributes
            lp.gravity = Gravity.CENTER
            // A dimAmount of 0.2 lightly darkens the screen behind the dialog, where 0 would leave
            // it undimmed and 1 would make it fully black.
            lp.dimAmount = 0.2f
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            // The transparent background means only the inflated layout shows inside the
            // wrap-content window, not the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //退出后清除动画
        ivCircles.clearAnimation()
    }
}
