/*
 * Holds the request state for the account screens. Each request method launches a coroutine with
 * launchOnUI, collects the repository flow and posts every emitted value to a private
 * MutableLiveData that is exposed read-only. clickedId is plain state that the fragment sets
 * before asking for a token.
 */
package com.misaren.lightning.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.misaren.base.base.BaseViewModel
import com.misaren.base.login.LoginCacheUtil
import com.misaren.base.login.data.SwitchTokenBean
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.repository.AccountRepository
import kotlinx.coroutines.flow.collect

class AccountViewModel : BaseViewModel() {
    private val repository: AccountRepository by lazy { AccountRepository() }

    var clickedId = 0

    private val _dangGuiToken = MutableLiveData<UiModel<SwitchTokenBean>>()
    val dangGuiToken: LiveData<UiModel<SwitchTokenBean>>
        get() = _dangGuiToken

    fun switchToken() {
        launchOnUI {
            // Every call starts a new collection, and postValue can merge values posted in quick
            // succession, so observers may see only the latest.
            repository.switchToken(switchTokenMap()).collect { result ->
                _dangGuiToken.postValue(result)
            }
        }
    }

    private fun switchTokenMap() = hashMapOf<String, Any?>().apply {
        put("appHigh", 26)
    }

    private val _cancelAccount = MutableLiveData<UiStateWithNoResult>()
    val cancelAccount: LiveData<UiStateWithNoResult>
        get() = _cancelAccount

    fun cancelUser() {
        launchOnUI {
            repository.cancelUser(cancelUserMap()).collect { result ->
                _cancelAccount.postValue(result)
            }
        }
    }

    private fun cancelUserMap() = hashMapOf<String, Any?>().apply {
        // When no user is cached, the map carries a null value for this key.
        put("targetUKey", LoginCacheUtil.getUser()?.userId)
    }
}
