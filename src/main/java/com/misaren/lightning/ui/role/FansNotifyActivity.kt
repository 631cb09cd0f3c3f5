/*
 * Shows the fans page when the app is opened from a push notification. On first launch or a new
 * intent, setData sends users without a login token to the splash screen; otherwise it parses the
 * push payload and asks the view model for the baby named by its babyKey. The uiCurrentBaby
 * observer shows a progress hub while loading, then either stores the role and baby in the view
 * model and swaps in FansFragment, or toasts the error and goes back. The back key is routed
 * through back().
 */
package com.misaren.lightning.ui.role

import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import androidx.activity.viewModels
import com.google.gson.Gson
import com.mob.pushsdk.MobPushUtils
import com.misaren.base.base.BaseActivity
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.showToast
import com.misaren.base.login.LoginCacheUtil
import com.misaren.base.utils.ActivityUtil
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.MobPushData
import com.misaren.lightning.databinding.ActivityContainerBinding
import com.misaren.lightning.ui.login.splash.SplashActivity
import org.json.JSONArray

class FansNotifyActivity : BaseActivity<ActivityContainerBinding>() {

    companion object {
        const val TAG = "FansNotifyActivity"
    }

    private val viewModel: RoleSettingViewModel by viewModels()
    override fun layoutId() = R.layout.activity_container

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initIntent() {
        super.initIntent()
        setData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets setData, which reads intent, parse the newly delivered
        // push.
        setIntent(intent)
        setData()
    }

    private fun setData() {
        //判断是否登录
        if (LoginCacheUtil.token.isNullOrEmpty()) {
            "您尚未登录，请先登录,然后再前往粉丝页查看权限变更".showToast()
            startActivity(Intent(this, SplashActivity::class.java))
            thisFinish()
            return
        }
        // Only the first element of the parsed push array is read.
        val array: JSONArray? = MobPushUtils.parseMainPluginPushIntent(intent)
        if (array != null) {
            Log.e(TAG, "MainPluginlength=" + array.length())
            val data = Gson().fromJson(array[0].toString(), MobPushData::class.java)
            // A null or empty babyKey skips the request, so the page stays empty.
            if (data?.babyKey.isNotNullNorEmpty())
                viewModel.getBabyInfo(data?.babyKey!!)
        }
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.uiCurrentBaby.observe(this) {
            if (it.isLoading()) {
                showProgressHub()
            }
            it.isSuccess()?.let {
                closeProgressHub()
                // Both values are set before the synchronous commitNow, so they are in place by
                // the time the fragment is attached.
                viewModel.liveDataMyRole.value = it.role
                viewModel.currentBaby.value = it
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, FansFragment.newInstance())
                    .commitNow()
            }
            it.isError()?.let {
                closeProgressHub()
                it.showToast()
                back()
            }
        }
    }

    /**
     * Returning true consumes the back key, so the default back handling does not also run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun back() {
        // With more than one activity tracked, this one just finishes; as the only one, it opens
        // the splash screen.
        if (ActivityUtil.instance.list.size > 1) {
            finish()
        } else
            activity?.run {
                startActivity(Intent(this, SplashActivity::class.java))
            }
    }

}
