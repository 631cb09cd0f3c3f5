/*
 * Holds the home screen's state: the class list for the selected baby, the selected baby itself,
 * lock info, push registration status and care results. Each loader builds a parameter map and
 * calls a MyClassRepository method inside launchOnUI. It then collects the returned flow and posts
 * each emitted state to its own LiveData. Requests share one baby key from getBabyKey, which
 * prefers changedBabyKey, then the current baby state, then CacheUtil. Loading baby info caches
 * the baby and clears changedBabyKey, so later requests use the loaded baby's key.
 */
package com.misaren.lightning.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.misaren.base.base.BaseViewModel
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.data.bean.BabyCourseResult
import com.misaren.lightning.data.bean.CareBabyResult
import com.misaren.lightning.data.bean.CareUser
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.repository.MyClassRepository
import kotlinx.coroutines.flow.collect
import java.util.HashMap

class MainViewModel : BaseViewModel() {

    /*****  首页班级列表 */

    private val _uiListData = MutableLiveData<ClassesUiModel>()
    /**
     * curPage and perPage are read each time getListMap runs, so change them before calling
     * getMyBabyClass; the defaults ask for page 1 with up to 500 entries.
     */
    var curPage = 1
    var perPage = 500

    val uiListData: LiveData<ClassesUiModel>
        get() = _uiListData

    data class ClassesUiModel(
        val showLoading: Boolean = false,
        val showError: String? = null,
        val showSuccess: BabyCourseResult? = null
    )

    /*****  首页当前宝宝信息 */

    private val _uiCurrentBaby = MutableLiveData<UiState<BabyBean>>()

    val uiCurrentBaby: MutableLiveData<UiState<BabyBean>>
        get() = _uiCurrentBaby

    /*****  绑定宝宝 */

    private val _uiCareBabyData = MutableLiveData<UiModel<CareBabyResult>>()

    val uiCareBabyData: LiveData<UiModel<CareBabyResult>>
        get() = _uiCareBabyData

    /**
     * The key is chosen in order: a non-empty changedBabyKey, then the babyKey of a successful
     * uiCurrentBaby state, then the cached current baby, else an empty string. Example:
     * changedBabyKey "k2" while the current baby holds "k1" gives "k2"; with changedBabyKey empty
     * it gives "k1".
     */
    fun getBabyKey(): String {
        return if (changedBabyKey.value.isNotNullNorEmpty()) {
            changedBabyKey.value!!
        } else {
            (uiCurrentBaby.value?.isSuccess()?.babyKey) ?: CacheUtil.currentBaby()?.babyKey ?: ""
        }
    }

    /**
     * Holds a newly chosen baby's key so it overrides the loaded baby in getBabyKey; both baby
     * info loaders reset it to "" on success.
     */
    val changedBabyKey: MutableLiveData<String> = MutableLiveData()

    val toScanBaby: MutableLiveData<Int> = MutableLiveData()

    /**
     * 获取当前登录用户的的宝宝班级信息列表
     */
    fun getMyBabyClass(tagKey: String = "") = launchOnUI {
        // tagKey defaults to "" and is sent as an empty value rather than left out; babyKey is
        // also sent even when getBabyKey returns "".
        val map = getListMap(tagKey)
        repository.getMyBabyClasses(map)
            .collect {
                _uiListData.postValue(it)
            }
    }

    private fun getListMap(tagKey: String): HashMap<String, Any?> {
        val babyKey = getBabyKey()
        return hashMapOf(
            "babyKey" to babyKey,
            "tagKey" to tagKey,
            "page" to curPage,
            "limit" to perPage
        )
    }

    /**
     * Created on first use by any loader, even though it is declared below the first function that
     * uses it.
     */
    private val repository: MyClassRepository by lazy { MyClassRepository() }

    /**
     * 获取锁信息
     */
    fun getMyLockKey() = launchOnUI {
        val map = getLockMap()
        repository.getMyLockKey(map)
            .collect {
                _uiLockData.postValue(it)
            }
    }

    /**
     * The lock request carries no parameters, so an empty map is sent.
     */
    private fun getLockMap(): HashMap<String, Any?> {
        return hashMapOf()
    }


    private val _uiLockData = MutableLiveData<LockModel>()

    val uiLockData: LiveData<LockModel>
        get() = _uiLockData

    data class LockModel(
        val showLoading: Boolean = false,
        val showError: String? = null,
        val showSuccess: String? = null
    )


    //儿童模式
    var isChildModel: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    var lockKey: String = ""

    private val _uiBabyStatic = MutableLiveData<BabyStatic>()

    val uiBabyStatic: LiveData<BabyStatic>
        get() = _uiBabyStatic

    data class BabyStatic(
        val showLoading: Boolean = false,
        val showError: String? = null,
        val showSuccess: CareUser? = null
    )

    fun getBabyStatic() {
    }

    /****  Mob push  */

    private val _uiMobPushData = MutableLiveData<UiStateWithNoResult>()

    val uiMobPushData: LiveData<UiStateWithNoResult>
        get() = _uiMobPushData

    fun setMobPushId(mobPushRegistrationId: String) = launchOnUI {
        val map = setMobPushIdMap(mobPushRegistrationId)
        repository.setMobPushId(map)
            .collect {
                _uiMobPushData.postValue(it)
            }
    }

    private fun setMobPushIdMap(mobPushRegistrationId: String): HashMap<String, Any?> {
        return hashMapOf("mobPushRegistrationId" to mobPushRegistrationId)
    }

    /***** 关注宝宝 */

    private val _uiCollectData = MutableLiveData<UiStateWithNoResult>()
    val uiCollectData: LiveData<UiStateWithNoResult> get() = _uiCollectData

    /**
     * 切换选中的宝宝
     */
    fun changeBaby(baby: BabyBean) {
        CacheUtil.setCurrentBaby(baby)
        // The cache is written first, and a success state is then posted directly with no network
        // request. changedBabyKey is left unchanged, so a non-empty value still overrides this
        // baby in getBabyKey.
        _uiCurrentBaby.postValue(UiState<BabyBean>(false, false, baby))
    }

    fun getHomeBabyInfo() {
        // An empty key means no baby is known yet, so the main baby is fetched; otherwise that
        // baby's details are fetched.
        val babyKey = getBabyKey()
        if (babyKey.isEmpty()) {
            getMainBabyInfo()
        } else {
            getBabyInfo()
        }
    }

    /**
     * 获取首页的当前宝宝的信息
     * 同时把宝宝数据保存到缓存，把切换宝宝后的babykey设置为空
     */
    fun getMainBabyInfo() = launchOnUI {
        // When reached from getHomeBabyInfo the key is empty, so this map carries no babyKey.
        val map = getBabyInfoMap()
        repository.getMainBabyInfo(map)
            .collect {
                it.isSuccess()?.let { baby ->
                    CacheUtil.setCurrentBaby(baby)
                    // The cache is written before getMyBabyClass, so the reload's getBabyKey can
                    // fall back to CacheUtil.currentBaby(). uiCurrentBaby is only posted after
                    // this block.
                    CacheUtil.setMainBaby(baby)
                    // The class list asked before any baby key was known is loaded again for it.
                    getMyBabyClass()
                    changedBabyKey.value = ""
                }
                // Each emitted state is posted, whether or not isSuccess() yields a baby; only a
                // state that does updates the cache.
                _uiCurrentBaby.postValue(it)
            }
    }

    fun getBabyInfo() = launchOnUI {
        val map = getBabyInfoMap()
        repository.getBabyInfo(map)
            .collect {
                it.isSuccess()?.let { baby ->
                    CacheUtil.setCurrentBaby(baby)
                    // Unlike getMainBabyInfo, this does not set the main baby or reload the class
                    // list.
                    changedBabyKey.value = ""
                }
                _uiCurrentBaby.postValue(it)
            }
    }

    private fun getBabyInfoMap(): HashMap<String, Any?> {
        val babyKey = getBabyKey()
        val map = hashMapOf<String, Any?>()
        // An empty key is left out of the map instead of being sent as "".
        if (babyKey.isNotNullNorEmpty()) {
            map["babyKey"] = babyKey
        }
        return map
    }

    /**
     * 关注宝宝，结果通过uiCareBabyData返回
     */
    fun careBaby(babyKey: String? = null, codeString: String? = null) = launchOnUI {
        val map = getCareBabyMap(babyKey, codeString)
        repository.careBaby(map)
            .collect {
                _uiCareBabyData.postValue(it)
            }
    }

    private fun getCareBabyMap(
        babyKey: String?,
        codeString: String?
    ): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        // Null and empty arguments are dropped, so careBaby() with no arguments sends an empty
        // map.
        if (babyKey.isNotNullNorEmpty()) {
            map["babyKey"] = babyKey
        }
        if (codeString.isNotNullNorEmpty()) {
            map["codeString"] = codeString
        }
        return map
    }

    private fun getStudyTimeMap(
        babyKey: String,
        classKey: String,
        unitKey: String,
        time: Long
    ): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        map["classKey"] = classKey
        map["babyKey"] = babyKey
        // classKey, babyKey and time are always sent, while an empty unitKey is left out.
        if (unitKey.isNotNullNorEmpty()) {
            map["unitKey"] = unitKey
        }
        map["time"] = time
        return map
    }

    var themeColor: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = -1 }

    fun commitStudyTime(
        babyKey: String,
        classKey: String,
        unitKey: String,
        time: Long
    ) = launchOnUI {
        // Emitted states are collected but not posted to any LiveData, so callers get no result
        // from this call.
        val map = getStudyTimeMap(babyKey, classKey, unitKey, time)
        repository.studyTime(map)
            .collect {
            }
    }
}
