/*
 * Shows one web page, whose URL comes in through an intent extra, inside an AgentWeb view placed
 * in the layout's container, and copies each page title into the toolbar. start builds the intent
 * under the extra "key", and url reads that extra lazily when initView loads the page. The chrome
 * client writes titles into tbBinding, so the toolbar binding from initToolbar must already exist
 * when a title arrives. The pause, resume and destroy callbacks pass through to AgentWeb's web
 * lifecycle, and they need mAgentWeb to have been created in initView.
 */
package com.misaren.lightning.ui.login.web

import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.misaren.base.base.BaseActivity
import com.misaren.base.control.AndroidBug5497Workaround
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ActivityWebCleanBinding
import com.misaren.lightning.databinding.ToolbarWebviewBinding
import com.misaren.lightning.view.WebLayout

class WebCleanActivity : BaseActivity<ActivityWebCleanBinding>() {

    companion object {

        const val TAG = "WebCleanActivity"

        fun start(context: Context, url: String) {
            val intent = Intent(context, WebCleanActivity::class.java)
            // The extra key "key" must match the one url reads, or url comes back null.
            intent.putExtra("key", url)
            context.startActivity(intent)
        }
    }

    private lateinit var tbBinding: ToolbarWebviewBinding
    /**
     * Read on first access, in initView. getStringExtra yields null when the extra is absent.
     */
    private val url by lazy {
        intent.getStringExtra("key")
    }

    lateinit var mAgentWeb: AgentWeb

    /**
     * 关闭页面确认弹窗
     */
    private var mAlertDialog: AlertDialog? = null

    override fun layoutId(): Int {
        return R.layout.activity_web_clean
    }

    override fun initData() {
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.let {
            // Inflates toolbar_webview into the toolbar's stub. The cast assumes the binding
            // produced for that layout is a ToolbarWebviewBinding. If toolbar is null, tbBinding
            // is never set.
            tbBinding = DataBindingUtil.bind<ViewDataBinding>(it.initViewStub(R.layout.toolbar_webview)) as ToolbarWebviewBinding
            tbBinding.tvBack.setOnClickListener { thisFinish() }
        }
    }

    override fun initView() {
        //可处理键盘显示事件
        AndroidBug5497Workaround.assistActivity(this)

        Log.e(TAG, "url=${this.url}")
        // -1 in LayoutParams is MATCH_PARENT, so the web view fills the container in both
        // directions.
        mAgentWeb = AgentWeb.with(this)//传入Activity
            .setAgentWebParent(
                binding.container,
                LinearLayout.LayoutParams(-1, -1)
            )//传入AgentWeb的父控件。
            .useDefaultIndicator()// 使用默认进度条
            .setWebChromeClient(mWebChromeClient) //WebChromeClient
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1) // 参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
            .setWebLayout(WebLayout(this))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb()
            .ready()
            .go(this.url)
    }

    /**
     * 将网页标题显示到标题栏
     */
    private val mWebChromeClient = object : WebChromeClient() {
        /**
         * 接收网站标题
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // If tbBinding was never set because toolbar was null, this access throws
            // UninitializedPropertyAccessException.
            tbBinding.tvTitle.text = title
        }

    }

    private fun showDialog() {
        // The dialog is built once and cached, so later calls show the same instance again.
        if (mAlertDialog == null) {
            mAlertDialog = AlertDialog.Builder(this)
                .setMessage("\u60a8\u786e\u5b9a\u8981\u5173\u95ed\u8be5\u9875\u9762\u5417?")
                .setNegativeButton("\u518d\u901b\u901b") { dialog, which ->
                    mAlertDialog?.dismiss()
                }.setPositiveButton("\u786e\u5b9a") { dialog, which ->
                    mAlertDialog?.dismiss()
                    // The confirm button dismisses the dialog before closing the activity.
                    finish()
                }.create()
        }
        mAlertDialog?.show()
    }

    override fun onPause() {
        // The web view is paused before the activity's own pause, and resumed before its own
        // resume.
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is torn down only after the base activity's onDestroy has run.
        mAgentWeb.webLifeCycle.onDestroy()
    }

}
