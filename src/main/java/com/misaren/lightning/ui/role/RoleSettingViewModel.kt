/*
 * Backs the screen that manages a baby's followers. It asks RoleSettingRepository for the follower
 * list, baby details, role changes, follower and baby removal, admin transfer, unfollowing and a
 * scan code, then republishes every value each returned flow emits. Each request is started
 * through launchOnUI with a parameter map built by a private helper, and its results go to a
 * private MutableLiveData exposed through a getter. Most helpers read babyKey from currentBaby, so
 * callers should set currentBaby before getList, updateFollowRole, deleteBabyFollow,
 * changeBabyRooter, deleteBaby or cancelBabyCare. It can also render a QR code bitmap and build
 * the invite link to encode in it.
 */
package com.misaren.lightning.ui.role

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.king.zxing.util.CodeUtils
import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.data.bean.BabyFollowsResult
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.repository.RoleSettingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

class RoleSettingViewModel : BaseViewModel() {

    /**
     * Shared selection that the map builders read; while it holds no value, or a bean whose
     * babyKey is null, they send an empty babyKey.
     */
    val currentBaby = MutableLiveData<BabyBean>()

    //当前baby data bean
    private val _uiCurrentBaby = MutableLiveData<UiState<BabyBean>>()
    val uiCurrentBaby
        get() = _uiCurrentBaby

    /**
     * 扫码时通过接口获得个人扫码数据
     */
    private val _uiScanCode = MutableLiveData<UiModel<String>>()
    val uiScanCode: LiveData<UiModel<String>>
        get() = _uiScanCode

    /**
     * Created on first use by any request method, then reused for the ViewModel's lifetime.
     */
    private val repository: RoleSettingRepository by lazy {
        RoleSettingRepository()
    }

    /**
     * Starts with the value 4 before anything sets it.
     */
    var liveDataMyRole = MutableLiveData<Int>().apply { value = 4 }
    var liveDataResult = MutableLiveData<BabyFollowsResult>()

    private val _uiListData = MutableLiveData<BabyFollowsUiModel>()
    val uiListData: LiveData<BabyFollowsUiModel>
        get() = _uiListData

    fun getList() {
        launchOnUI {
            // postValue may be called from any thread; if several values are posted before the
            // main thread handles them, observers receive only the last one.
            repository.getList(getListMap()).collect {
                _uiListData.postValue(it)
            }
        }
    }

    /**
     * Takes babyKey explicitly instead of reading currentBaby, so a baby can be loaded before
     * currentBaby is set; the result goes to uiCurrentBaby and does not update currentBaby.
     */
    fun getBabyInfo(babyKey: String) {
        launchOnUI {
            repository.getBabyInfo(getBabyInfoMap(babyKey)).collect {
                _uiCurrentBaby.postValue(it)
            }
        }
    }

    private fun getBabyInfoMap(babyKey: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["babyKey"] = babyKey
        return map
    }

    private fun getListMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        // Example: with currentBaby unset, the request map is {babyKey=""}.
        val babyKey = currentBaby.value?.babyKey ?: ""
        map["babyKey"] = babyKey
        return map
    }

    /**
     * 关注者管理
     */

    //修改关注者的角色
    private val _uiRoleData = MutableLiveData<UiStateWithNoResult>()
    val uiRoleData: LiveData<UiStateWithNoResult>
        get() = _uiRoleData

    fun updateFollowRole(role: Int, memberKey: String) {
        launchOnUI {
            repository.updateFollowRole(getUpdateRoleMap(role, memberKey)).collect {
                _uiRoleData.postValue(it)
            }
        }
    }

    /**
     * Builds {role, babyKey, memberKey}; role is passed through as given, with no range check
     * here.
     */
    private fun getUpdateRoleMap(role: Int, memberKey: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["role"] = role
        val babyKey = currentBaby.value?.babyKey ?: ""
        map["babyKey"] = babyKey
        map["memberKey"] = memberKey
        return map
    }


    //删除关注者
    private val _uiDeleteFollowData = MutableLiveData<UiStateWithNoResult>()
    val uiDeleteFollowData: LiveData<UiStateWithNoResult>
        get() = _uiDeleteFollowData

    fun deleteBabyFollow(memberKey: String) {
        launchOnUI {
            repository.deleteBabyFollow(getDeleteFollowMap(memberKey)).collect {
                _uiDeleteFollowData.postValue(it)
            }
        }
    }

    private fun getDeleteFollowMap(memberKey: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        val babyKey = currentBaby.value?.babyKey ?: ""
        map["babyKey"] = babyKey
        map["memberKey"] = memberKey
        return map
    }

    //转让管理员
    private val _uiChangeRooterData = MutableLiveData<UiStateWithNoResult>()
    val uiChangeRooterData: LiveData<UiStateWithNoResult>
        get() = _uiChangeRooterData

    fun changeBabyRooter(memberKey: String) {
        launchOnUI {
            // Sends the current baby's key with the target memberKey; the outcome arrives on
            // uiChangeRooterData.
            repository.changeBabyRooter(getChangeRooterMap(memberKey)).collect {
                _uiChangeRooterData.postValue(it)
            }
        }
    }

    private fun getChangeRooterMap(memberKey: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        val babyKey = currentBaby.value?.babyKey ?: ""
        map["babyKey"] = babyKey
        map["memberKey"] = memberKey
        return map
    }


    //删除该baby
    private val _uiDeleteBabyData = MutableLiveData<UiStateWithNoResult>()
    val uiDeleteBabyData: LiveData<UiStateWithNoResult>
        get() = _uiDeleteBabyData

    /**
     * Takes no argument, so the baby removed is whichever one currentBaby holds when the map is
     * built.
     */
    fun deleteBaby() {
        launchOnUI {
            repository.deleteBaby(getDeleteBabyMap()).collect {
                _uiDeleteBabyData.postValue(it)
            }
        }
    }

    private fun getDeleteBabyMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        val babyKey = currentBaby.value?.babyKey ?: ""
        map["babyKey"] = babyKey
        return map
    }

    //取消关注
    private val _uiCancelCareData = MutableLiveData<UiStateWithNoResult>()
    val uiCancelCareData: LiveData<UiStateWithNoResult>
        get() = _uiCancelCareData

    fun cancelBabyCare() {
        launchOnUI {
            repository.cancelBabyCare(getCancelCareMap()).collect {
                _uiCancelCareData.postValue(it)
            }
        }
    }

    private fun getCancelCareMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        val babyKey = currentBaby.value?.babyKey ?: ""
        map["babyKey"] = babyKey
        return map
    }

    /**
     * 生成二维码
     */
    suspend fun createQRCode(content: String, codeColor: Int): Bitmap? {
        // Moves bitmap generation off the caller's thread onto the IO dispatcher, with size 600, a
        // null logo and the given codeColor.
        return withContext(Dispatchers.IO) {
            CodeUtils.createQRCode(content, 600, null, codeColor)
        }
    }

    /**
     * 构建个人码最终需要分享的内容
     */
    fun getUrl(scanCode: String): String {
        val uriBuilder: Uri.Builder = Uri.parse("https://www.invite.example").buildUpon()
        uriBuilder.appendQueryParameter("invite", scanCode)
        return uriBuilder.build().toString()
    }

    /**
     * 获取个人码所有信息
     */
    fun getBabyScanCode(babyKey: String) {
        // Like getBabyInfo, this uses the passed babyKey rather than currentBaby, so a code can be
        // fetched for any baby.
        launchOnUI {
            repository.getBabyScanCode(getScanCodeMap(babyKey)).collect {
                _uiScanCode.postValue(it)
            }
        }
    }

    private fun getScanCodeMap(babyKey: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["babyKey"] = babyKey
        return map
    }

    /**
     * Loading, error and success states for the follower list; showError defaults to an empty
     * string rather than null, and showSuccess defaults to null.
     */
    data class BabyFollowsUiModel(
        val showLoading: Boolean = false,
        val showError: String? = "",
        val showSuccess: BabyFollowsResult? = null
    )

}
