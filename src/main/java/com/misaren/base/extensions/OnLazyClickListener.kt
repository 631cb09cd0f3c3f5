/*
 * Click listener that calls onLazyClick only for a non-null view whose clickEnable() returns true.
 */
package com.misaren.base.extensions

import android.view.View

/**
 * 防抖 点击事件
 */
interface OnLazyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (v != null && v.clickEnable()) {
            onLazyClick(v)
        }
    }

    /**
     * @报空来自重写接口,可忽略
     */
    fun onLazyClick(v: View)
}
