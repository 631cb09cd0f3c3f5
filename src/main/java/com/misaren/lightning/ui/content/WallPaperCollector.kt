/*
 * Flow collector that casts each emitted value to UiListModel<WallPaperBean> and posts it to the
 * given view model's _themeData.
 */
package com.misaren.lightning.ui.content

import com.misaren.lightning.extension.UiListModel
import com.misaren.lightning.data.bean.WallPaperBean
import kotlinx.coroutines.flow.FlowCollector

class WallPaperCollector(private val viewModel: CardListViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The type argument is erased, so this only checks for UiListModel.
        value as UiListModel<WallPaperBean>
        viewModel._themeData.postValue(value)
    }

}
