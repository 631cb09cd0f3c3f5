/*
 * Holds the state for creating a baby and for fetching a storage upload token. Each public request
 * builds a parameter map, starts a coroutine with launchOnUI, collects the repository flow and
 * posts every emitted value to a private MutableLiveData, which is exposed read-only.
 */
package com.misaren.lightning.ui.baby.create

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.misaren.base.base.BaseViewModel
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.lightning.data.bean.CreateBabyResult
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.repository.CreateBabyRepository
import kotlinx.coroutines.flow.collect
import java.io.File

class CreateBabyViewModel : BaseViewModel() {

    /*
        创建宝宝
     */
    private val _uiCreateBabyData: MutableLiveData<UiModel<CreateBabyResult>> = MutableLiveData()
    /**
     * Because postValue is used, values posted in quick succession may be merged, so observers are
     * only sure to get the latest one.
     */
    val uiCreateBabyData: LiveData<UiModel<CreateBabyResult>>
        get() = _uiCreateBabyData

    private val repository: CreateBabyRepository by lazy {
        CreateBabyRepository()
    }

    //拍照
    lateinit var imageUri: Uri
    /**
     * Reading imageUri or fileSavePath before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileSavePath: File

    // 关系是other时候自定义名称
    val otherRelation = MutableLiveData<String>().apply { value = "" }
    // 图片上传成功后返回的地址
    var fileUrl: String? = ""

    fun createBaby(name: String, nickname: String?, avatar: String, relation: String, gender: Int) {
        launchOnUI {
            val map = getCreateBabyMap(name, nickname, avatar, relation, gender)
            repository.createBaby(map).collect {
                _uiCreateBabyData.postValue(it)
            }
        }
    }

    /**
     * name, relation and gender are always put in the map. nickname and avatar are added only when
     * isNotNullNorEmpty holds; otherwise the key is left out rather than mapped to null.
     */
    private fun getCreateBabyMap(name: String, nickname: String?, avatar: String, relation: String, gender: Int) :HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["name"] = name
        map["relation"] = relation
        map["gender"] = gender
        if (nickname.isNotNullNorEmpty()) {
            map["nickname"] = nickname
        }
        if (avatar.isNotNullNorEmpty()) {
            map["avatar"] = avatar
        }
        return map
    }


    /*
        七牛云存储 token
     */
    private val _uiQiNiuTokenData: MutableLiveData<QiNiuTokenUiModel> = MutableLiveData()
    val uiQiNiuTokenData: LiveData<QiNiuTokenUiModel>
        get() = _uiQiNiuTokenData

    fun getQiNiuToken() {
        launchOnUI {
            val map = getQiNiuTokenMap()
            repository.getQiNiuToken(map).collect {
                _uiQiNiuTokenData.postValue(it)
            }
        }
    }

    /**
     * Returns an empty map, so the token request carries no parameters.
     */
    private fun getQiNiuTokenMap():HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        return map
    }

    /**
     * showError defaults to an empty string but showSuccess defaults to null.
     */
    data class QiNiuTokenUiModel(
        val showLoading: Boolean = false,
        val showError: String? = "",
        val showSuccess: String? = null
    )
}
