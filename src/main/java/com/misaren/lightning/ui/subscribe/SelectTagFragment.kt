/*
 * Lets the user pick a tag from a tree shown in a drawer. When MainViewModel reports the current
 * baby, SelectTagViewModel.getTags is called with its babyKey. The uiTags state then drives a
 * progress indicator, error toasts, and on success refreshToUi. That method flattens the
 * TagTreeResult depth-first into treeData and builds a fresh TagTreeAdapter over it. Row clicks
 * either expand or collapse a node or publish the chosen TagBean through the activity-scoped
 * tagBeanData.
 */
package com.misaren.lightning.ui.subscribe

import android.view.View
import androidx.fragment.app.activityViewModels
import com.misaren.base.base.BaseFragment
import com.misaren.base.extensions.showToast
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.TagBean
import com.misaren.lightning.data.bean.TagTreeResult
import com.misaren.lightning.databinding.FragmentSelectTagBinding
import com.misaren.lightning.ui.main.MainActivity
import com.misaren.lightning.ui.main.MainViewModel
import com.misaren.lightning.view.treerecyclerview.adapter.TagTreeAdapter
import com.misaren.lightning.view.treerecyclerview.tree.Node
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager

class SelectTagFragment : BaseFragment<FragmentSelectTagBinding>() {

    /**
     * Both view models come from activityViewModels, so they are shared with the host activity and
     * its other fragments.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private val viewModelTag: SelectTagViewModel by activityViewModels()
    /**
     * Flat, parent-before-child list; each entry's first constructor argument is its parent key
     * and the second its own key as an Int.
     */
    private val treeData = ArrayList<TagBean>()
    private var mAdapter: TagTreeAdapter<TagBean>? = null
    private val mOnTreeNodeClickListener =
        object : TagTreeAdapter.OnTreeItemClickListener {
            override fun onClick(node: Node<Any?>, position: Int, viewId: Int) {
                // Clicking the right-hand image only toggles the node; a click on any other view
                // selects it.
                if (viewId == R.id.itemRightImage) {
                    mAdapter?.expandOrCollapse(position)
                } else {
                    // The cast assumes every node wraps a TagBean and throws otherwise.
                    viewModelTag.tagBeanData.value = node.getmData() as TagBean
                }
            }
        }

    override fun layoutId(): Int {
        return R.layout.fragment_select_tag
    }

    override fun initView() {
        // The safe cast means back does nothing if the host is not a MainActivity.
        binding.toolbar.setOnBackClickListener(View.OnClickListener {
            (requireActivity() as? MainActivity)?.closeDrawer(false)
        })
        initRcViewBottom()
    }

    private fun initRcViewBottom() {
        binding.rcBottom.layoutManager = SmoothScrollLinearLayoutManager(context)
        binding.rcBottom.setHasFixedSize(true)
        binding.rcBottom.itemAnimator?.changeDuration = 300
        binding.rcBottom.itemAnimator?.moveDuration = 300
    }

    private fun addToBottom() {
        // A new adapter is built over the current treeData on every refresh, with treeData.size as
        // the last argument.
        mAdapter = TagTreeAdapter(binding.rcBottom, context, treeData, treeData.size)
        binding.rcBottom.adapter = mAdapter
        mAdapter?.setOnTreeItemClickListener(mOnTreeNodeClickListener)
    }

    override fun lazyLoad() {
        super.lazyLoad()
    }

    override fun startObserve() {
        super.startObserve()
        // Loading shows the progress hub, while both the success and error branches close it.
        viewModelTag.uiTags.observe(this, {
            if (it.showLoading) {
                showProgressHub()
            }
            it.showSuccess?.let { data ->
                closeProgressHub()
                refreshToUi(data)
            }
            it.showError?.let { error ->
                closeProgressHub()
                error.showToast()
            }
        })
        viewModel.uiCurrentBaby.observe(this, { viewState ->
            viewState.isLoading()

            viewState.isSuccess()?.let {
                // Every successful current-baby state triggers a new tag request for that baby's
                // babyKey.
                viewModelTag.getTags(it.babyKey)
            }

            viewState.isError()?.let {
                it.showToast()
            }

        })
    }

    /**
     * setTreeDatas must fill treeData before addToBottom builds the adapter from it.
     */
    fun refreshToUi(result: TagTreeResult) {
        setTreeDatas(result)
        addToBottom()
    }

    private fun setTreeDatas(result: TagTreeResult) {
        treeData.clear()
        // The root entry gets parent 0, its own key from rooter._key and a fixed label; e.g. _key
        // "10" gives ids (0, 10).
        var bean = TagBean(
            0,
            result.rooter._key.toInt(),
            "",
            "",
            result.rooter._key,
            "",
            null,
            0,
            "\u5168\u90e8\u5206\u7c7b",
            0,
            result.rooter.classNum
        )
        treeData.add(bean)
        // Keys missing from the result map are skipped together with their whole subtree; toInt
        // throws on any non-numeric key.
        for (s in result.rooter.children) {
            val tag = getTagFromMap(s, result.result) ?: continue
            bean = TagBean(
                result.rooter._key.toInt(),
                s.toInt(),
                "",
                "",
                s,
                "",
                null,
                0,
                tag.name,
                0,
                tag.classNum
            )
            treeData.add(bean)
            if (tag.children != null && tag.children.isNotEmpty()) {
                // Children take the map entry's _key as their parent. E.g. root "1" with children
                // ["2"] and map {"2": children ["3"], "3"} yields (0,1), (1,2), (2,3).
                addChildren(tag._key.toInt(), tag.children, result.result)
            }
        }
    }

    /**
     * An absent key yields null, which both callers treat as "skip this child".
     */
    private fun getTagFromMap(key: String, result: HashMap<String, TagBean>): TagBean? {
        return if (result.containsKey(key)) {
            result[key]
        } else null
    }

    /**
     * Recurses depth-first, appending each child directly after its parent and before its
     * siblings' subtrees.
     */
    private fun addChildren(pid: Int, children: List<String>, result: HashMap<String, TagBean>) {
        for (s in children) {
            val tag = getTagFromMap(s, result) ?: continue
            val bean = TagBean(
                pid,
                s.toInt(),
                "",
                "",
                s,
                "",
                null,
                0,
                tag.name,
                0,
                tag.classNum
            )
            treeData.add(bean)

            if (tag.children != null && tag.children.isNotEmpty()) {
                addChildren(tag._key.toInt(), tag.children, result)
            }
        }
    }

}
