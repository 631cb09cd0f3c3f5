/*
 * Collects getBabyScore(scoreParams), copying each result's showSuccess into currentScore and
 * posting the whole result to _uiScoreData; currentScore is set directly, so this must run on the
 * main thread.
 */
package com.misaren.lightning.ui.content

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.collect

suspend fun CardListViewModel.getBabyScoreFlow() {
    repository.getBabyScore(scoreParams).collect {
        (currentScore as MutableLiveData<Any?>).value = it.showSuccess
        _uiScoreData.postValue(it)
    }
}
