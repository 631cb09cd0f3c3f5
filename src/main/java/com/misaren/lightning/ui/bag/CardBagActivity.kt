/*
 * Shows one card-collection class for a baby as a list whose header item holds the class details
 * and whose body has one item per unit. initData resolves the baby (from the intent, else the
 * cached main baby) and the class key into the view model and requests the detail. The uiData
 * observer then fills the header, the toolbar title, the unit list and the background. Tapping the
 * header's collect button collects right away, or opens a confirm dialog when the class is already
 * collected; onSure then cancels it. EventBus events from other screens can replace the stored
 * detail or the background.
 */
package com.misaren.lightning.ui.bag

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.base.BaseActivity
import com.misaren.base.extensions.invisible
import com.misaren.base.extensions.loadThemeUrl
import com.misaren.base.extensions.setBgColor
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.visible
import com.misaren.base.view.recyclerview.pageview.PageLoadListener
import com.misaren.lightning.R
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.data.event.CardBgEvent
import com.misaren.lightning.data.event.CollectBagEvent
import com.misaren.lightning.data.event.RefreshCardEvent
import com.misaren.lightning.databinding.ActivityCardBagBinding
import com.misaren.lightning.databinding.ToolbarSimpleBinding
import com.misaren.lightning.ui.collect.CollectListActivity
import com.misaren.lightning.ui.dialog.CommonDialog
import com.misaren.lightning.ui.history.HistoryActivity
import com.misaren.lightning.ui.item.CardBagDetailItem
import com.misaren.lightning.ui.item.CardBagHeaderItem
import com.misaren.lightning.ui.lately.LatelyListActivity
import eu.davidea.flexibleadapter.FlexibleAdapter
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class CardBagActivity : BaseActivity<ActivityCardBagBinding>(), PageLoadListener,
    CommonDialog.OnCommonListener, View.OnClickListener {

    /**
     * Taken from the "data" extra, or from CacheUtil.mainBaby() when that extra is missing; while
     * it stays null, onItemClick ignores every tap.
     */
    private var baby: BabyBean? = null

    private lateinit var tbBinding: ToolbarSimpleBinding

    private val viewModel: BagViewModel by viewModels()

    /**
     * 集卡id
     */
    private val classKey: String by lazy {
        // Empty when the extra is absent. The entrance screen receives this value, while the
        // toolbar buttons read viewModel.classKey instead.
        intent?.getStringExtra("class_key") ?: ""
    }

    /**
     * Built once on first use and reused; initView makes this activity its listener, so confirming
     * the dialog lands in onSure.
     */
    private val cancelDialogSingle by lazy {
        val singleTip = getString(R.string.cancel_subscribe_single)
        val singleMsg = getString(R.string.cancel_subscribe_tip)
        CommonDialog.newInstance(title = singleTip, content = singleMsg)
    }

    /**
     * Position of the last tapped item, written by onItemClick and read by onSure to find the
     * header whose collection is cancelled.
     */
    private var currentPos = RecyclerView.NO_POSITION

    /**
     * A single instance, added as the list header in initView and updated in place; the collect
     * observer redraws adapter position 0 on the assumption that the header sits there.
     */
    private val headerItem by lazy {
        CardBagHeaderItem()
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.apply {
            // tbBinding must be set here before refreshToUi writes the title into it.
            tbBinding = DataBindingUtil.bind<ViewDataBinding>(initViewStub(R.layout.toolbar_simple)) as ToolbarSimpleBinding
            tbBinding.apply {
                tvBack.setOnClickListener {
                    thisFinish()
                }
                ivCollected.setOnClickListener(this@CardBagActivity)
                ivLately.setOnClickListener(this@CardBagActivity)
                ivTrend.setOnClickListener(this@CardBagActivity)
            }
        }
    }

    /**
     * Each of the three toolbar icons opens its own screen and passes the view model's class key.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_collected -> {
                val intent = Intent(this, CollectListActivity::class.java)
                intent.putExtra("class_key", viewModel.classKey.value)
                startActivity(intent)
            }
            R.id.iv_lately -> {
                val intent = Intent(this, LatelyListActivity::class.java)
                intent.putExtra("class_key", viewModel.classKey.value)
                startActivity(intent)
            }
            R.id.iv_trend -> {
                val intent = Intent(this, HistoryActivity::class.java)
                intent.putExtra("class_key", viewModel.classKey.value)
                startActivity(intent)
            }
        }
    }

    override fun initView() {
        binding.pageView.apply {
            // Paging is off, so the whole list arrives at once, and refresh() from the load
            // listener re-requests the full detail.
            with().isPaging(false).loadListener(this@CardBagActivity).init()
            addHeaderView(headerItem)
            // Stays hidden until the first successful detail arrives; the uiData observer then
            // shows it.
            invisible()
        }
        cancelDialogSingle.mListener = this
        // Registration is needed for both onEvent handlers to receive events.
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        /**
         * 获取宝宝信息
         */
        baby = intent?.getSerializableExtra("data") as? BabyBean

        if (baby == null) {
            baby = CacheUtil.mainBaby()
        }

        // Both keys are written before the detail request is made.
        viewModel.babyKey.value = baby?.babyKey
        viewModel.classKey.value = classKey
        viewModel.getClassDetail()
    }

    override fun startObserve() {
        super.startObserve()
        // showSuccess and showError are checked separately, so one update can refresh the list,
        // show a toast, or do both.
        viewModel.uiData.observe(this, {
            it.showSuccess?.let { data ->
                if (binding.pageView.visibility == View.INVISIBLE) {
                    binding.pageView.visible()
                }
                refreshToUi(data)
            }
            it.showError?.showToast()
        })
        viewModel.uiCollectData.observe(this, {
            if (it.isLoading()) {
                showProgressHub()
            }
            it.isSuccess()?.let {
                closeProgressHub()
                viewModel.uiData.value?.showSuccess?.let { cardDetailBean ->
                    cardDetailBean.hasCollect = !viewModel.uiData.value?.showSuccess?.hasCollect!!
                }
                // Copies the flipped value into the header; the !! throws if no detail has been
                // loaded yet.
                headerItem.data?.hasCollect = viewModel.uiData.value?.showSuccess?.hasCollect!!
                binding.pageView.mAdapter().notifyItemChanged(0)
                // Notifies other screens about this baby; the !! requires babyKey to be set, which
                // initData does.
                EventBus.getDefault().post(CollectBagEvent(viewModel.babyKey.value!!))
            }
            it.isError()?.let {
                closeProgressHub()
                it.showToast()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshCardEvent) {
        event.cardDetailBean?.let {
            // Replaces the stored detail only when the keys match. It changes the held object
            // without setting a new LiveData value, so observers are not called and the list is
            // not redrawn.
            if (it._key == viewModel.uiData.value?.showSuccess?._key) {
                viewModel.uiData.value?.showSuccess = it
            }
        }
    }

    override fun refresh() {
        viewModel.getClassDetail()
    }

    override fun onItemClick(view: View, adapter: FlexibleAdapter<*>, position: Int) {
        if (baby == null) return
        currentPos = position
        when (val item = adapter.getItem(position)) {
            is CardBagHeaderItem -> {
                if (item.data == null) return
                // On the header, only the collect button reacts, and only when canEdit is 1 and
                // detail data is present.
                if (view.id == R.id.tv_collect) {
                    if (item.data?.canEdit != 1) return
                    if (item.data?.hasCollect == true) {
                        cancelDialogSingle.show(supportFragmentManager, "CommonDialog")
                    } else {
                        viewModel.collectClass(item.data?._key!!)
                    }
                }
            }
            is CardBagDetailItem -> {
                // Units open only when canIn is 1; the entrance screen gets the baby key, the
                // class key, the unit and the whole class detail.
                if (item.data.canIn == 1) {
                    val intent = Intent(this, CardBagEntranceActivity::class.java)
                    intent.putExtra("baby_key", baby!!.babyKey)
                    intent.putExtra("class_key", classKey)
                    intent.putExtra("unit", item.data as Serializable)
                    intent.putExtra(
                        "data",
                        viewModel.uiData.value?.showSuccess as Serializable?
                    )
                    startActivity(intent)
                } else {
                    "您没有权限查看课程内容".showToast()
                }
            }
        }
    }

    /**
     * Rebuilds every unit item on each update; a null unitArr yields an empty list.
     */
    private fun refreshToUi(data: ClassDetailBean) {
        headerItem.data = data
        tbBinding.tvTitle.text = data.name
        val items = ArrayList<CardBagDetailItem>()
        data.unitArr?.forEach { unit ->
            items.add(CardBagDetailItem(unit))
        }
        binding.pageView.setItems(items as ArrayList<AbstractFlexibleItem<*>>)
        setBg(data)
    }

    private fun setBg(data: ClassDetailBean) {
        // A bgType of 1 treats bgContent as a colour; any other value loads it as a theme image on
        // a transparent background.
        if (data.bgType == 1) {
            binding.ivBg.setBgColor(data.bgContent)
        } else {
            binding.ivBg.loadThemeUrl(data.bgContent)
            binding.ivBg.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onSure(view: View) {
        // Only a header at the saved position leads to a cancel request; any other item does
        // nothing.
        when (val item = binding.pageView.mAdapter().getItem(currentPos)) {
            is CardBagHeaderItem -> {
                viewModel.cancelCollectClass(item.data!!._key)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_card_bag
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CardBgEvent) {
        event.bgContent?.let {
            // Content containing "#" is applied as a colour; anything else is loaded as an image.
            if (it.contains("#")) {
                binding.ivBg.setBgColor(it)
            } else {
                binding.ivBg.loadThemeUrl(event.bgContent)
                binding.ivBg.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
