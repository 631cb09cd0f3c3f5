/*
 * Shows a drawer panel where the user arranges subscribed tags in a drag-and-drop flow layout and
 * adds more from a tag tree loaded through SelectTagViewModel. The constructor records the initial
 * tags, inflates and binds the layout, and then pushes those tags into the drag layout. When the
 * view model delivers a tree result, it is flattened depth first into treeData and shown by a new
 * TagTreeAdapter. Clicking a tree entry appends it to the flow layout. Deleting a chip in the flow
 * layout removes it from myData and myDataKeys, which stay index-aligned.
 */
package com.misaren.lightning.view.navigation

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.heaven7.android.dragflowlayout.ClickToDeleteItemListenerImpl
import com.heaven7.android.dragflowlayout.DragAdapter
import com.heaven7.android.dragflowlayout.DragFlowLayout
import com.heaven7.android.dragflowlayout.IViewObserver
import com.misaren.base.extensions.invisible
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.visible
import com.misaren.lightning.R
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.data.bean.TagBean
import com.misaren.lightning.data.bean.TagTreeResult
import com.misaren.lightning.databinding.NavigationSubscribeTagsBinding
import com.misaren.lightning.ui.subscribe.SelectTagViewModel
import com.misaren.lightning.ui.subscribe.SubscribeActivity
import com.misaren.lightning.view.treerecyclerview.adapter.TagTreeAdapter
import com.misaren.lightning.view.treerecyclerview.tree.Node
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager

class SubscribeTagsView : LinearLayout {
    lateinit var binding: NavigationSubscribeTagsBinding
    private var mAdapterBottom: TagTreeAdapter<TagBean>? = null
    /**
     * Flat pre-order list of the tag tree, rebuilt on each tree result; each entry carries its
     * parent id and its own id.
     */
    private val treeData = ArrayList<TagBean>()
    private val myData = ArrayList<TagBean>()
    /**
     * Holds the _key of myData at the same index; onDeleteSuccess depends on this alignment to
     * remove by position.
     */
    private val myDataKeys = ArrayList<String>()
    lateinit var mContext: Context
    /**
     * Lazy, so it is only built after the constructor has assigned mContext; the context must be
     * an AppCompatActivity or the cast throws.
     */
    private val tagViewModel by lazy {
        ViewModelProvider(mContext as AppCompatActivity).get(
            SelectTagViewModel::class.java
        )
    }

    /**
     * The order matters: initData pushes myData into the drag layout, so setMyTags must run first,
     * and initView must create binding before initData uses it.
     */
    constructor(context: Context, allTags: ArrayList<TagBean>) : super(context) {
        mContext = context
        setMyTags(allTags)
        initView()
        initData()
    }

    /**
     * Fills the lists without touching the layout, because binding does not exist yet when the
     * constructor calls this; the three fixed keys are marked not draggable.
     */
    fun setMyTags(allTags: ArrayList<TagBean>) {
        myData.clear()
        myData.addAll(allTags)
        myDataKeys.clear()
        myData.forEach {
            myDataKeys.add(it._key)
            val draggable =
                !(it._key == "-1000" || it._key == "-1001" || it._key == "-1002") //固定标签不可拖动
            it.draggable = draggable
        }
    }

    /**
     * Does the same as setMyTags, then replaces every chip in the drag layout and restarts drag
     * mode; it needs initView to have run.
     */
    fun updateMyTags(allTags: ArrayList<TagBean>) {
        myData.clear()
        myData.addAll(allTags)
        myDataKeys.clear()
        myData.forEach {
            myDataKeys.add(it._key)
            val draggable =
                !(it._key == "-1000" || it._key == "-1001" || it._key == "-1002") //固定标签不可拖动
            it.draggable = draggable
        }
        val dragManager = binding.dragFlowLayout.dragItemManager
        dragManager.replaceAll(myData)
        binding.dragFlowLayout.beginDrag()
    }


    private fun initView() {
        val view = inflate(context, R.layout.navigation_subscribe_tags, this)
        // DataBindingUtil.bind uses this root tag to pick the generated binding class; without it
        // the bind fails for a view inflated this way.
        view.tag = "layout/navigation_subscribe_tags_0"
        binding = DataBindingUtil.bind<ViewDataBinding>(view) as NavigationSubscribeTagsBinding
        initToolBar()
        initRcViewBottom()
        initDragLayout()
        tagViewModel.uiTags.observe(mContext as AppCompatActivity, Observer { uiModel ->
            uiModel.run {
                //可选标签
                showLoading
                // Each successful tree result rebuilds treeData and replaces the bottom adapter.
                showSuccess?.let {
                    getTreeTagsSuccess(it)
                }
                showError?.run {
                    showToast()
                }
            }
        })
    }



    private fun initToolBar() {
        binding.toolbar.setOnBackClickListener {
            (mContext as SubscribeActivity).closeDrawer()
        }

    }

    /**
     * Reads the current chip order from the drag layout, so the result reflects the user's
     * dragging; the fixed keys -1000, -1001 and -1002 are left out.
     */
    fun getSelectedTagKeys(): List<String> {
        val items = binding.dragFlowLayout.DragItemManager().getItems<TagBean>()
        val keys = ArrayList<String>()
        items.forEach {
            if (!(it._key == "-1001" || it._key == "-1002" || it._key == "-1000")) {
                keys.add(it._key)//过滤默认的三个标签
                Log.e(TAG, it.name)
            }
        }
        return keys
    }

    private fun initRcViewBottom() {
        binding.rcBottom.layoutManager = SmoothScrollLinearLayoutManager(context)
        binding.rcBottom.setHasFixedSize(true)
        binding.rcBottom.itemAnimator?.changeDuration = 300
        binding.rcBottom.itemAnimator?.moveDuration = 300

    }

    private fun initDragLayout() {
        //点击删除回调
        binding.dragFlowLayout.setOnItemClickListener(object : ClickToDeleteItemListenerImpl(
            R.id.iv_delete
        ) {
            override fun onDeleteSuccess(dfl: DragFlowLayout, child: View, data: Any) {
                //删除成功回调
                val dataBean = data as TagBean
                // The index is taken before removal so the matching key in myDataKeys can be
                // removed at the same position.
                val index = myData.indexOf(dataBean)
                myData.remove(dataBean)
                myDataKeys.removeAt(index)
            }
        })
        binding.dragFlowLayout.setDragAdapter(object : DragAdapter<TagBean>() {
            override fun onBindData(itemView: View, dragState: Int, data: TagBean) {
                // The bean is stored on the view so getData can hand it back to the drag layout.
                itemView.tag = data
                val tv = itemView.findViewById<TextView>(R.id.tv_title)
                val iv = itemView.findViewById<ImageView>(R.id.iv_delete)
                tv.text = data.name
                iv.invisible()
                // The fixed tags keep their delete icon invisible, so they cannot be removed by
                // tapping it.
                if (!(data._key == "-1000" || data._key == "-1001" || data._key == "-1002")) {
                    iv.visible()
                }
            }

            override fun getData(itemView: View): TagBean {
                return itemView.tag as TagBean
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_nav_sort_top
            }

        }
        )

        // Prepares 15 item views in advance for the drag layout.
        binding.dragFlowLayout.prepareItemsByCount(15)
        binding.dragFlowLayout.setOnDragStateChangeListener(object :
            DragFlowLayout.OnDragStateChangeListener {
            override fun onDragStateChange(parent: DragFlowLayout, dragState: Int) {
                Log.e("initData", "OnDragStateChangeListener::dragState=$dragState")
            }

        })
        binding.dragFlowLayout.addViewObserver(object : IViewObserver {
            override fun onAddView(child: View, index: Int) {
                Log.i(TAG, "onAddView::index =$index")
            }

            override fun onRemoveView(child: View, index: Int) {
                Log.i(TAG, "onRemoveView::index =$index")
            }
        })
    }

    private fun initData() {
        myData.forEach {
            Log.e("initData", "name=" + it.name)
            Log.e("initData", "dragable=" + it.draggable)
        }
        binding.dragFlowLayout.dragItemManager.addItems(myData)
        binding.dragFlowLayout.beginDrag()
        // Tags are requested only when a current baby is cached; otherwise the tree stays empty.
        val bean: BabyBean? = CacheUtil.currentBaby()
        if (bean != null) {
            tagViewModel.getTags(bean.babyKey)
        }
    }

    private fun addToBottom() {
        // A new adapter is created over treeData on every tree result rather than updating the old
        // one.
        mAdapterBottom =  TagTreeAdapter<TagBean>(
            binding.rcBottom,
            context,
            treeData,
            treeData.size
        )
        binding.rcBottom.adapter = mAdapterBottom
        mAdapterBottom?.apply {
            setOnTreeItemClickListener(mOnTreeNodeClickListener)
        }

    }
    private val mOnTreeNodeClickListener: TagTreeAdapter.OnTreeItemClickListener =
        object : TagTreeAdapter.OnTreeItemClickListener {
            override fun onClick(node: Node<Any>?, pos: Int, viewId: Int) {
                // Tapping the right arrow expands or collapses the entry. Tapping elsewhere adds
                // the tag, except at position 0, which is ignored.
                if (viewId == R.id.itemRightImage) {
                    mAdapterBottom?.expandOrCollapse(pos)
                } else if (pos != 0)
                    dealMyTag(node!!.getmData() as TagBean)
            }
        }

    /**
     * A key already in myDataKeys is ignored, so the same tag cannot be added twice; otherwise the
     * key, the bean and the chip are added together.
     */
    private fun dealMyTag(tag: TagBean) {
        myDataKeys.run {
            val contain = myDataKeys.contains(tag._key)
            if (!contain) {
                myDataKeys.add(tag._key)
                myData.add(tag)
                binding.dragFlowLayout.dragItemManager.addItem(tag)
            }
        }


    }

    fun getTreeTagsSuccess(result: TagTreeResult) {
        addTreeDatas(result)
    }

    companion object {
        const val TAG = "SubscribeTagsView"
    }
    /**
     * Builds the root entry as TagBean(0, rootId, "全部分类") and then walks the children recursively.
     * For example, root key "1" with children ["5"], where result["5"] has children ["9"], gives
     * (0,1), (1,5) and (5,9) in that order. Every key must be numeric, because toInt throws
     * otherwise.
     */
    private fun addTreeDatas(tagNav: TagTreeResult) {
        treeData.clear()
        //加入父类
        val fatherTag = TagBean(
            0,
            tagNav.rooter._key.toInt(),
            _key = tagNav.rooter._key,
            name = "全部分类",
            classNum = tagNav.rooter.classNum,
        )
        treeData.add(fatherTag)
        //遍历加入子类
        tagNav.rooter.run {
            this.children.forEach {
                // A child key missing from the result map is skipped together with its whole
                // subtree.
                val child = getTagFromMap(it, tagNav.result)
                child?.run child@{
                    val parentTag = TagBean(
                        tagNav.rooter._key.toInt(),
                        it.toInt(),
                        _key = it,
                        name = this.name,
                        classNum = this.classNum,
                    )
                    treeData.add(parentTag)
                    this.children?.run {
                        if (!isNullOrEmpty()) {
                            addChildren(this@child._key.toInt(), this, tagNav.result)
                        }
                    }
                }
            }
        }
        addToBottom()
    }
    /**
     * 添加子节点
     */
    private fun addChildren(pid: Int, childs: List<String>, tagsMap: HashMap<String, TagBean>) {
        val children = childs
        children.forEach {
            val child = getTagFromMap(it, tagsMap)
            child?.run child@{
                val parentTag = TagBean(
                    pid,
                    it.toInt(),
                    _key = it,
                    name = this.name,
                    classNum = this.classNum,
                    )
                treeData.add(parentTag)
                this.children?.run {
                    if (!isNullOrEmpty()) {
                        addChildren(this@child._key.toInt(), this, tagsMap)
                    }
                }
            }
        }
    }

    /**
     * Returns null for an absent key, and callers use that to skip the entry.
     */
    private fun getTagFromMap(key: String, tagsMap: HashMap<String, TagBean>): TagBean? {
        return if (tagsMap.containsKey(key)) tagsMap[key] else null
    }

}
