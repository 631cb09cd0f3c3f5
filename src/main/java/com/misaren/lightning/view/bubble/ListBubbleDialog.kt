/*
 * Shows a bubble popup, placed at the bottom and offset 25dp vertically, that holds a divided list
 * of BubbleDataBean entries and reports the tapped entry to an optional OnListBubbleClickListener.
 * The init block builds the bubble layout and content view, then wires this dialog in as the
 * adapter's item click handler. The menus list passed in is the one the dialog indexes on click,
 * and the one setData clears and refills in place before notifying the adapter.
 */
package com.misaren.lightning.view.bubble

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.dip2px
import com.misaren.base.view.recyclerview.adapter.OnItemClickListener
import com.misaren.lightning.R
import com.xujiaji.happybubble.BubbleDialog
import com.xujiaji.happybubble.BubbleLayout

class ListBubbleDialog(context: Context, private var menus: ArrayList<BubbleDataBean>, var selectedPos: Int = -1) :
    BubbleDialog(context), OnItemClickListener {

    private var bubbleClickListener: OnListBubbleClickListener? = null

    private val adapter: BubbleRecyAdapter by lazy {
        BubbleRecyAdapter(context, menus, R.layout.item_bubble_menu)
    }

    init {
        setPosition(Position.BOTTOM)
        setOffsetY(dip2px(25f).toInt())
        setTransParentBackground()
        val myLook = BubbleLayout(context)
        // A zero look length gives the bubble's pointer no length.
        myLook.setLookLength(0)
        setBubbleLayout(myLook)

        val view = LayoutInflater.from(context).inflate(R.layout.layout_bubble_filter, null)
        setBubbleContentView(view)

        val recyc = view.findViewById<RecyclerView>(R.id.recycler_view)
        adapter.setOnItemClick(this)
        recyc.adapter = adapter
        recyc.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }


    /**
     * Picks the entry from menus by the clicked position; with no listener registered the tap does
     * nothing.
     */
    override fun onItemClick(obj: Any?, position: Int) {
        bubbleClickListener?.onBubbleClick(menus[position])
    }

    fun setData(newData: ArrayList<BubbleDataBean>) {
        menus.clear()
        menus.addAll(newData)
        adapter.notifyDataSetChanged()
    }

    fun setBubbleClickListener(l: OnListBubbleClickListener?) {
        bubbleClickListener = l
    }

    interface OnListBubbleClickListener {
        fun onBubbleClick(bubbleDataBean: BubbleDataBean)
    }

}
