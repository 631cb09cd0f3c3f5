/*
 * Saves themeConfigParams via repository.setUserConfig. For each emitted value, it writes the
 * background type, the isDark flag and the background content into classDetailBean, then posts a
 * RefreshCardEvent; it publishes no LiveData state.
 */
package com.misaren.lightning.ui.content

import com.misaren.lightning.data.event.RefreshCardEvent
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus

suspend fun CardListViewModel.patchThemeConfig() {
    repository.setUserConfig(themeConfigParams).collect {
        // 将主题配置存到细节里
        classDetailBean.value?.apply {
            bgType = mBgType.value!!
            themeColor = isDark.value!!
            bgContent = mBgContent.value!!
        }
        EventBus.getDefault().post(RefreshCardEvent(classDetailBean.value!!, uiType))
    }
}
