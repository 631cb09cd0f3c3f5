/*
 * Runs the splash screen: on first launch it requires consent through one or two agreement
 * dialogs, then fades in the logo and, when the fade ends, chooses where to go next. The consent
 * flag is kept in Hawk under "isAgreeAgreement", so later launches skip straight to the fade.
 * autoLogin picks the login screen, the main screen, or a password login through SplashViewModel.
 * The result of that login arrives through uiLogin, which startObserve turns into navigation or an
 * error toast.
 */
package com.misaren.lightning.ui.login.splash

import android.content.Intent
import android.os.Handler
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import com.orhanobut.hawk.Hawk
import com.misaren.base.base.BaseActivity
import com.misaren.base.control.UmInitConfig
import com.misaren.base.extensions.showToast
import com.misaren.base.login.data.LoginType
import com.misaren.base.utils.ActivityUtil
import com.misaren.lightning.R
import com.misaren.lightning.control.MobPushConfig
import com.misaren.lightning.databinding.ActivitySplashBinding
import com.misaren.lightning.ui.login.dialog.AgreementConfirmDialog
import com.misaren.lightning.ui.login.dialog.ServiceAndPolicyDialog
import com.misaren.lightning.ui.login.homelogin.LoginActivity
import com.misaren.lightning.ui.main.MainActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun layoutId() = R.layout.activity_splash
    private val viewModel : SplashViewModel by viewModels()

    override fun onCreateDeal() {
        super.onCreateDeal()
        // A launcher intent (MAIN plus LAUNCHER) reaching an activity that is not the task root
        // means the app is already running, so this copy finishes instead of running the splash
        // flow again.
        if (!isTaskRoot && intent != null) {
            val intent: Intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the logo fade when the activity is destroyed.
        binding.ivApp.clearAnimation()
    }

    override fun initView() {

    }

    override fun initData() {
        // The flag defaults to false, so a fresh install shows the policy dialog; once it is true,
        // the consent step is skipped.
        if (!Hawk.get("isAgreeAgreement", false))        {
            showAgreementDialog()
        } else {
            checkPermission()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // This only receives states after autoLogin calls loginByPwd. A success with a non-null
        // user opens MainActivity and calls closeAll; a success with a null user only hides the
        // progress hub. An error shows its toast and falls back to the login screen.
        viewModel.uiLogin.observe(this) {
            it.run {
                if (isLoading()) showProgressHub()
                isSuccess()?.let {loginUser->
                    closeProgressHub()
                    loginUser?.let {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        ActivityUtil.instance.closeAll()
                    }
                }
                isError()?.let {
                    closeProgressHub()
                    it.showToast()
                    dispatchLoginActivity()
                }
            }
        }
    }

    fun showAgreementDialog(){
        ServiceAndPolicyDialog.newInstance().apply {
            listener = object : ServiceAndPolicyDialog.OnAcceptListener {
                override fun accept() {
                    // The flag is stored before UmInitConfig and MobPushConfig are initialised,
                    // and onConformAccept repeats the same sequence.
                    Hawk.put("isAgreeAgreement", true)
                    UmInitConfig.uMinit(applicationContext)
                    MobPushConfig.submitPolicyGrant()
                    checkPermission()
                }

                override fun onRefuse() {
                    // Refusing does not exit; a second confirmation dialog gives one more chance
                    // to accept.
                    showConfirmDialog()
                }

            }
        }.show(supportFragmentManager, "ServiceAndPolicyDialog")
    }

    //隐私协议确认
    fun showConfirmDialog(){
        AgreementConfirmDialog.newInstance().apply {
            listener = object : AgreementConfirmDialog.OnAgreementConfirmListener{
                override fun onConformAccept() {
                    Hawk.put("isAgreeAgreement", true)
                    UmInitConfig.uMinit(applicationContext)
                    MobPushConfig.submitPolicyGrant()
                    checkPermission()
                }

                override fun onExitApp() {
                    // Consent is never stored on this path, so the dialogs appear again on the
                    // next launch.
                    thisFinish()
                }

            }
        }.show(supportFragmentManager, "AgreementConfirmDialog")
    }

    fun checkPermission(){
        // Only starts the logo fade; the next screen is chosen later by autoLogin, which runs when
        // the fade ends.
        binding.ivApp.startAnimation(alphaAnimation)
    }

    fun dispatchLoginActivity(){
        startActivity(
            Intent(this@SplashActivity, LoginActivity::class.java),
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@SplashActivity,
                binding.ivApp,
                "logo_app"
            ).toBundle()
        )
        // Finishing waits 1000 ms so the shared-element transition on the logo can play first, and
        // it goes through activityWR.
        Handler().postDelayed({activityWR?.get()?.finish()}, 1000)
    }

    fun dispatchMainActivity(){
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        thisFinish()
    }

    fun autoLogin(){
        // Cases in order: no cached user leads to login; stored login_type VERIFY_CODE leads
        // straight to main with no request; a non-empty cached password starts loginByPwd, and the
        // observer handles the outcome; an empty password leads to login.
        if(viewModel.mUser.value == null)
            return dispatchLoginActivity()
        if(Hawk.get<LoginType>("login_type") == LoginType.VERIFY_CODE) return dispatchMainActivity()
        else if (viewModel.mUser.value!!.password.isNotEmpty()){//密码登录
            viewModel.loginByPwd()
        }
        else
            return dispatchLoginActivity()
    }

    private val alphaAnimation by lazy {
        // Fades from 30% to full opacity over 2000 ms, and is created lazily on the first
        // checkPermission call.
        AlphaAnimation(0.3f, 1f).apply {
            duration = 2000
            setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // Skips navigation if the activity is already finishing or destroyed
                        // before the fade ends.
                        if (!isFinishing && !isDestroyed) autoLogin()
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }

                })
        }
    }
}
