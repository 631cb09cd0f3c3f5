package com.misaren.lightning.ui.content

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.event.RefreshCardEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

/**
 * On each result of the theme request, copies the theme fields into the class detail and
 * broadcasts a refresh event; the result itself is not shown.
 */
class PatchThemeConfigCollector(private val viewModel: CardListViewModel) :
    FlowCollector<BaseViewModel.UiStateWithNoResult> {
    /**
     * value is never read, so loading, error and success states all trigger the copy and the
     * event.
     */
    override suspend fun emit(value: BaseViewModel.UiStateWithNoResult) {
        with(viewModel) {
            // 将主题配置存到细节里
            classDetailBean.value?.apply {
                // Each !! throws if that theme value is still null, so all three must be set
                // before a state arrives.
                bgType = mBgType.value!!
                themeColor = isDark.value!!
                bgContent = mBgContent.value!!
            }
            // No event is posted while classDetailBean holds null.
            classDetailBean.value?.let { EventBus.getDefault().post(RefreshCardEvent(it, uiType)) }
        }
    }
}
