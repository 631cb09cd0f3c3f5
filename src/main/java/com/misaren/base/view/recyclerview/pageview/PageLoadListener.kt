/*
 * Gives every callback of BaseLoadListener an empty default body, so an implementer overrides only
 * the events it needs to handle.
 */
package com.misaren.base.view.recyclerview.pageview

import android.view.View
import eu.davidea.flexibleadapter.FlexibleAdapter

interface PageLoadListener : BaseLoadListener{
    override fun loadMore(page: Int) {}
    override fun refresh() {}
    override fun onItemClick(view: View, adapter: FlexibleAdapter<*>, position: Int) {}
    override fun onItemLongClick(position: Int) {}
    override fun onChildViewDetachedFromWindow(view: View) {}
}
