/*
 * Shows the signed-in user's avatar and name and sends taps on the account rows to other screens
 * or web pages. The help and feedback rows need a token. The tapped row id is stored in the view
 * model. toDangGui either starts a token request or, when a successful token is already held,
 * opens the page for that row. Once a request succeeds, the observer on dangGuiToken calls
 * toDangGui again, so the stored id lasts through that round trip. The profile views are filled
 * during setup and again on each LoginUserUpdate event from EventBus.
 */
package com.misaren.lightning.ui.account

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import com.misaren.base.base.BaseFragment
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.loadCircleAvatar
import com.misaren.base.extensions.showToast
import com.misaren.base.login.LoginCacheUtil
import com.misaren.base.utils.ActivityUtil
import com.misaren.lightning.R
import com.misaren.lightning.R.id as IdResources
import com.misaren.lightning.data.event.LoginUserUpdate
import com.misaren.lightning.databinding.FragmentAccountBinding
import com.misaren.lightning.ui.login.homelogin.LoginActivity
import com.misaren.lightning.ui.login.web.WebCleanActivity
import com.misaren.lightning.ui.pwd.ParentPwdSetActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountFragment : BaseFragment<FragmentAccountBinding>(), View.OnClickListener {

    companion object {
        fun newInstance() = AccountFragment()
    }

    /**
     * Scoped to this fragment by viewModels(), so the held token and clickedId last longer than a
     * single click.
     */
    private val viewModel: AccountViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_account

    override fun initView() {
        refreshUserInfo()
    }

    override fun initListener() {
        super.initListener()
        // Needed so that onEvent receives LoginUserUpdate, and EventBus accepts the registration
        // because onEvent carries @Subscribe.
        EventBus.getDefault().register(this)
        binding.layoutPwd.setOnClickListener(this)
        binding.layoutExit.setOnClickListener(this)
        binding.layoutPrivacy.setOnClickListener(this)
        binding.layoutService.setOnClickListener(this)
        binding.layoutFeedback.setOnClickListener(this)
        binding.layoutHelp.setOnClickListener(this)
        binding.layoutWrittenOff.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)
    }

    override fun startObserve() {
        super.startObserve()
        // Each field of the posted value is checked on its own. On success the hub closes and
        // toDangGui runs again, which now finds a held token and opens the page for the stored
        // clickedId.
        viewModel.dangGuiToken.observe(this, {
            if (it.showLoading) {
                showProgressHub()
            }
            it.showSuccess?.let { token ->
                closeProgressHub()
                toDangGui()
            }
            it.showError?.let { message ->
                closeProgressHub()
                message.showToast()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            IdResources.layout_exit -> {
                // The login cache is cleared before the login screen starts and every tracked
                // activity is closed; if the fragment has no context, only the clearing and
                // closing happen.
                LoginCacheUtil.exit()
                context?.let {
                    it.startActivity(Intent(it, LoginActivity::class.java))
                }
                ActivityUtil.instance.closeAll()
            }
            IdResources.layout_service -> {//服务协议
                WebCleanActivity.start(requireContext(), "https://www.vendor.example/sdServiceAgreement.html")
            }
            IdResources.layout_privacy -> {//隐私政策
                WebCleanActivity.start(requireContext(), "https://docs.example/home/qdoc/docEditor?key=2165221208")
            }
            IdResources.layout_help -> {//帮助
                // The id is set before toDangGui because the page may only be chosen later, in the
                // observer, after a token fetch finishes.
                viewModel.clickedId = IdResources.layout_help
                toDangGui()
            }
            IdResources.layout_feedback -> {//反馈
                viewModel.clickedId = IdResources.layout_feedback
                toDangGui()
            }
            IdResources.layout_pwd -> {//更改密码
                startActivity(Intent(requireContext(), ParentPwdSetActivity::class.java))
            }
            IdResources.iv_avatar -> {//个人资料
                startActivity(Intent(requireContext(), AccountEditActivity::class.java))
            }
            IdResources.layout_written_off -> {//账号注销
                startActivity(Intent(requireContext(), AccountWrittenOffActivity::class.java))
            }
        }
    }

    /**
     * Example: the first tap on help finds no value, so it requests a token and returns with
     * clickedId still set to help. The success value then comes back through the observer, and
     * this second call opens the help page and resets the id. Later taps reuse the held token
     * without a new request.
     */
    fun toDangGui() {
        // No token fetched yet, or the last request failed: request one, the observer calls back here on success
        if (viewModel.dangGuiToken.value == null || !viewModel.dangGuiToken.value?.showError.isNullOrEmpty()) {
            viewModel.switchToken()
            return
        }
        // A stored value that is only loading opens nothing and does not refetch; the
        // click is just dropped.
        viewModel.dangGuiToken.value?.showSuccess?.let { data ->
            if (data.token.isNotNullNorEmpty()) {
                if (viewModel.clickedId == IdResources.layout_feedback) {
                    WebCleanActivity.start(requireContext(), getFeedBackUrl())
                } else if (viewModel.clickedId == IdResources.layout_help) {
                    WebCleanActivity.start(requireContext(), getHelpUrl())
                }
            }
        }
        // Reset so that a token arriving later opens nothing unless a row has been tapped again.
        viewModel.clickedId = 0
    }

    /**
     * appendQueryParameter percent-encodes the redirect path, so its own query marks stay inside
     * one value; the !! calls need a successful token to be held, which the only caller here
     * checks first.
     */
    fun getHelpUrl(): String {
        val builder: Uri.Builder =
            Uri.parse("https://portal.vendor.example/account/login").buildUpon()
        builder.appendQueryParameter("token", viewModel.dangGuiToken.value!!.showSuccess!!.token)
        builder.appendQueryParameter("redirect_uri", "/sdxy/article?key=1529353630")
        return builder.build().toString()
    }

    /**
     * Built the same way as the help address, differing only in the redirect key.
     */
    fun getFeedBackUrl(): String {
        val builder: Uri.Builder =
            Uri.parse("https://portal.vendor.example/account/login").buildUpon()
        builder.appendQueryParameter("token", viewModel.dangGuiToken.value!!.showSuccess!!.token)
        builder.appendQueryParameter("redirect_uri", "/sdxy/article?key=1529352503")
        return builder.build().toString()
    }

    /**
     * MAIN delivery lets the handler touch the binding views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginUserUpdate) {
        refreshUserInfo()
    }

    fun refreshUserInfo() {
        // With no cached user or profile, the views keep whatever they showed before.
        LoginCacheUtil.getUser()?.profile?.let { profile ->
            binding.ivAvatar.loadCircleAvatar(profile.avatar, profile.gender)
            binding.tvName.text = profile.showName
        }
    }
}
