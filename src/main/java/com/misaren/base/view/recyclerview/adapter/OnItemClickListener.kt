package com.misaren.base.view.recyclerview.adapter

/**
 * Any? because the adapter is generic. Cast obj back to the row type.
 */
interface OnItemClickListener {
    /**
     * obj is the clicked row's data item.
     */
    fun onItemClick(obj: Any?, position: Int)
}
