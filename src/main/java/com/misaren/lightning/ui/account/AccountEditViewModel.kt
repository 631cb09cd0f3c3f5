/*
 * Sends a profile edit made of an avatar and a nickname through AccountRepository and publishes
 * each resulting state on uiEditData. On success, it also writes the same values into the cached
 * login user. A separate call fetches an upload token and publishes each of its states on
 * uiQiNiuTokenData.
 */
package com.misaren.lightning.ui.account

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.misaren.base.base.BaseViewModel
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.login.LoginCacheUtil
import com.misaren.lightning.repository.AccountRepository
import com.misaren.lightning.ui.baby.create.CreateBabyViewModel
import kotlinx.coroutines.flow.collect
import java.io.File
import java.util.HashMap

class AccountEditViewModel : BaseViewModel() {
    /**
     * Because postValue is used, several states posted before the main thread runs collapse into
     * the last one.
     */
    private val _uiEditData = MutableLiveData<UiStateWithNoResult>()
    val uiEditData: LiveData<UiStateWithNoResult> get() = _uiEditData

    private val _uiQiNiuTokenData = MutableLiveData<CreateBabyViewModel.QiNiuTokenUiModel>()
    val uiQiNiuTokenData: LiveData<CreateBabyViewModel.QiNiuTokenUiModel> get() = _uiQiNiuTokenData

    private val repository by lazy { AccountRepository() }
    var fileUrl = ""
    /**
     * As lateinit properties, these throw if read before being assigned.
     */
    lateinit var imageUri: Uri
    lateinit var fileSavePath: File

    fun patchUserInfo(avatar: String, nickname: String) {
        launchOnUI {
            repository.patchUserInfo(updateUserMap(nickname, avatar))
                .collect {
                    // Loading and error states are handed on without touching the cache
                    if (!it.isSuccess()) return@collect _uiEditData.postValue(it)
                    // The cached user is updated only after the server accepted the edit, so the
                    // cache follows what was sent.
                    val user = LoginCacheUtil.getUser()
                    // An empty avatar keeps the cached one; for example, ("", "Ann") sends only
                    // userName and changes only the nickname.
                    if (avatar.isNotNullNorEmpty() && user != null) {
                        user.profile?.avatar = avatar
                    }
                    // If the user has no profile, the safe calls skip both writes.
                    if (user != null) {
                        user.profile?.nickName = nickname
                    }
                    LoginCacheUtil.setUser(user!!)
                    _uiEditData.postValue(it)
                }
        }
    }

    // The avatar is only sent when one is set; the name is always sent
    private fun updateUserMap(userName: String, userAvatar: String?) = hashMapOf<String, Any?>().apply {
        if (userAvatar.isNotNullNorEmpty()) {
            this["userAvatar"] = userAvatar!!
        }
        this["userName"] = userName
    }


    fun getQiNiuToken() {
        launchOnUI {
            // Each emission is forwarded unchanged, including loading and error states.
            repository.getQiNiuToken(getQiNiuTokenMap()).collect {
                _uiQiNiuTokenData.postValue(it)
            }
        }
    }

    /**
     * The token request carries no parameters.
     */
    private fun getQiNiuTokenMap(): HashMap<String, Any?> = hashMapOf()

    data class QiNiuTokenUiModel(
        val showLoading: Boolean = false,
        val showError: String? = "",
        val showSuccess: String? = null,
    )

}
