/*
 * Builds the tree once, in the constructor. convertToNodes reads each object's id, parent id and
 * label by reflection and links children to parents. getSortedNodes then lays the nodes out
 * depth-first from the roots into mAllNodes and sets their starting expansion, and
 * filterVisibleNodes derives mNodes from that list. RecyclerView positions index mNodes.
 * expandOrCollapse flips one node and rebuilds mNodes from mAllNodes. Subclasses create and fill
 * the rows through getCreateViewHolder and getBindViewHolder.
 */
package com.misaren.lightning.view.treerecyclerview.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaren.lightning.view.treerecyclerview.tree.Node;
import com.misaren.lightning.view.treerecyclerview.tree.TreeNodeId;
import com.misaren.lightning.view.treerecyclerview.tree.TreeNodeLabel;
import com.misaren.lightning.view.treerecyclerview.tree.TreeNodePid;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter over a tree built from a flat list: each data object gives its node id,
 * parent id and label through the fields marked {@link TreeNodeId}, {@link TreeNodePid} and
 * {@link TreeNodeLabel}. Only the nodes whose ancestors are all expanded are shown.
 *
 * @param <T> type of the data objects
 */
public abstract class TreeRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected RecyclerView mTree;
    /** Every node, parents before their children. */
    protected List<Node> mAllNodes;
    /** The nodes shown, in the order shown. */
    protected List<Node> mNodes;

    /**
     * Open nodes get the up arrow and closed ones the down arrow; setNodeIcon picks between them.
     */
    private final int iconExpand = android.R.drawable.arrow_up_float;
    private final int iconNoExpand = android.R.drawable.arrow_down_float;

    /**
     * @param defaultExpandLevel nodes above this level start expanded
     * @throws IllegalAccessException when an annotated field can't be read
     */
    public TreeRecyclerViewAdapter(RecyclerView mTree, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        this.mContext = context;
        this.mTree = mTree;
        // mNodes is derived only after mAllNodes has its expansion flags, since filtering reads
        // them.
        mAllNodes = getSortedNodes(datas, defaultExpandLevel);
        mNodes = filterVisibleNodes(mAllNodes);
    }

    /** Opens a closed node or closes an open one, at its shown position. */
    public void expandOrCollapse(int position) {
        // position indexes the shown list, not mAllNodes. Closing a node also closes its
        // descendants, so reopening it shows only its direct children.
        Node node = mNodes.get(position);
        if (node != null && !node.isLeaf()) {
            node.setExpand(!node.isExpand());
            setNodeIcon(node);
            // The whole shown list is rebuilt and reported as changed, because opening or closing
            // can add or remove any number of rows.
            mNodes = filterVisibleNodes(mAllNodes);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Padding grows with depth, so a level 2 node gets 60 px on the left.
        Node node = mNodes.get(position);
        // Each level is indented by 30 px.
        holder.itemView.setPadding(node.getLevel() * 30, 3, 3, 3);
        getBindViewHolder(node, position, holder);
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    public abstract RecyclerView.ViewHolder getCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void getBindViewHolder(Node node, int position, RecyclerView.ViewHolder holder);

    /**
     * Walks start only at roots, so each subtree follows its parent, with siblings in data order.
     * Nodes whose parent links form a loop have no root and are left out.
     */
    private List<Node> getSortedNodes(List<T> datas, int defaultExpandLevel) throws IllegalAccessException {
        List<Node> nodes = convertToNodes(datas);
        List<Node> result = new ArrayList<>();
        for (Node node : nodes) {
            if (node.isRoot()) {
                addNode(result, node, defaultExpandLevel, 1);
            }
        }
        return result;
    }

    private void addNode(List<Node> result, Node node, int defaultExpandLevel, int currentLevel) {
        result.add(node);
        // currentLevel counts roots as 1. With defaultExpandLevel 1 only roots start open, with 2
        // their children open too, and 0 leaves all closed.
        if (defaultExpandLevel >= currentLevel) {
            node.setExpand(true);
        }
        setNodeIcon(node);
        for (Object child : node.getChildren()) {
            addNode(result, (Node) child, defaultExpandLevel, currentLevel + 1);
        }
    }

    @SuppressWarnings("unchecked")
    private List<Node> convertToNodes(List<T> datas) throws IllegalAccessException {
        List<Node> nodes = new ArrayList<>();
        for (T t : datas) {
            // -1 and null remain when the data's class declares no such field, and
            // getDeclaredFields skips inherited fields. getInt throws IllegalArgumentException for
            // a field it can't read as an int.
            int id = -1;
            int pId = -1;
            String label = null;
            for (Field field : t.getClass().getDeclaredFields()) {
                if (field.getAnnotation(TreeNodeId.class) != null) {
                    field.setAccessible(true);
                    id = field.getInt(t);
                }
                if (field.getAnnotation(TreeNodePid.class) != null) {
                    field.setAccessible(true);
                    pId = field.getInt(t);
                }
                if (field.getAnnotation(TreeNodeLabel.class) != null) {
                    field.setAccessible(true);
                    label = (String) field.get(t);
                }
            }
            nodes.add(new Node<>(id, pId, label, t));
        }
        // With duplicate ids the later node wins here, so children attach to that node.
        Map<Integer, Node> byId = new HashMap<>();
        for (Node node : nodes) {
            byId.put(node.getId(), node);
        }
        for (Node node : nodes) {
            // A pId equal to the node's own id, or one matching no node, leaves it a root; for
            // example, pId 0 when no node has id 0.
            Node parent = node.getpId() == node.getId() ? null : byId.get(node.getpId());
            if (parent != null) {
                parent.getChildren().add(node);
                node.setParent(parent);
            }
        }
        return nodes;
    }

    private List<Node> filterVisibleNodes(List<Node> nodes) {
        List<Node> result = new ArrayList<>();
        for (Node node : nodes) {
            // A node stays when none of its ancestors is closed. The order of mAllNodes is kept,
            // so shown children follow their parent.
            if (node.isRoot() || isShown(node)) {
                setNodeIcon(node);
                result.add(node);
            }
        }
        return result;
    }

    private boolean isShown(Node node) {
        Node parent = node.getParent();
        while (parent != null) {
            if (!parent.isExpand()) {
                return false;
            }
            parent = parent.getParent();
        }
        return true;
    }

    private void setNodeIcon(Node node) {
        if (node.isLeaf()) {
            node.setIcon(-1);
        } else {
            node.setIcon(node.isExpand() ? iconExpand : iconNoExpand);
        }
    }
}
