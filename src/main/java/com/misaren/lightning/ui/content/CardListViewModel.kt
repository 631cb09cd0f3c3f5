/*
 * Holds the state of the card content screens and turns it into server calls. Keys (classKey,
 * babyKey, unitKey), display settings and UI flags live in MutableLiveData fields. Each
 * get...Params builder copies their current values into a fresh HashMap. A patch or query method
 * passes that map to a lazily created BagRepository inside launchOnUI, and setUiState or collect
 * writes the outcome into a private MutableLiveData that screens observe through a read-only
 * LiveData. uiType (list, follow or flash) chooses which colour fields change and which save call
 * runs. The keys and classDetailBean must be set before the config builders run, because several
 * of them dereference classDetailBean.value with !!.
 */
package com.misaren.lightning.ui.content

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.misaren.base.base.BaseViewModel
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.net.BaseEntity
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.data.bean.WallPaperBean
import com.misaren.lightning.extension.UiListModel
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.repository.BagRepository
import com.misaren.lightning.ui.baby.create.CreateBabyViewModel
import kotlinx.coroutines.flow.collect
import com.misaren.lightning.ui.content.patchSortConfig as patchSortConfigFlow

/**
 * Play mode values; mPlayMode starts at 1, which matches PLAY_MODE_CYCLE.
 */
const val PLAY_MODE_CYCLE = 1
const val PLAY_MODE_SINGLE = 2

const val EVENT_FOLLOW = "followUp"
const val EVENT_TEST = "test"
const val EVENT_CLICK = "click"

const val STYLE_PHONE = "phone"
const val STYLE_WEB = "web"

class CardListViewModel : BaseViewModel() {

    /**
     * Created on first use through getRepository, so one BagRepository serves every request this
     * view model makes.
     */
    private val repositoryLazy: Lazy<BagRepository> = lazy {
        BagRepository()
    }

    var startIndex = 0
    var stopLoadingDataFromNet = false  //停止获取信息
    var totalNum = 0

    /**
     * Each call builds a new paging flow from the keys as they are at that moment;
     * cachedIn(viewModelScope) keeps loaded pages for later collectors until the view model is
     * cleared.
     */
    fun getPagingData() = getRepository()
        .getPagingData(getPagingParams()).cachedIn(viewModelScope)

    var followFrom = MutableLiveData<Int>().apply {
        value = FROM_FOLLOW//0
    }

    val column = MutableLiveData<Int>().apply {
        value = 1
    }

    /**
     * Loads one non-paged batch of at most 50 entries for page currentNetPage and publishes it to
     * uiData; change currentNetPage before calling to fetch a different page.
     */
    fun getCardList() {
        launchOnUI {
            getRepository().getCardList(getNoPagingParams())
                .setUiState(_uiData)
        }
    }

    /**获取分页请求的参数*/
    private fun getPagingParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey.value
        map["babyKey"] = babyKey.value
        map["unitKey"] = unitKey.value
        return map
    }

    /**获取不分页请求的参数*/
    private fun getNoPagingParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey.value
        map["babyKey"] = babyKey.value
        map["unitKey"] = unitKey.value
        // Page size 50; the page number comes from currentNetPage, which starts at 1.
        map["limit"] = 50
        map["page"] = currentNetPage
        return map
    }

    val themeData: LiveData<UiListModel<WallPaperBean>>
        get() = _themeData


    private fun getRepository() = repositoryLazy.value

    /**
     * The request parameters and the repository as the files split out of this class read them.
     */
    internal val repository: BagRepository get() = getRepository()
    internal val noPagingParams get() = getNoPagingParams()
    internal val themeParams get() = getThemeParams()
    internal val playModeParams get() = getPlayModeParams()
    internal val itemBgParams get() = getItemBgParams()
    internal val followItemBgParams get() = getFollowItemBgParams()
    internal val multiItemBgParams get() = getMultiItemBgParams()
    internal val themeConfigParams get() = getThemeConfigParams()
    internal val scoreParams get() = getScoreParams()
    internal val sortConfigParams get() = getSortConfigParams()
    internal val multiConfigParams get() = getMultiConfigParams()
    internal val followConfigParams get() = getFollowConfigParams()
    internal val ttsSpeedParams get() = getTtsSpeedParams()
    internal val listConfigParams get() = getListConfigParams()
    internal val collectCardMap get() = getCollectCardMap()


    /**
     * Card colour and opacity come in three pairs: content for the list mode, follow for the
     * single page mode and flash-play for the flash mode. patchBgConfig and patchBgAlphaConfig
     * pick the pair by uiType.
     */
    val mContentCardColor = MutableLiveData<String>().apply { value = "#FFFFFF" }
    val mContentCardOpacity = MutableLiveData<Double>().apply { value = 0.7 }
    val mFollowCardColor = MutableLiveData<String>().apply { value = "#FFFFFF" }
    val mFollowCardOpacity = MutableLiveData<Double>().apply { value = 0.7 }
    val mFlashPlayCardColor = MutableLiveData<String>().apply { value = "#FFFFFF" }
    val mFlashPlayCardOpacity = MutableLiveData<Double>().apply { value = 0.7 }
    val mPlayMode = MutableLiveData<Int>().apply { value = 1 }
    val mCardOrder = MutableLiveData<Int>().apply { value = 1 }///列表排序
    val mRowNum = MutableLiveData<Int>().apply { value = 1 }
    val mSpeedTts = MutableLiveData<Double>().apply { value = 1.0 }
    val mPlaySpeed = MutableLiveData<Double>().apply { value = 1.0 }

    /**
     * These three values are sent together by getThemeConfigParams.
     */
    val mBgType = MutableLiveData<Int>().apply { value = 2 }
    val mBgContent = MutableLiveData<String>().apply { value = "" }
    val mBgWeb = MutableLiveData<String>().apply { value = "" }

    val isDark = MutableLiveData<Int>().apply { value = 1 }

    /**
     * 主题的风格
     */
    fun patchThemeConfig() {
        // Runs patchThemeConfigFlow inside the coroutine started by launchOnUI.
        launchOnUI {

            patchThemeConfigFlow()
        }
    }


    /**
     * 排序
     */
    fun patchSortConfig() {
        launchOnUI {
            // Calls the imported patchSortConfig extension through its alias; a plain
            // patchSortConfig() call here would resolve to this member, because members win over
            // extensions, and would recurse.
            patchSortConfigFlow()
        }
    }

    /**
     * 修改播放模式
     */
    fun patchPlayModeConfig() {
        launchOnUI {

            // Sends the keys plus mPlayMode, and the result goes to uiPlayModelChange.
            getRepository().setUserConfig(getPlayModeParams())
                .setUiState(_uiPlayModelChange, "")
        }
    }

    /**
     * 存入Map中的背景的配置
     */
    fun patchBgConfig(icChecked: Boolean) {
        // A true icChecked selects white (#FFFFFF) and a false one selects black (#000000). Only
        // the colour field of the current uiType changes before that type's background patch is
        // sent; follow (2) and any unknown value fall into the last branch.
        if (getUiType() == UI_TYPE_FLASH) {
            //多页
            mFlashPlayCardColor.value = if (icChecked) {
                "#FFFFFF"
            } else {
                "#000000"
            }
            //修改
            patchMultiItemBgConfig()
        } else if (getUiType() == UI_TYPE_LIST) {
            mContentCardColor.value = if (icChecked) {
                "#FFFFFF"
            } else {
                "#000000"
            }
            patchContentItemBgConfig()
        } else {
            //单页
            //颜色 透明 修改
            mFollowCardColor.value = if (icChecked) {
                "#FFFFFF"
            } else {
                "#000000"
            }
            patchFollowItemBgConfig()
        }
    }

    /**
     * 存入Map中的背景透明度的配置
     */
    fun patchBgAlphaConfig(progress: Int) {
        // Slider progress becomes opacity in tenths: 7 gives 0.7, 10 gives 1.0 and 0 gives 0.0. As
        // in patchBgConfig, uiType selects the opacity field and the patch call.
        if (getUiType() == UI_TYPE_FLASH) {
            //多页
            mFlashPlayCardOpacity.value = if (progress == 0) {
                0.0
            } else {
                progress / 10.0
            }
            patchMultiItemBgConfig()
        } else if (getUiType() == UI_TYPE_LIST) {
            mContentCardOpacity.value = if (progress == 0) {
                0.0
            } else {
                progress / 10.0
            }
            //修改
            patchContentItemBgConfig()
        } else {
            mFollowCardOpacity.value = if (progress == 0) {
                0.0
            } else {
                progress / 10.0
            }
            //修改
            patchFollowItemBgConfig()
        }
    }

    /**
     * 列表配置保存配置
     */
    fun patchListConfig() {
        // Sends the list layout settings, including classDetailBean.listViewConfig, so
        // classDetailBean must already be loaded; the result goes to uiConfigData.
        launchOnUI {
            getRepository().setUserConfig(getListConfigParams())
                .setUiState(_uiConfigData)

        }
    }


    /**
     * 单页配置保存
     */
    fun patchFollowPageConfig() {
        launchOnUI {
            getRepository().setUserConfig(getFollowConfigParams())
                .setUiState(_uiConfigData)
        }
    }

    /**
     * 保存默认配置这个里面实际上是分UI类型
     * 需要不同的保存方式
     */
    fun saveDefaultConfig() {
        // Branches on uiType the same way save() does, but every target calls setDefaultConfig and
        // reports to uiDefaultConfigData.
        if (getUiType() == UI_TYPE_FLASH) {
            patchDefaultMultiConfig()
        } else if (getUiType() == UI_TYPE_LIST) {//保存为默认的配置
            patchDefaultListConfig()
        } else {
            patchDefaultFollowPageConfig()
        }
    }

    /**
     * 多页的配置保存配置
     */
    fun patchMultiPageConfig() {
        Log.e("seekBarPage", "patchMultiPageConfig1::mRowNum=" + mRowNum.value!!)
        launchOnUI {
            // The multi page save reports to uiLogSetSetData, not to uiConfigData like the list
            // and single page saves.
            getRepository().setUserConfig(getMultiConfigParams())
                .setUiState(_uiLogSetSetData, "")
        }
    }

    /**
     * 调整语速  变化后连接
     */
    fun patchTtsSpeed() {
        Log.e("seekBarPage", "patchMultiPageConfig1::mRowNum=" + mRowNum.value!!)
        launchOnUI {
            // Sends only the keys and mSpeedTts, and reports to the same uiLogSetSetData as
            // patchMultiPageConfig.
            getRepository().setUserConfig(getTtsSpeedParams())
                .setUiState(_uiLogSetSetData, "")
        }
    }

    /**
     * 单页  保存默认配置
     */
    private fun patchDefaultFollowPageConfig() {
        // Private and reached only through saveDefaultConfig, like patchDefaultListConfig.
        launchOnUI {
            getRepository().setDefaultConfig(getFollowConfigParams())
                .setUiState(_uiDefaultConfigData, "")
        }
    }

    /**
     * 列表保存默认配置
     */
    private fun patchDefaultListConfig() {
        launchOnUI {
            getRepository().setDefaultConfig(getListConfigParams())
                .setUiState(_uiDefaultConfigData, "")
        }
    }

    /**
     * 保存默认的多页配置
     */
    fun patchDefaultMultiConfig() {
        launchOnUI {
            getRepository().setDefaultConfig(getMultiConfigParams())
                .setUiState(_uiDefaultConfigData, "")
        }
    }

    /**
     * 单页item背景配置  卡片透明度
     */
    private fun patchFollowItemBgConfig() {
        // Each of the three background patches reports to its own holder: follow to
        // uiFollowItemBg, flash to uiFlashItemBg and list to uiItemBg.
        launchOnUI {
            getRepository().setUserConfig(getFollowItemBgParams())
                .setUiState(_uiFollowItemBg, "")
        }
    }

    /**
     * 多页item背景配置  卡片透明度
     */
    private fun patchMultiItemBgConfig() {
        launchOnUI {
            getRepository().setUserConfig(getMultiItemBgParams())
                .setUiState(_uiFlashItemBg, "")

        }
    }

    /**
     * 列表item背景配置  卡片透明度
     */
    fun patchContentItemBgConfig() {
        launchOnUI {
            getRepository().setUserConfig(getItemBgParams())
                .setUiState(_uiItemBg, "")
        }
    }

    /**
     * 获取wallpaper列表配置
     */
    fun getWallPaper() {
        launchOnUI {
            // The query carries only style, which starts as web.
            getRepository().queryWallPaper(getThemeParams())
                .setUiState(_themeData)
        }
    }

    /**
     * Request keys shared by nearly every parameter map; they stay empty strings until the screen
     * sets them.
     */
    val classKey = MutableLiveData<String>().apply { value = "" }
    val unitKey = MutableLiveData<String>().apply { value = "" }
    val cardNum = MutableLiveData<Int>().apply { value = 0 }
    val babyKey = MutableLiveData<String>().apply { value = "" }
    /**
     * Holds UI_TYPE_LIST (1), UI_TYPE_FOLLOW (2) or UI_TYPE_FLASH (3); StudyTimer reads this field
     * directly.
     */
    internal var uiType = UI_TYPE_LIST
    /**
     * Card sent by collectCard and cancelCollectCard, so set it before calling either.
     */
    var cardKey = ""
    fun getUiType(): Int {
        return uiType
    }

    fun setUiType(uiType: Int) {
        this.uiType = uiType
    }


    /**
     * Result holders follow one pattern: an internal mutable field that request methods write to,
     * and a public getter that exposes it read-only.
     */
    internal val _uiAudioSetData = MutableLiveData<UiStateWithNoResult>()
    val uiAudioSetData: LiveData<UiStateWithNoResult>
        get() = _uiAudioSetData
    internal val _uiConfigData = MutableLiveData<UiStateWithNoResult>()
    val uiConfigData: LiveData<UiStateWithNoResult>
        get() = _uiConfigData
    internal val _uiDefaultConfigData = MutableLiveData<UiStateWithNoResult>()
    val uiDefaultConfigData: LiveData<UiStateWithNoResult>
        get() = _uiDefaultConfigData
    internal val _uiItemBg = MutableLiveData<UiStateWithNoResult>()
    val uiItemBg: LiveData<UiStateWithNoResult>
        get() = _uiItemBg
    internal val _uiFollowItemBg = MutableLiveData<UiStateWithNoResult>()
    val uiFollowItemBg: LiveData<UiStateWithNoResult>
        get() = _uiFollowItemBg
    internal val _uiFlashItemBg = MutableLiveData<UiStateWithNoResult>()
    val uiFlashItemBg : LiveData<UiStateWithNoResult>
        get() = _uiFlashItemBg
    internal val _uiData = MutableLiveData<UiListModel<LinkedHashMap<String, Any>>>()
    val uiData: LiveData<UiListModel<LinkedHashMap<String, Any>>>
        get() = _uiData
    internal val _themeData = MutableLiveData<UiListModel<WallPaperBean>>()

    var data = MutableLiveData<ClassDetailBean>()

    internal val _uiLogData = MutableLiveData<UiStateWithNoResult>()
    val uiLogData: LiveData<UiStateWithNoResult>
        get() = _uiLogData
    internal val _uiScoreData = MutableLiveData<UiModel<Int>>()
    val uiScoreData : LiveData<UiModel<Int>>
        get() = _uiScoreData
    internal val _uiSortChange = MutableLiveData<UiStateWithNoResult>()
    val uiSortChange : LiveData<UiStateWithNoResult>
        get() = _uiSortChange
    internal val _uiPlayModelChange = MutableLiveData<UiStateWithNoResult>()
    val uiPlayModelChange : LiveData<UiStateWithNoResult>
        get() = _uiPlayModelChange
    var currentScore = MutableLiveData<Int>().apply { value = -1 }
    /***********播放的card*****************/
    private val _uiEntityData = MutableLiveData<UiModel<BaseEntity<ArrayList<LinkedHashMap<String, Any>>>>>()
    val uiEntityData: LiveData<UiModel<BaseEntity<ArrayList<LinkedHashMap<String, Any>>>>>
        get() = _uiEntityData
    /**
     * Page number sent by getNoPagingParams.
     */
    var currentNetPage = 1  //列表页码
    var isLoadedFirstData = MutableLiveData<Int>().apply { value = 0 }
    var bigListFromNet = ArrayList<LinkedHashMap<String, Any>>()
    var currentUiPage = 1
    val isStopFlash = MutableLiveData<Int>().apply { value = 0 }
    internal val _uiLogSetSetData = MutableLiveData<UiStateWithNoResult>()
    val uiLogSetSetData: LiveData<UiStateWithNoResult>
        get() = _uiLogSetSetData
    internal val _uiQiNiuTokenData = MutableLiveData<CreateBabyViewModel.QiNiuTokenUiModel>()
    val uiQiNiuTokenData: LiveData<CreateBabyViewModel.QiNiuTokenUiModel>
        get() = _uiQiNiuTokenData

    internal val _uiCollectCard = MutableLiveData<UiStateWithNoResult>()
    val uiCollectCard: LiveData<UiStateWithNoResult>
        get() = _uiCollectCard

    internal val _uiCancelCollectCard = MutableLiveData<UiStateWithNoResult>()
    val uiCancelCollectCard: LiveData<UiStateWithNoResult>
        get() = _uiCancelCollectCard


    private fun getThemeParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["style"] = style
        return map
    }

    /**获取classDetailBean*/
    val classDetailBean = MutableLiveData<ClassDetailBean>()
    var style = "web"

    /**
     *  播放模式参数
     */
    private fun getPlayModeParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey.value
        map["babyKey"] = babyKey.value
        map["unitKey"] = unitKey.value
        map["playMode"] = mPlayMode.value
        return map
    }

    /**
     * 修改 item背景配置
     */
    private fun getItemBgParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey.value
        map["babyKey"] = babyKey.value
        map["unitKey"] = unitKey.value
        map["cardColor"] = mContentCardColor.value
        map["cardOpacity"] = mContentCardOpacity.value
        return map
    }

    /**
     * 单页的背景项配置
     */
    private fun getFollowItemBgParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey.value
        map["babyKey"] = babyKey.value
        map["unitKey"] = unitKey.value
        map["cardColorF"] = mFollowCardColor.value
        map["cardOpacityF"] = mFollowCardOpacity.value
        return map
    }

    /**
     * 修改多页背景配置
     */
    private fun getMultiItemBgParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey.value
        map["babyKey"] = babyKey.value
        map["unitKey"] = unitKey.value
        map["cardColorP"] = mFlashPlayCardColor.value
        map["cardOpacityP"] = mFlashPlayCardOpacity.value
        return map
    }

    /**
     * 主题背景配置
     */
    private fun getThemeConfigParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey.value
        map["babyKey"] = babyKey.value
        map["unitKey"] = unitKey.value
        map["bgContent"] = mBgContent.value
        map["bgType"] = mBgType.value
        map["bgWeb"] = mBgWeb.value
        return map
    }

    /**
     *  获取分数
     */
    private fun getScoreParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey.value
        map["babyKey"] = babyKey.value
        return map
    }

    /**
     *  修改排序
     */
    private fun getSortConfigParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey.value
        map["babyKey"] = babyKey.value
        map["unitKey"] = unitKey.value
        map["cardOrder"] = mCardOrder.value
        return map
    }

    /**
     *  多页配置
     */
    private fun getMultiConfigParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey.value
        map["babyKey"] = babyKey.value
        map["unitKey"] = unitKey.value
        // The !! throws if classDetailBean has not been loaded yet.
        map["multiPageConfig"] = classDetailBean.value!!.multiPageConfig
        map["cardOrder"] = mCardOrder.value
        map["rowNum"] = mRowNum.value
        map["playSpeed"] = mPlaySpeed.value
        map["cardColor"] = mContentCardColor.value
        map["cardOpacity"] = mContentCardOpacity.value
        // columnNum is sent only on pads and is left out of the map on phones; getListConfigParams
        // does the same.
        if (CacheUtil.isPad()) {
            map["columnNum"] = column.value
        }
        return map
    }

    /**
     * 单页的配置
     */
    private fun getFollowConfigParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey.value
        map["babyKey"] = babyKey.value
        map["unitKey"] = unitKey.value
        map["singlePageConfig"] = classDetailBean.value!!.singlePageConfig
        map["cardOrder"] = mCardOrder.value
        // Unlike getTtsSpeedParams, this line dereferences mSpeedTts with !!, so a null speed
        // throws here.
        map["speed"] = mSpeedTts.value!!
        map["cardColorF"] = mFollowCardColor.value
        map["cardOpacityF"] = mFollowCardOpacity.value
        return map
    }

    private fun getTtsSpeedParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey.value
        map["babyKey"] = babyKey.value
        map["unitKey"] = unitKey.value
        map["speed"] = mSpeedTts.value
        return map
    }

    /**
     * 列表配置
     */
    private fun getListConfigParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey.value
        map["babyKey"] = babyKey.value
        map["unitKey"] = unitKey.value
        map["listViewConfig"] = classDetailBean.value!!.listViewConfig
        map["cardOrder"] = mCardOrder.value
        map["cardColor"] = mContentCardColor.value
        map["cardOpacity"] = mContentCardOpacity.value
        if (CacheUtil.isPad()) {
            map["columnNum"] = column.value
        }
        return map
    }

    /**
     * 按UI类型保存配置
     */
    fun save() {
        // Picks the save call by uiType: flash sends the multi page settings, list sends the list
        // settings, and follow or any other value sends the single page settings.
        if (getUiType() == UI_TYPE_FLASH) {
            patchMultiPageConfig()
        } else if (getUiType() == UI_TYPE_LIST) {
            patchListConfig()
        } else {
            patchFollowPageConfig()
        }
    }

    //侧边栏打开的项
    val navigationItemPos = MutableLiveData<Int>().apply { value = -1 }
    var textColor = MutableLiveData<String>().apply { value = "#333333" }

    var isStartFirst = MutableLiveData<Boolean>().apply { value = true } ///是否是初次加载

    var recordingPosition = MutableLiveData<Int>().apply { value = 0 }


    var isLongClickRecording = MutableLiveData<Boolean>().apply { value = false }

    var recordingCard = MutableLiveData<LinkedHashMap<String, Any>>()

    var fileUrl = MutableLiveData<String>().apply { value = "" }
    var currentPosition = MutableLiveData<Int>().apply { value = -1 } ///当前选则播放的index

    var isDrawerClosed = MutableLiveData<Int>().apply { value = 0 }
    var isPlayingMyVoice = MutableLiveData<Boolean>().apply { value = false }
    var isRecording = MutableLiveData<Boolean>().apply { value = false }
    var setTtsSpead = MutableLiveData<Int>().apply { value = -1 }
    var isTtsAllItem = MutableLiveData<Boolean>().apply { value = true } //是TTS完成所有的

    fun setBabyAudio(cardKey: String, audio: String) {
        launchOnUI {
            // cardKey goes both into the request map and to setUiState for uiAudioSetData.
            getRepository().setBabyAudio(getBabyAudioMap(cardKey, audio)).setUiState(_uiAudioSetData,cardKey)

        }
    }

    internal fun getBabyAudioMap(cardKey: String, audio: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["babyKey"] = babyKey.value
        map["cardKey"] = cardKey
        map["audio"] = audio
        return map

    }

    /**
     * Changes the text colour in the field config list of the current uiType. Each entry is a map
     * whose first key names a field, and every field that isImage rejects gets its "color" entry
     * set. Nothing is sent here; callers such as the text colour fragment call save() afterwards,
     * and save() reads the same classDetailBean config to build its parameters.
     */
    fun updateConfigTextColor(color: String) {
        textColor.value = color

        val config = if (uiType == UI_TYPE_FLASH) {
            classDetailBean.value!!.multiPageConfig
        } else if (uiType == UI_TYPE_LIST) {
            classDetailBean.value!!.listViewConfig
        } else {
            classDetailBean.value!!.singlePageConfig
        }
        config!!.forEach {
            //判断当前key是否是图片
            val key = it.keys.toList()[0]
            if (!isImage(key)) {  //不是图片修改文字颜色
                it[key]?.set("color", color)

            }
        }
    }

    /**
     * Returns true only when fieldConfig lists the key and that field's "type" is "image"; unknown
     * keys count as text. Throws if classDetailBean or its fieldConfig is null.
     */
    fun isImage(key: String): Boolean {
        val config = classDetailBean.value!!
        val fieldConfig = config.fieldConfig!!
        //判断是否是图片
        fieldConfig.let {
            if (it.keys.contains(key)) {
                val fieldType = it[key]
                if (fieldType!!["type"] == "image") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * UI type 3 is also compared as a bare number in StudyTimer.
     */
    companion object {
        const val UI_TYPE_LIST = 1
        const val UI_TYPE_FLASH = 3

        //跟随
        const val UI_TYPE_FOLLOW = 2

        const val NAVIGATION_CLOSED = -1

        const val NAVIGATION_OPENED_SETTING = 0

        const val NAVIGATION_OPENED_THEME_COLOR = 1

        const val NAVIGATION_OPENED_THEME_IMAGE = 2

        const val NAVIGATION_OPENED_TEXT_COLOR = 3

        const val FROM_FOLLOW = 0

        const val FROM_CONTENT = 1
    }

    /**
     * 埋点
     * 多页列表埋点
     */
    fun studyLogFromMuti(cardKey: String) {
        launchOnUI {
            val repository = getRepository()
            val map = getStudyLogMap(cardKey)
            val flow = repository.studyLog(map)
            flow.collect { }
        }
    }

    /**
     * 埋点
     * 单页列表埋点
     */
    fun studyLogFromFollow(cardKey: String) {
        launchOnUI { getRepository().studyLog(getStudyLogMap(cardKey)).setUiState(_uiLogData) }
    }

    /**
     * 埋点
     * 普通列表埋点
     */
    fun studyLogFromList(cardKey: String) {
        launchOnUI { getRepository().studyLog(getStudyLogMap(cardKey)).setUiState(_uiLogData) }
    }

    fun getBabyScore() {
        launchOnUI { getRepository().getBabyScore(getScoreParams()).setUiState(_uiScoreData) }

    }
    /**
     * eventType follows uiType: flash (3) sends "flap", follow (2) sends "followUp", and list or
     * any other value sends "click". An empty cardKey is left out, so uiType 2 with an empty key
     * gives a map with only babyKey and eventType "followUp".
     */
    internal fun getStudyLogMap(cardKey: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["babyKey"] = babyKey.value
        //这里判断cardkey是否有值,没值不传
        if (cardKey.isNotNullNorEmpty()) {
            map["cardKey"] = cardKey
        }
        if (UI_TYPE_FLASH == getUiType()) {
            map["eventType"] = "flap" //模式
        } else if (UI_TYPE_FOLLOW == getUiType()) {
            map["eventType"] = "followUp" //模式
        } else {
            map["eventType"] = "click" //模式
        }
        return map
    }
    fun getQiNiuToken(key: String) {
        launchOnUI {
            // Each emitted QiNiuTokenUiModel is assigned directly rather than through setUiState.
            getRepository().getQiNiuToken(getQiNiuTokenMap(key))
                .collect { _uiQiNiuTokenData.value = it }
        }
    }
    internal fun getQiNiuTokenMap(key: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["key"] = key
        return map
    }
    fun collectCard(){
        launchOnUI { getRepository().collectCard(getCollectCardMap()).setUiState(_uiCollectCard) }

    }
    fun cancelCollectCard(){
        launchOnUI { getRepository().cancelCollectCard(getCollectCardMap()).setUiState(_uiCancelCollectCard) }

    }
    /**
     * Reads the cardKey field, not a parameter.
     */
    private fun getCollectCardMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["babyKey"] = babyKey.value
        map["cardKey"] =cardKey
        return map
    }

    /**
     * Set to true by effectiveTime(). StudyTimer commits study time only when this is true at the
     * end of a period, and then clears it unless the screen is in flash mode.
     */
    val isEffectiveTime = MutableLiveData<Boolean>().apply {
        value = false //是否过了有效时间
    }
    val lastCommitTime = MutableLiveData<Long>().apply { value = 0 }

    fun effectiveTime() {
        isEffectiveTime.value = true
    }

    private fun getStudyTimeMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey.value
        map["babyKey"] = babyKey.value
        map["unitKey"] = unitKey.value
        map["time"] = 120
        return map
    }

    /**
     * 学习计时
     */
    private val timerStudyTimeLazy: Lazy<CountDownTimer> = lazy(StudyTimerFactory(this))

     /**
      * Builds the timer through StudyTimerFactory on the first call and returns the same timer
      * after that. It is not started here, so callers must call start().
      */
     fun getTimerStudyTime(): CountDownTimer {
        return timerStudyTimeLazy.value
    }

    /**
     * Sends the keys and a fixed time value; the flow is collected only so that it runs, and its
     * result is dropped.
     */
    fun commitStudyTime() {
        launchOnUI {
            val repository = getRepository()
            val map = getStudyTimeMap()
            val flow = repository.studyTime(map)
            flow.collect { }
        }
    }



}
