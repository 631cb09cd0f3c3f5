/*
 * Provides a generic activity base that inflates a data-binding layout and then runs a fixed
 * set-up sequence in onCreate: an early hook, content binding, intent handling, LiveData
 * observation, navigation hiding, status bar, toolbar, views, data and listeners. Subclasses
 * supply layoutId, initView and initData, and may override the open hooks. Because binding is only
 * assigned in setupContentView, onCreateDeal must not touch it. Resume and pause keep isActive
 * current and report to the analytics SDK once it is initialised. Shared helpers cover a lazily
 * created loading dialog, soft keyboard control, navigation with extras, and EasyPermissions
 * requests whose permanent denials open a settings prompt.
 */
package com.misaren.base.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.misaren.base.R
import com.misaren.base.utils.StatusBarUtil
import com.misaren.base.view.CustomToolbar
import com.misaren.base.view.LoadingDialog
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * VB is the generated binding class for the layout returned by layoutId(); EasyPermissions reports
 * grant and denial results back through the PermissionCallbacks overrides below.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * Assigned in init from the runtime class, so each subclass gets its own simple name rather
     * than this base's.
     */
    protected val TAG: String
    /**
     * Created on the first showProgressHub call and reused afterwards, so repeated show and close
     * calls share one dialog.
     */
    private var progressDialog: LoadingDialog? = null
    /**
     * True only between onResume and onPause, so it tells callers whether the page is in the
     * foreground.
     */
    protected var isActive = false
    protected var toolbar: CustomToolbar? = null
    protected var activity: FragmentActivity? = null
    protected var activityWR: WeakReference<FragmentActivity>? = null
    /**
     * lateinit: reading it before setupContentView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        protected set

    init {
        TAG = this.javaClass.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ImmersionBar is initialised here and again in initStatusBar, so the default status bar
        // handling applies even when initStatusBar is overridden.
        ImmersionBar.with(this).init()
        activity = this
        activityWR = WeakReference(activity as FragmentActivity)
        // The order matters: binding exists only from setupContentView on, and startObserve runs
        // before initView, so observers are attached before views are filled.
        this.onCreateDeal()
        this.setupContentView()
        this.initIntent()
        this.startObserve()
        this.hideBottomUIMenu()
        this.initStatusBar()
        this.initToolbar()
        this.initView()
        this.initData()
        this.initListener()
    }

    /**
     * 最初的处理
     *
     */
    open fun onCreateDeal() {}

    /**
     * 布局id
     *
     * @return
     */
    abstract fun layoutId(): Int

    override fun onResume() {
        super.onResume()
        isActive = true
        // Analytics calls are skipped until the SDK reports it is initialised, which keeps pages
        // working when it never was.
        if (UMConfigure.isInit) {
            MobclickAgent.onResume(this)
        }
    }

    override fun onPause() {
        super.onPause()
        isActive = false
        if (UMConfigure.isInit) {
            MobclickAgent.onPause(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a loading dialog that may still be showing so it does not outlive the
        // activity's window.
        if (progressDialog != null) {
            progressDialog?.dismiss()
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * 隐藏虚拟按键
     */
    private fun hideBottomUIMenu() {
        val params = window.attributes
        // The flags are combined with a bitwise or; HIDE_NAVIGATION removes the navigation bar and
        // IMMERSIVE keeps it hidden until the user swipes it back.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = params
    }

    // 结束页面
    open fun thisFinish() {
        this.finish()
        // The toolbar only supplies a window token for hiding the keyboard; when the layout has no
        // toolbar, the keyboard is left as it is.
        if (toolbar != null) closeKeyBord(toolbar!!, this)
    }

    open fun thisFinishAfterTransition() {
        this.supportFinishAfterTransition()
        if (toolbar != null) closeKeyBord(toolbar!!, this)
    }

    private fun setupContentView() {
        // 视图绑定与xml 的  setContentView 方法有覆盖关系
        binding = DataBindingUtil.setContentView(this, layoutId())
        // 观察者 this
        binding.lifecycleOwner = this
    }

    /**
     * 处理传过来的intent
     */
    open fun initIntent() {

    }

    /**
     * 开始监听livedata
     */
    open fun startObserve() {

    }

    /**
     * 初始化view
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化监听
     */
    open fun initListener() {

    }

    /**
     * 处理状态栏透明的问题
     */
    open fun initStatusBar() {
        ImmersionBar.with(this).init()
        StatusBarUtil.darkMode(this, true)
    }

    /**
     * 处理默认的toolbar
     */
    open fun initToolbar() {
        // findViewById returns null when the layout has no R.id.toolbar view; in that case no
        // action bar is installed.
        toolbar = findViewById(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            // 默认不显示返回图标
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    /**************** progressDialog ******************/
    fun showProgressHub() {
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this)
        }
        progressDialog?.show()
    }

    fun closeProgressHub() {
        progressDialog?.dismiss()
    }

    fun showOrCloseProgressHub(isShow: Boolean) {
        if (isShow) {
            showProgressHub()
        } else {
            closeProgressHub()
        }
    }

    /**
     * 打开软键盘
     *
     */
    fun openKeyBord(view: View, mContext: Context) {
        val imm = mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // showSoftInput asks for the keyboard on the given view, and the forced toggle then opens
        // it even if that request had no effect.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * 关闭软键盘
     *
     * @param view
     */
    fun closeKeyBord(view: View, mContext: Context) {
        val imm = mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags of 0 hide the keyboard unconditionally for the window that holds the view.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    //*******************Permission  content manager *********************
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // The permission names are joined with newlines, e.g. [CAMERA, RECORD_AUDIO] gives
        // "CAMERA\nRECORD_AUDIO\n", and the replace below then drops the trailing newline.
        val builder = StringBuilder()
        for (string in perms) {
            builder.append(string)
            builder.append("\n")
        }
        builder.replace(builder.length - 1, builder.length, "")
        // A plain denial does nothing; only permissions denied with "don't ask again" lead to the
        // prompt that sends the user to system settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //已经勾选了拒绝，并不再询问，执行操作
            AppSettingsDialog.Builder(this)
                    .setRationale("${"此功能需要"}${builder}${"权限，否则无法正常使用，是否打开设置"}")
                    .setPositiveButton("${"好"}")
                    .setNegativeButton("${"不行"}")
                    .build()
                    .show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions sort the results and call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * 申请权限
     */
    fun requestPermission(vararg permission: String) {
        // Uses the fixed request code 1234, the same value the other overload uses by default.
        EasyPermissions.requestPermissions(this,
                getString(R.string.request_permission),
                1234,
                *permission
        )
    }

    /**
     * 作为onActivityResult 填补
     *
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result through unchanged, so subclasses override this method to handle
        // results from redirectTo with a request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 带参数的跳转
     *
     * @param className
     * @param bundle
     */
    fun <T> redirectTo(className: Class<T>, bundle: Bundle? = null) { // 先拿到intent
        val intent = Intent(this, className)
        // 有参数传值
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // 后启动
        startActivity(intent, null)
    }

    /**
     * 跳转到目标页面并返回结果
     *
     * @param className
     * @param bundle
     * @param resultCode
     */
    fun <T> redirectTo(className: Class<T>, bundle: Bundle? = null,
                       resultCode: Int) {
        val intent = Intent(this, className)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // Despite its name, resultCode is used as the request code, so the answer comes back to
        // onActivityResult under that same value.
        startActivityForResult(intent, resultCode)
    }

    /**
     * 动态申请权限
     *
     * @param permission
     */
    fun requestPermission(requestCode: Int = 1234,
                          vararg permission: String) {
        EasyPermissions.requestPermissions(this,
                getString(R.string.request_permission),
                requestCode,
                *permission
        )
    }

    /**
     * Toasts a message for success, failure (with the throwable's message) and cancel; the start
     * callback does nothing.
     */
    val shareListener: UMShareListener = object : UMShareListener {
        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        override fun onStart(platform: SHARE_MEDIA) {}

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        override fun onResult(platform: SHARE_MEDIA) {
            Toast.makeText(this@BaseActivity, "成功了", Toast.LENGTH_LONG).show()
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            Toast.makeText(this@BaseActivity, "失败" + t.message, Toast.LENGTH_LONG).show()
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        override fun onCancel(platform: SHARE_MEDIA) {
            Toast.makeText(this@BaseActivity, "取消了", Toast.LENGTH_LONG).show()
        }
    }

}
