/*
 * Shows a footer row for a paged list that reflects its load state: a progress bar while loading
 * and a retry button after an error. LoadStateAdapter decides when the row exists; this adapter
 * only toggles which control is visible and routes retry taps to the supplied callback.
 */
package com.misaren.lightning.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ItemCommonListFooterBinding

class FooterAdapter(
    val retry: () -> Unit
) : LoadStateAdapter<FooterAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        holder.mBinding.progressBar.visibility =
            if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.mBinding.retryButton.visibility =
            if (loadState is LoadState.Error) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_common_list_footer,
            parent, false
        )
        val holder = ViewHolder(view)
        // The click handler is attached once per holder because retry does not depend on the state
        // being bound.
        holder.mBinding.retryButton.setOnClickListener {
            retry()
        }
        return holder
    }

    class ViewHolder(
        itemView: View
    ): RecyclerView.ViewHolder(itemView) {
        val mBinding : ItemCommonListFooterBinding = DataBindingUtil.bind<ItemCommonListFooterBinding>(itemView) as ItemCommonListFooterBinding
    }
}
