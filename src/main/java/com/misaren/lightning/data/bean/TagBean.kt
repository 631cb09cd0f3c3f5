/*
 * Models one tag that serves as a tree node, a selectable adapter item and a draggable item.
 * treeFId, treeId and name carry the tree annotations, while the ISelectable and IDraggable
 * overrides read the mutable selected and draggable fields.
 */
package com.misaren.lightning.data.bean

import com.heaven7.adapter.ISelectable
import com.heaven7.android.dragflowlayout.IDraggable
import com.misaren.lightning.view.treerecyclerview.tree.TreeNodeId
import com.misaren.lightning.view.treerecyclerview.tree.TreeNodeLabel
import com.misaren.lightning.view.treerecyclerview.tree.TreeNodePid
import java.io.Serializable

data class TagBean(
    @TreeNodePid
    val treeFId: Int = 0,
    @TreeNodeId
    val treeId: Int = 0,
    val _id: String = "",
    val fatherId: String = "",
    val _key: String,
    val _rev: String = "",
    val children: List<String>? = null,
    val createTime: Long = 0,
    @TreeNodeLabel
    val name: String,
    val status: Int = 1,
    val classNum: Int = 0
): Serializable,
    ISelectable,
    IDraggable {
    /**
     * TYPE_SEARCH and KEY_ROOTER both use -999, one as an Int and the other as a String.
     */
    companion object{
        const val TYPE_COLLECTED: Int = 1
        const val TYPE_RECOMMEND: Int = 3
        const val TYPE_NEW: Int = 4
        const val TYPE_TAG: Int = 5
        const val TYPE_SEARCH: Int = -999

        const val KEY_ROOTER = "-999"
        const val KEY_COLLECTED = "-1000"
        const val KEY_RECOMMEND = "-1001"
        const val KEY_NEW = "-1002"
    }

    /**
     * These are body fields, so equals, hashCode, toString and copy ignore them, and a copy starts
     * unselected and draggable.
     */
    private var selected: Boolean = false

    var draggable: Boolean = true

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    override fun isSelected(): Boolean {
        return selected
    }

    override fun isDraggable(): Boolean {
        return draggable
    }
}
