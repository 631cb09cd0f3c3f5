package com.misaren.lightning.ui.role

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.repository.UserInfoRepository
import com.misaren.lightning.view.bubble.BubbleDataBean
import kotlinx.coroutines.flow.collect

/**
 * @Description: 成员详情
 */
class UserInfoViewModel : BaseViewModel() {
    /**
     * Snapshot of the cached baby, read once when the view model is built; init seeds every field
     * below from it, and editBaby later mutates this same object before writing it back to the
     * cache.
     */
    var baby = CacheUtil.currentBaby()
    /**
     * Editable copies of the baby's fields; the screen changes these, and the cached baby stays
     * unchanged until editBaby gets a successful result.
     */
    var nickname: MutableLiveData<String>
    var name: MutableLiveData<String>
    var gender: MutableLiveData<Int>
    var birthday: MutableLiveData<Double>
    var bloodType: MutableLiveData<String>
    var birthTime: MutableLiveData<String>
    var height: MutableLiveData<Double>
    var weight: MutableLiveData<Double>
    var bgUrl: MutableLiveData<String>
    var themeColor: MutableLiveData<Int>
    /**
     * Only sent by editBabyParams; deleteBaby reads the key straight from baby instead.
     */
    var mBabyKey: MutableLiveData<String>
    var avatar: MutableLiveData<String>
    private val repository: UserInfoRepository by lazy { UserInfoRepository() }
    /**
     * Assigned once in init from the baby's role, so it does not follow later role changes.
     */
    val isEditable: Boolean
    private val _uiQiNiuTokenData: MutableLiveData<QiNiuTokenUiModel> = MutableLiveData()
    val uiQiNiuTokenData: LiveData<QiNiuTokenUiModel>
        get() = _uiQiNiuTokenData
    private val _uiEditData: MutableLiveData<UiStateWithNoResult> = MutableLiveData()
    val uiEditData: LiveData<UiStateWithNoResult>
        get() = _uiEditData
    private val _uiDeleteBabyData: MutableLiveData<UiStateWithNoResult> = MutableLiveData()
    val uiDeleteBabyData: LiveData<UiStateWithNoResult>
        get() = _uiDeleteBabyData

    /**
     * Sends an empty parameter map and posts each state the repository flow emits; postValue lets
     * the flow emit off the main thread.
     */
    fun getQiNiuToken() {
        launchOnUI {
            repository.getQiNiuToken(HashMap<String, Any?>()).collect {
                _uiQiNiuTokenData.postValue(it)
            }
        }
    }

    fun deleteBaby() {
        launchOnUI {
            // Posts each delete state as is; unlike editBaby, nothing here touches the cached
            // baby.
            repository.deleteBaby(getDeleteBabyMap()).collect {
                _uiDeleteBabyData.postValue(it)
            }
        }
    }

    fun editBaby() {
        launchOnUI {
            repository.editBaby(editBabyParams()).collect {
                // Loading and error states are handed on without touching the cache
                if (!it.isSuccess()) return@collect _uiEditData.postValue(it)
                // Copy the edited values into the cached baby once the server accepted them
                baby.name = name.value ?: ""
                baby.nickname = nickname.value ?: ""
                baby.avatar = avatar.value ?: ""
                // Null fields fall back to empty strings, 0 or 0.0, so the cache never holds nulls
                // for these fields.
                baby.gender = gender.value ?: 0
                baby.birthday = birthday.value ?: 0.0
                baby.bloodType = bloodType.value ?: ""
                baby.birthTime = birthTime.value ?: ""
                baby.height = height.value ?: 0.0
                baby.weight = weight.value ?: 0.0
                baby.bgUrl = bgUrl.value ?: ""
                baby.themeColor = themeColor.value ?: 0
                // baby is the same instance that was just mutated, so this view model's own
                // snapshot and the cache now agree.
                CacheUtil.setCurrentBaby(baby)
                _uiEditData.postValue(it)
            }
        }
    }

    private fun editBabyParams(): HashMap<String, Any?> {
        val params: HashMap<String, Any?> = HashMap<String, Any?>()
        // Unlike the fields below, the key has no fallback and is sent as null if unset.
        params["babyKey"] = mBabyKey.value
        params["name"] = name.value ?: ""
        params["nickname"] = nickname.value ?: ""
        params["avatar"] = avatar.value ?: ""
        params["gender"] = gender.value ?: 0
        // The Double is truncated, not rounded, to a Long: 1.6E12 becomes 1600000000000 and 12.9
        // becomes 12.
        params["birthday"] = (birthday.value ?: 0.0).toLong()
        // This key and the last four pass their values through unchanged, so they can be null in
        // the request, while editBaby stores defaults in the cache for the same fields.
        params["bloodType"] = bloodType.value
        params["birthTime"] = birthTime.value ?: ""
        params["height"] = height.value
        params["weight"] = weight.value
        params["bgUrl"] = bgUrl.value
        params["themeColor"] = themeColor.value
        return params
    }

    /**
     * Deletion needs only the key of the snapshot taken at construction.
     */
    private fun getDeleteBabyMap() = HashMap<String, Any?>().apply {
        put("babyKey", baby.babyKey)
    }

    /**
     * The option values 0 and 1 are the Int codes kept in gender.
     */
    fun createGenderData() =
        arrayListOf(BubbleDataBean(name = "男", value = 0), BubbleDataBean(name = "女", value = 1))

    /**
     * Only names are set, so each option keeps BubbleDataBean's default value.
     */
    fun createBloodData() = arrayListOf(
        BubbleDataBean(name = "A"),
        BubbleDataBean(name = "B"),
        BubbleDataBean(name = "AB"),
        BubbleDataBean(name = "O"),
    )

    /**
     * Twelve two-hour periods covering the whole day; the first one runs past midnight.
     */
    fun createShiChenData() = arrayListOf(
        BubbleDataBean(name = "子时(23:00-00:59)"),
        BubbleDataBean(name = "丑时(01:00-02:59)"),
        BubbleDataBean(name = "寅时(03:00-04:59)"),
        BubbleDataBean(name = "卯时(05:00-06:59)"),
        BubbleDataBean(name = "辰时(07:00-08:59)"),
        BubbleDataBean(name = "巳时(09:00-10:59)"),
        BubbleDataBean(name = "午时(11:00-12:59)"),
        BubbleDataBean(name = "末时(13:00-14:59)"),
        BubbleDataBean(name = "申时(15:00-16:59)"),
        BubbleDataBean(name = "酉时(17:00-18:59)"),
        BubbleDataBean(name = "戌时(19:00-20:59)"),
        BubbleDataBean(name = "亥时(21:00-22:59)"),
    )

    /**
     * Runs after baby is assigned because that property is declared above this block; LiveData's
     * value setter must run on the main thread, so the view model has to be created there.
     */
    init {
        nickname = MutableLiveData<String>().apply { value = baby.nickname }
        name = MutableLiveData<String>().apply { value = baby.name }
        gender = MutableLiveData<Int>().apply { value = baby.gender }
        birthday = MutableLiveData<Double>().apply { value = baby.birthday }
        bloodType = MutableLiveData<String>().apply { value = baby.bloodType }
        birthTime = MutableLiveData<String>().apply { value = baby.birthTime }
        height = MutableLiveData<Double>().apply { value = baby.height }
        weight = MutableLiveData<Double>().apply { value = baby.weight }
        bgUrl = MutableLiveData<String>().apply { value = baby.bgUrl }
        themeColor = MutableLiveData<Int>().apply { value = baby.themeColor }
        mBabyKey = MutableLiveData<String>().apply { value = baby.babyKey }
        avatar = MutableLiveData<String>().apply { value = baby.avatar }
        // Only roles 0 and 1 are treated as allowed to edit; any other role, including unknown
        // ones, gives false.
        isEditable = baby.role == 0 || baby.role == 1
    }
}
