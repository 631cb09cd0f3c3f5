/*
 * Shows a fixed list of relation labels and reports the one the user taps back to the
 * baby-creation flow. initView sets up the page view as a single non-paging, non-refreshable list
 * with this fragment as its listener. lazyLoad fills it from array, and onItemClick writes the
 * chosen label into the activity-scoped view model before navigating up.
 */
package com.misaren.lightning.ui.baby.create

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.misaren.base.base.BaseFragment
import com.misaren.base.view.recyclerview.pageview.BaseLoadListener
import com.misaren.lightning.R
import com.misaren.lightning.databinding.FragmentOtherRelationBinding
import com.misaren.lightning.ui.item.OtherRelationItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class OtherRelationFragment : BaseFragment<FragmentOtherRelationBinding>(), BaseLoadListener {
  /**
   * Activity scope lets the destination reached by navigateUp read the same otherRelation value
   * this fragment sets.
   */
  private val viewModel: CreateBabyViewModel by activityViewModels()

  val array = arrayOf(
    "爷爷", "奶奶", "外公", "外婆", "叔叔", "婶婶",
    "姨父", "阿姨", "姑父", "姑妈", "伯父", "伯母",
    "姐姐", "妹妹", "哥哥", "弟弟", "舅舅", "舅妈",
    "干爸", "干妈", "其他"
  )

  override fun initToolbar() {
    super.initToolbar()
    toolbar?.run {
      setOnBackClickListener {
        findNavController().navigateUp()
      }
    }
  }

  override fun initView() {
    binding.pageView.run {
      with().isPaging(false)
        .loadListener(this@OtherRelationFragment)
        .itemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        .init()
      refreshEnable(false)
    }
  }

  override fun lazyLoad() {
    val items = arrayListOf<OtherRelationItem>()
    // One item per label in array order, so list positions match array indices.
    array.forEach {
      items.add(OtherRelationItem(it))
    }
    binding.pageView.setItems(items as ArrayList<AbstractFlexibleItem<*>>)
  }

  override fun onItemClick(view: View, adapter: FlexibleAdapter<*>, position: Int) {
    val item = adapter.getItem(position)
    // Ignores taps on anything that is not an OtherRelationItem.
    if (item is OtherRelationItem) {
      viewModel.otherRelation.value = item.data
      findNavController().navigateUp()
    }
  }

  override fun onItemLongClick(position: Int) {

  }

  override fun onChildViewDetachedFromWindow(view: View) {

  }

  /**
   * Left empty because the list is filled only in lazyLoad.
   */
  override fun refresh() {

  }

  override fun loadMore(page: Int) {

  }

  companion object {
    fun newInstance() = OtherRelationFragment()
  }

  override fun layoutId(): Int = R.layout.fragment_other_relation
}
