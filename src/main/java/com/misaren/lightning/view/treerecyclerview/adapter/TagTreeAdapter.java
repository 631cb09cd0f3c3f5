/*
 * Binds tree nodes into rows of the item_tree_view layout, showing each node's name with its
 * TagBean class count and an optional right icon, and sends clicks on three views of the row to
 * one listener. The superclass constructor receives the RecyclerView, data list and default expand
 * level; this class only creates and binds the view holders. The click lambdas call the listener
 * directly, so it is expected to be set before rows are clicked.
 */
package com.misaren.lightning.view.treerecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.misaren.lightning.R;
import com.misaren.lightning.data.bean.TagBean;
import com.misaren.lightning.view.treerecyclerview.tree.Node;

import java.util.List;

/*
 * Tree adapter
 *
 * @param <T>
 */
public class TagTreeAdapter<T> extends TreeRecyclerViewAdapter<T> {

    private OnTreeItemClickListener onTreeItemClickListener;

    public void setOnTreeItemClickListener(OnTreeItemClickListener onTreeItemClickListener) {
        this.onTreeItemClickListener = onTreeItemClickListener;
    }

    public TagTreeAdapter(RecyclerView mTree, Context context, List<T> datas, int defaultExpandLevel) throws IllegalArgumentException, IllegalAccessException {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public RecyclerView.ViewHolder getCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tree_view, parent, false);
        return new mViewHolder(view);
    }

    /*
     * Setting the return button on the right of treeview
     */
    @Override
    public void getBindViewHolder(Node node, int position, RecyclerView.ViewHolder holder) {
        mViewHolder mHolder = (mViewHolder) holder;
        // An icon of -1 means no icon, and GONE frees its space; both branches set visibility
        // because recycled holders keep the previous row's state.
        if (node.getIcon() == -1) {
            mHolder.mItemRightImage.setVisibility(View.GONE);
        } else {
            mHolder.mItemRightImage.setVisibility(View.VISIBLE);
            mHolder.mItemRightImage.setImageResource(node.getIcon());
        }
        // The node data is cast to TagBean, so the list must hold TagBean items; a node named Work
        // with classNum 3 shows "Work( 3 )".
        TagBean t = (TagBean) node.getmData();
        String group = node.getName() + "( " + t.getClassNum() + " )";
        mHolder.itemGroupNameTv.setText(group);
        // Listeners are replaced on every bind so a recycled holder reports its current node and
        // position; the view id tells which of the three views was tapped.
        mHolder.mItemRightImage.setOnClickListener(view -> {
            onTreeItemClickListener.onClick(node, position, view.getId());
        });
        mHolder.itemGroupNum.setOnClickListener(view -> {
            onTreeItemClickListener.onClick(node, position, view.getId());
        });
        mHolder.itemGroupNameTv.setOnClickListener(view -> {
            onTreeItemClickListener.onClick(node, position, view.getId());
        });
    }

    /*
     * ViewHolder
     */
    class mViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView itemGroupNum;
        AppCompatTextView itemGroupNameTv;
        AppCompatImageView mItemRightImage;

        public mViewHolder(View itemView) {
            super(itemView);
            itemGroupNum = itemView.findViewById(R.id.itemGroupNum);
            itemGroupNameTv = itemView.findViewById(R.id.itemGroupNameTv);
            mItemRightImage = itemView.findViewById(R.id.itemRightImage);
        }
    }

    /*
     * Callback for clicks on the views of a tree item
     */
    public interface OnTreeItemClickListener {
        /**
         * viewId is the resource id of the clicked view.
         */
        void onClick(Node node, int position, int viewId);
    }
}
