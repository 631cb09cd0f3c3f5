/*
 * Fetches class detail and repairs its list, single-page and multi-page configs against
 * fieldConfig, then emits the entity. Any error is emitted as a UiModel instead. Each config
 * follows the same rule: a null config gets a default from createDefaultListConfig. A config whose
 * size differs from fieldConfig is merged by dealConfig.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.extension.UiModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiModel<Any>>.classDetailFlow(map: HashMap<String, Any?>) {

    val entity = NetService.service.getClassDetail(map)

    entity.doSuccess {
        //如果列表页面显示字段配置为空
        if (it.listViewConfig == null) {
            //初始化 listViewConfig 创建
            it.listViewConfig = CardConfig.createDefaultListConfig(it.fieldConfig)
        } else {
            //字段数量与配置不一致时重新配置
            if (it.listViewConfig!!.size != it.fieldConfig!!.size) {
                // Only the counts are compared. A config with 3 entries against 5 fields triggers
                // dealConfig, but 5 entries in a different order are kept. fieldConfig must be
                // non-null here, or !! throws.
                it.listViewConfig = CardConfig.dealConfig(it.fieldConfig!!, it.listViewConfig!!)
            }
        }

        //详情页面为空
        if (it.singlePageConfig == null) {
            //初始化 singlePageConfig 创建
            it.singlePageConfig = CardConfig.createDefaultListConfig(it.fieldConfig)
        } else {
            //字段数量与配置不一致时重新配置
            if (it.singlePageConfig!!.size != it.fieldConfig!!.size) {
                it.singlePageConfig = CardConfig.dealConfig(it.fieldConfig!!, it.singlePageConfig!!)
            }
        }

        if (it.multiPageConfig == null) {
            //初始化 multiPageConfig 创建
            it.multiPageConfig = CardConfig.createDefaultListConfig(it.fieldConfig)
        } else {
            //字段数量与配置不一致时重新配置
            if (it.multiPageConfig!!.size != it.fieldConfig!!.size) {
                it.multiPageConfig = CardConfig.dealConfig(it.fieldConfig!!, it.multiPageConfig!!)
            }
        }
        // The entity is emitted only after all three configs have been adjusted in place.
        emit(UiModel(false, showSuccess = it))
    }.doError { emit(UiModel(false, it)) }

}
