/*
 * Loads a class's detail for the keys held in classKey and babyKey, and collects or uncollects a
 * class for the current babyKey. Results are exposed as LiveData. getClassDetail reads both keys
 * when it is called, so callers set them first. Detail results go to uiData, while collect and
 * cancel results share the single uiCollectData stream.
 */
package com.misaren.lightning.ui.bag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.repository.BagRepository
import kotlinx.coroutines.flow.collect

class BagViewModel : BaseViewModel() {
    private val repository: BagRepository by lazy { BagRepository() }

    /**
     * getParams reads this value at call time, so it must be set before getClassDetail runs.
     */
    val classKey: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    val babyKey: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }

    private val _uiData = MutableLiveData<UiModel<ClassDetailBean>>()
    val uiData: LiveData<UiModel<ClassDetailBean>>
        get() = _uiData


    fun getClassDetail() {
        launchOnUI {
            val params = getParams()
            repository.getClassDetail(params).collect {
                // Copy the class-level page visibility flags onto every unit
                it.showSuccess?.unitArr?.forEach { bean ->
                    bean.multiPageVisible = it.showSuccess?.multiPageVisible
                        ?: false
                    // A null showSuccess or a null class-level flag leaves the unit's flag false
                    // rather than null.
                    bean.singlePageVisible =
                        it.showSuccess?.singlePageVisible ?: false
                }
                // Every value the flow emits is posted, so one call can deliver several values to
                // observers.
                _uiData.postValue(it)
            }
        }
    }

    private val _uiCollectData = MutableLiveData<UiStateWithNoResult>()
    val uiCollectData: LiveData<UiStateWithNoResult>
        get() = _uiCollectData


    /**
     * The classKey parameter shadows the field of the same name, so the request uses the argument,
     * while babyKey still comes from the field.
     */
    fun cancelCollectClass(classKey: String) {
        launchOnUI {
            getCancelMap(classKey).let {
                repository.cancelCollectClass(it).collect { bean ->

                    _uiCollectData.postValue(bean)
                }
            }
        }
    }

    fun collectClass(classKey: String) {
        launchOnUI {
            getCollectMap(classKey).let {
                repository.collectClass(it).collect { bean ->
                    _uiCollectData.postValue(bean)
                }
            }
        }
    }


    /**
     * Builds the same map as getCancelMap. The babyKey entry is null if the LiveData holds null.
     */
    private fun getCollectMap(classKey: String): HashMap<String, Any?> {
        val babyKey = babyKey.value
        return hashMapOf("babyKey" to babyKey, "classKey" to classKey)
    }

    private fun getCancelMap(classKey: String): HashMap<String, Any?> {
        val babyKey = babyKey.value
        return hashMapOf("babyKey" to babyKey, "classKey" to classKey)
    }

    private fun getParams() = HashMap<String, Any?>().apply {
        this["classKey"] = classKey.value
        this["babyKey"] = babyKey.value
    }
}
