/*
 * Provides a frameless DialogFragment base that inflates a data-binding layout and, once the host
 * activity exists, runs a fixed set-up sequence: arguments, navigation hiding, views, LiveData
 * observation, data and listeners. Subclasses supply layoutId and initView, and the other hooks
 * default to empty. Keyboard helpers and EasyPermissions handling match the activity base, with an
 * extra toast shown before the settings prompt when a permission is permanently denied.
 */
package com.misaren.base.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.misaren.base.R
import com.misaren.base.extensions.showToast
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * VB is the binding class generated for layoutId(); mBinding is only assigned in onCreateView.
 */
abstract class BaseDialog<VB : ViewDataBinding> : DialogFragment(), EasyPermissions.PermissionCallbacks {
    lateinit var mBinding: VB
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or it will not be
        // applied to the dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // bind returns null when the inflated layout is not a data-binding layout, and the !! then
        // throws a NullPointerException.
        mBinding = DataBindingUtil.bind(inflater.inflate(layoutId(), null))!!
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initBundle is called only when arguments were set, so it never receives null.
        arguments?.let { initBundle(it) }
        hideBottomUIMenu()
        // Unlike the activity base, initView runs here before startObserve, so views are ready
        // before observers are attached.
        initView()
        startObserve()
        initData()
        initListener()
    }

    /**
     * 隐藏虚拟按键
     */
    private fun hideBottomUIMenu() {
        //隐藏虚拟按键，沉浸模式
        val params = dialog?.window?.attributes
        if (params != null) {
            // Same flags as in the activity base: the navigation bar is hidden until the user
            // swipes it back.
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        }
        dialog?.window?.attributes = params
    }

    /**
     * 获取传过来的数据
     * @param bundle
     */
    open fun initBundle(bundle: Bundle) {

    }

    /**
     * 布局id
     *
     * @return
     */
    abstract fun layoutId(): Int

    /**
     * 视图操作
     */
    abstract fun initView()

    /**
     * 开始监听livedata
     */
    open fun startObserve() {

    }

    /**
     * 数据处理
     * initData()
     */
    open fun initData() {

    }

    /**
     * 控件监听
     */
    open fun initListener() {

    }

    /**
     * 打开软键盘
     *
     */
    fun openKeyBord(view: View, mContext: Context) {
        val imm = mContext
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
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
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    //*******************Permission  content manager *********************
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        val builder = StringBuilder()
        for (string in perms) {
            builder.append(string)
            builder.append("\n")
        }
        // Drops the trailing newline from the joined permission names, e.g. "CAMERA\n" becomes
        // "CAMERA".
        builder.replace(builder.length - 1, builder.length, "")
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //已经勾选了拒绝，并不再询问，执行操作
            "已拒绝权限${builder.toString()}并不再询问".showToast()
            AppSettingsDialog.Builder(this)
                .setRationale("${"此功能需要"}${builder}${"权限，否则无法正常使用，是否打开设置"}")
                .setPositiveButton("${"好"}")
                .setNegativeButton("${"不行"}")
                .build()
                .show()
        }
    }

    /**
     * @param requestCode     请求码
     * @param permissions   权限
     * @param grantResults  结果
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the results to EasyPermissions, which then calls this fragment's granted or denied
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * 申请权限
     */
    fun requestPermission(vararg permission: String) {
        // Uses the fixed request code 1234; this class offers no overload that takes a different
        // code.
        EasyPermissions.requestPermissions(this,
            getString(R.string.request_permission),
            1234,
            *permission
        )
    }
}
