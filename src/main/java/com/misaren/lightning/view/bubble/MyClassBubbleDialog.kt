/*
 * Shows a bubble popup placed at the bottom with recover and delete buttons, and forwards taps to
 * an optional OnClickCustomButtonListener. The private ViewHolder looks up both buttons once in
 * init, and this dialog registers itself as their click listener, so onClick dispatches by view
 * id.
 */
package com.misaren.lightning.view.bubble

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.misaren.lightning.R
import com.xujiaji.happybubble.BubbleDialog
import com.xujiaji.happybubble.BubbleLayout

/**
 * 自定义的气泡对话框
 */
class MyClassBubbleDialog(context: Context) : BubbleDialog(context), View.OnClickListener {
    private var mListener: OnClickCustomButtonListener? = null
    private val mViewHolder: ViewHolder

    init {

        // 设置气泡显示方位
        setPosition(Position.BOTTOM)
        // 设置背景色透明
        setTransParentBackground()
        val bubbleLayout = BubbleLayout(context)
        setBubbleLayout(bubbleLayout)
        // 设置气泡布局
        val customView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_bubble_recover, null)
        mViewHolder = ViewHolder(customView)
        setBubbleContentView(customView)
        mViewHolder.btnRecover.setOnClickListener(this)
        mViewHolder.btnDelete.setOnClickListener(this)
    }

    /**
     * Without a listener a click only dismisses; tv_delete maps to onClickDelete and tv_recover to
     * onClickFold, and the dialog closes after either.
     */
    override fun onClick(v: View) {
        if (mListener != null) {
            when (v.id) {
                R.id.tv_delete -> mListener?.onClickDelete()
                R.id.tv_recover -> mListener?.onClickFold()
            }
        }
        dismiss()
    }

    private class ViewHolder(rootView: View) {
        /**
         * These casts throw if the inflated layout lacks these ids or they are not TextViews.
         */
        var btnRecover: TextView = rootView.findViewById<View>(R.id.tv_recover) as TextView
        var btnDelete: TextView = rootView.findViewById<View>(R.id.tv_delete) as TextView
    }

    /**
     * 设置自定义按钮的监听
     */
    fun setOnClickListener(l: OnClickCustomButtonListener) {
        mListener = l
    }

    /**
     * 自定义按钮点击监听接口
     */
    interface OnClickCustomButtonListener {
        /**
         * 点击删除时调用
         */
        fun onClickDelete()

        /**
         * 点击收起时调用
         */
        fun onClickFold()
    }
}
