/*
 * Loads a tag tree for selection. getTags builds query parameters, collects the repository flow
 * inside launchOnUI, and posts each emitted UiModel to a private LiveData that is exposed
 * read-only as uiTags.
 */
package com.misaren.lightning.ui.subscribe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.TagBean
import com.misaren.lightning.data.bean.TagTreeResult
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.repository.SelectTagRepository

import kotlinx.coroutines.flow.collect

class SelectTagViewModel : BaseViewModel() {

	val tagBeanData = MutableLiveData<TagBean>()
	private val repository: SelectTagRepository by lazy { SelectTagRepository() }
	var isBabyHomePage = false

	fun getTags(babyKey: String) {
		launchOnUI {
			repository.getTagTree(queryTagTreeParams(babyKey)).collect {
				_uiTags.postValue(it)
			}
		}
	}

	/**
	 * Returns an empty map unless isBabyHomePage is true, so isBabyHomePage must be set before
	 * getTags is called for babyKey to be sent.
	 */
	private fun queryTagTreeParams(babyKey: String): HashMap<String, Any?> {
		return hashMapOf<String, Any?>().apply {
			if (isBabyHomePage) {
				put("babyKey", babyKey)
			}
		}
	}

	private val _uiTags: MutableLiveData<UiModel<TagTreeResult>> =
		MutableLiveData()
	val uiTags: LiveData<UiModel<TagTreeResult>> get() = _uiTags
}
