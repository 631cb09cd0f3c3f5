/*
 * Shows one row per item of a list that the adapter holds by reference, inflating the same layout
 * for every row. A subclass fills each row in bindData. Row clicks go to an optional listener with
 * the item and its position.
 */
package com.misaren.base.view.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.view.recyclerview.ViewHolder

/**
 * A one-layout adapter over a list the caller keeps: after changing that list, call
 * notifyDataSetChanged().
 */
abstract class CommonAdapter<T>(context: Context, private val data: List<T>, private val layoutRes: Int) :
    RecyclerView.Adapter<ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Optional; clicks do nothing while it is null.
     */
    private var onItemClickListener: OnItemClickListener? = null

    abstract fun bindData(holder: ViewHolder, data: T, position: Int)

    fun setOnItemClick(l: OnItemClickListener) {
        onItemClickListener = l
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val holder = ViewHolder(inflater.inflate(layoutRes, parent, false))
        holder.itemView.setOnClickListener {
            // Read at click time because holders are reused for other rows; NO_POSITION, for a row
            // being removed, is ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener?.onItemClick(data[position], position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindData(holder, data[position], position)
    }

    override fun getItemCount(): Int = data.size
}
