/*
 * Callbacks a paged list view invokes for loading the next page, refreshing, item clicks and
 * detached child views.
 */
package com.misaren.base.view.recyclerview.pageview

import android.view.View
import eu.davidea.flexibleadapter.FlexibleAdapter

interface BaseLoadListener{
    fun loadMore(page: Int)
    fun refresh()
    fun onItemClick(view: View, adapter: FlexibleAdapter<*>, position: Int)
    fun onItemLongClick(position: Int)
    fun onChildViewDetachedFromWindow(view: View)
}
