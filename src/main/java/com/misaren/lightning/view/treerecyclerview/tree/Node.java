package com.misaren.lightning.view.treerecyclerview.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the tree: its id and parent id and label as read from the data's annotated fields,
 * the data itself, its children, and whether it is expanded.
 *
 * @param <T> type of the data behind the node
 */
public class Node<T> {

    private int id;
    /** Parent id; a root node has a parent id that no node has as its id. */
    private int pId;
    private String name;
    /** Icon shown at the right of the row; -1 means none (a leaf). */
    private int icon = -1;
    private boolean isExpand = false;
    private Node<T> parent;
    /**
     * The adapter fills this list when it links nodes, and the list itself is never replaced.
     */
    private final List<Node<T>> children = new ArrayList<>();
    private T mData;

    public Node(int id, int pId, String name, T data) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.mData = data;
    }

    public int getId() {
        return id;
    }

    public int getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public T getmData() {
        return mData;
    }

    public Node<T> getParent() {
        return parent;
    }

    public void setParent(Node<T> parent) {
        this.parent = parent;
    }

    public List<Node<T>> getChildren() {
        return children;
    }

    /**
     * A node is a root when it has no parent link, whatever its pId.
     */
    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** A root is level 0, its children level 1, and so on. */
    public int getLevel() {
        // The level is counted by walking up the parents, so a root's grandchild is level 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /** Collapsing a node also collapses every node below it. */
    public void setExpand(boolean isExpand) {
        // Expanding opens only this node. Collapsing reaches every descendant, so reopening a node
        // shows its children closed.
        this.isExpand = isExpand;
        if (!isExpand) {
            for (Node<T> child : children) {
                child.setExpand(false);
            }
        }
    }
}
