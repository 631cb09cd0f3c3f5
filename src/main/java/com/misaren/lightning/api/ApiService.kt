/*
 * Declares the app's HTTP API as a Retrofit interface of suspend functions; Retrofit generates the
 * implementation, and each call resolves inside a coroutine to a BaseEntity wrapping that
 * endpoint's payload type. Reads are GETs whose parameters come from a HashMap turned into the
 * query string. Writes send a caller-built okhttp3 RequestBody as POST, PATCH or DELETE. The
 * interface keeps no state of its own, so every request is independent on the client side.
 */
package com.misaren.lightning.api

import com.misaren.base.net.BaseEntity
import com.misaren.base.net.HttpStatus
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.data.bean.BabyCourseResult
import com.misaren.lightning.data.bean.BabyFollowsResult
import com.misaren.lightning.data.bean.BabyOfCollectBean
import com.misaren.lightning.data.bean.BabyOfCollectResult
import com.misaren.lightning.data.bean.CardDetailResult
import com.misaren.lightning.data.bean.CareBabyResult
import com.misaren.lightning.data.bean.CareUser
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.data.bean.CollectedCardBean
import com.misaren.lightning.data.bean.CreateBabyResult
import com.misaren.lightning.data.bean.MyBabyResult
import com.misaren.lightning.data.bean.StudyLogResult
import com.misaren.lightning.data.bean.SubscribeClassBean
import com.misaren.lightning.data.bean.TagBean
import com.misaren.lightning.data.bean.TagTreeResult
import com.misaren.lightning.data.bean.TestBean
import com.misaren.lightning.data.bean.WallPaperBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ApiService {

    // 获取壁纸
    @GET("wallPaper")
    suspend fun queryWallPaper(@QueryMap params: HashMap<String, Any?>): BaseEntity<ArrayList<WallPaperBean>>

    // 获取标签树
    @GET("tag/tree/font")
    suspend fun getTagTreeNew(@QueryMap params: HashMap<String, Any?>): BaseEntity<TagTreeResult>

    // 加入与家当前的互动的宝宝及成员
    @GET("baby/followers")
    suspend fun getBabyFollowers(@QueryMap params: HashMap<String, Any?>): BaseEntity<BabyFollowsResult>

    // 查看家长锁
    @GET("user/parentLock")
    suspend fun getParentLock(@QueryMap params: HashMap<String, Any?>): BaseEntity<String>

    // 设置家长锁
    @PATCH("user/parentLock")
    suspend fun setParentLock(@Body body: RequestBody): BaseEntity<String>

    // 验证班级收藏
    @PATCH("/class/vertify/collect")
    suspend fun vertifyClassCollect(@Body body: RequestBody): BaseEntity<String>

    // 查看宝宝信息
    @GET("baby/info")
    suspend fun getBabyInfo(@QueryMap params: HashMap<String, Any?>): BaseEntity<BabyBean>

    // 查看宝宝信息
    @GET("baby/static")
    suspend fun getBabyStatic(@QueryMap params: HashMap<String, Any?>): BaseEntity<CareUser>

    // 所有变动宝宝信息
    @PATCH("baby")
    suspend fun patchBaby(@Body body: RequestBody): BaseEntity<HttpStatus>

    //单独修改变动宝宝权限
    @PATCH("baby/member/role")
    suspend fun updateFollowRole(@Body body: RequestBody): BaseEntity<HttpStatus>

    // 删除宝宝
    @HTTP(method = "DELETE", path = "baby", hasBody = true)
    suspend fun deleteBaby(@Body body: RequestBody): BaseEntity<String>

    // 设置宝宝音频
    @POST("baby/audio")
    suspend fun setBabyAudio(@Body body: RequestBody): BaseEntity<String>

    // 创建宝宝
    @POST("baby")
    suspend fun createBaby(@Body body: RequestBody): BaseEntity<CreateBabyResult>

    // 证明我们是一家人
    @POST("baby/care")
    suspend fun careBaby(@Body body: RequestBody): BaseEntity<CareBabyResult>

    // 转让法则
    @PATCH("baby/owner")
    suspend fun changeBabyRooter(@Body body: RequestBody): BaseEntity<HttpStatus>

    // 获取宝宝扫描字符串
    @GET("baby/codeString")
    suspend fun getBabyScanCode(@QueryMap params: HashMap<String, Any?>): BaseEntity<String>

    // 删除宝宝与人的关联
    @HTTP(method = "DELETE", path = "baby/member", hasBody = true)
    suspend fun deleteBabyFollow(@Body body: RequestBody): BaseEntity<String>

    // 取消浏览
    @HTTP(method = "DELETE", path = "baby/exit", hasBody = true)
    suspend fun cancelBabyCare(@Body body: RequestBody): BaseEntity<String>

    // 获取宝宝的分数
    @GET("baby/score")
    suspend fun babyScore(@QueryMap params: HashMap<String, Any?>): BaseEntity<Int>

    // 收藏班级
    @POST("class/collect/batch")
    suspend fun collectBatch(@Body body: RequestBody): BaseEntity<ArrayList<BabyOfCollectBean>>

    // 取消收藏班级
    @POST("class/cancelCollect/batch")
    suspend fun cancelCollectBatch(@Body body: RequestBody): BaseEntity<ArrayList<BabyOfCollectBean>>

    // 获取可以收集班级的宝宝
    @GET("baby/canCollectClass/list")
    suspend fun getCanCollectBabies(@QueryMap params: HashMap<String, Any?>): BaseEntity<BabyOfCollectResult>

    // 收藏班级卡片
    @POST("class/collect")
    suspend fun collectClass(@Body body: RequestBody): BaseEntity<String>

    // 取消收藏班级卡片
    @POST("class/cancelCollect")
    suspend fun cancelCollectClass(@Body body: RequestBody): BaseEntity<String>

    // 收藏课程卡片
    @POST("card/collect")
    suspend fun cardCollect(@Body body: RequestBody): BaseEntity<String>

    // 取消收藏课程卡片
    @POST("card/cancelCollect")
    suspend fun cardCancelCollect(@Body body: RequestBody): BaseEntity<String>

    // 班级详情
    @GET("class/detail")
    suspend fun getClassDetail(@QueryMap params: HashMap<String, Any?>): BaseEntity<ClassDetailBean>

    // 卡片列表
    @GET("card/list")
    suspend fun getCardList(@QueryMap params: HashMap<String, Any?>): BaseEntity<ArrayList<LinkedHashMap<String, Any>>>

    // 卡片详情
    @GET("card/detail")
    suspend fun getCardDetail(@QueryMap params: HashMap<String, Any?>): BaseEntity<CardDetailResult>

    // 我的收藏列表
    @GET("card/collectList")
    suspend fun getCollectList(@QueryMap params: HashMap<String, Any?>): BaseEntity<ArrayList<CollectedCardBean>>

    // 最近学习卡片列表
    @GET("card/latestStudy")
    suspend fun getLatestStudyList(@QueryMap params: HashMap<String, Any?>): BaseEntity<ArrayList<CollectedCardBean>>

    // 获取宝宝主链
    @GET("baby/main")
    suspend fun getMainBabyInfo(@QueryMap params: HashMap<String, Any?>): BaseEntity<BabyBean>

    // 获取宝宝上课的课程
    @GET("baby/class")
    suspend fun getBabyClass(@QueryMap params: HashMap<String, Any?>): BaseEntity<BabyCourseResult>

    // 停留时长
    @POST("unit/studyTime")
    suspend fun studyTime(@Body body: RequestBody): BaseEntity<String>

    // 学习记录
    @POST("card/studyLog")
    suspend fun studyLog(@Body body: RequestBody): BaseEntity<ArrayList<TestBean>>

    /**
     * Overloads the POST studyLog above, and Kotlin chooses between them by argument type. A
     * HashMap selects this GET to baby/studyLog, returning StudyLogResult. A RequestBody selects
     * the POST to card/studyLog, returning a list of TestBean. Retrofit reads each method's
     * annotations separately, so the shared name does not merge the two requests.
     */
    @GET("baby/studyLog")
    suspend fun studyLog(@QueryMap params: HashMap<String, Any?>): BaseEntity<StudyLogResult>

    // 习题列表
    @GET("/card/testList")
    suspend fun testList(@QueryMap params: HashMap<String, Any?>): BaseEntity<ArrayList<TestBean>>

    // 习题结果
    @POST("unit/testLog")
    suspend fun testLog(@Body body: RequestBody): BaseEntity<HttpStatus>

    // 提交用户配置的MobPushId
    @PATCH("user/info")
    suspend fun setMobPushId(@Body body: RequestBody): BaseEntity<HttpStatus>

    // 获取我的 用户信息中间的家庭宝宝列表
    @GET("user/baby")
    suspend fun getMyBaby(@QueryMap params: HashMap<String, Any?>): BaseEntity<MyBabyResult>

    // 修改用户信息
    @PATCH("user/info")
    suspend fun patchUserInfo(@Body body: RequestBody): BaseEntity<HttpStatus>

    // 保存设置
    @PATCH("user")
    suspend fun saveUser(@Body body: RequestBody): BaseEntity<String>

    // 搜索班级
    @GET("class/search")
    suspend fun searchClass(@QueryMap params: HashMap<String, Any?>): BaseEntity<ArrayList<SubscribeClassBean>>

    // 获取订阅标签列表
    @GET("user/tag")
    suspend fun getUserTag(@QueryMap params: HashMap<String, Any?>): BaseEntity<ArrayList<TagBean>>

    // 提交关注的标签
    @PATCH("user/tag")
    suspend fun setSubscribeTag(@Body body: RequestBody): BaseEntity<HttpStatus>

    // 设置默认启动课程配置
    @PATCH("class")
    suspend fun setDefaultConfig(@Body body: RequestBody): BaseEntity<HttpStatus>

    // 关注列表
    @GET("class/list/font")
    suspend fun getSubscribeList(@QueryMap params: HashMap<String, Any?>): BaseEntity<ArrayList<SubscribeClassBean>>

    // 设置课程的配置信息
    @PATCH("class/userConfig")
    suspend fun setUserConfig(@Body body: RequestBody): BaseEntity<HttpStatus>

    // 设置班级折叠
    @PATCH("class/fold")
    suspend fun setClassFold(@Body body: RequestBody): BaseEntity<String>

    // 获取我的团队
    @GET("user/team")
    suspend fun getMyTeam(@QueryMap params: HashMap<String, Any?>): BaseEntity<String>
}
