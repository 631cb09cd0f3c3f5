/*
 * Login screen where a user signs in with a phone number and either a password or an SMS code. One
 * shared text watcher copies all three input fields into viewModel.mUser on every edit, so the
 * view model always validates and sends the current field texts. Clicks are routed through onClick
 * to the view model or to other screens. Two LiveData streams, uiSendCode and uiLogin, drive the
 * progress hub, the SMS countdown and the move to MainActivity. The watcher is added in
 * initListener and removed in onDestroy, and the policy checkbox must be ticked before a login
 * request is made.
 */
package com.misaren.lightning.ui.login.homelogin

import android.content.Intent
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import com.misaren.base.base.BaseActivity
import com.misaren.base.control.UmInitConfig
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.setUnderline
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.tagToInt
import com.misaren.base.extensions.text
import com.misaren.base.listener.BaseTextWatcher
import com.misaren.base.login.LoginCacheUtil
import com.misaren.base.login.data.LoginType
import com.misaren.base.login.data.VerifyType
import com.misaren.base.utils.ActivityUtil
import com.misaren.base.utils.GlobalUtil
import com.misaren.lightning.R
import com.misaren.lightning.control.MobPushConfig
import com.misaren.lightning.databinding.ActivityLoginBinding
import com.misaren.lightning.ui.login.register.RegisterActivity
import com.misaren.lightning.ui.login.web.WebCleanActivity
import com.misaren.lightning.ui.main.MainActivity
import com.misaren.lightning.util.ClipboardUtil

class LoginActivity : BaseActivity<ActivityLoginBinding>(), View.OnClickListener {

    private val viewModel: LoginViewModel by viewModels()

    /**
     * One watcher instance serves all three fields, so any edit rewrites mobile, password and code
     * together from the current texts. mUser must already hold a value by the first edit, since it
     * is dereferenced with !!.
     */
    private val textWatcher by lazy {
        object : BaseTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.mUser.value!!.apply {
                    mobile = binding.etPhone.text()
                    password = binding.etPwd.text()
                    code = binding.etCodeInput.text()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The clipboard offer comes first, then the cached last phone is filled in only if the
        // field is still empty. Text the user already typed survives a return to the screen.
        copyClipData(binding.etPhone)
        if (binding.etPhone.text().isEmpty()) {
            binding.etPhone.setText(LoginCacheUtil.getLastPhone())
        }
    }

    //offer to fill short clipboard content into et, leave longer content alone
    private fun copyClipData(et: EditText) {
        val clipboardContent = ClipboardUtil.getClipboardContent()
        // A null or empty clipboard shows nothing.
        if (clipboardContent.isNotNullNorEmpty()) {
            // Content under 15 characters, such as a phone number or code, is offered as a one-tap
            // paste. Anything 15 characters or longer stays on the clipboard untouched.
            if (clipboardContent!!.length < 15) {
                // The snackbar is always anchored to the phone field, even when the code field is
                // the target. Tapping its action sets et's text, which fires the text watcher and
                // updates mUser.
                Snackbar.make(
                    binding.etPhone, getString(R.string.stick),
                    Snackbar.LENGTH_LONG
                ).setAction(
                    getString(R.string.click_stick, clipboardContent)
                ) { et.setText(clipboardContent) }.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal works because the lazy delegate hands back the same object that initListener
        // registered on all three fields.
        binding.etPhone.removeTextChangedListener(textWatcher)
        binding.etPwd.removeTextChangedListener(textWatcher)
        binding.etCodeInput.removeTextChangedListener(textWatcher)
    }

    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        binding.tvService.setUnderline()
        binding.tvPolicy.setUnderline()
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.apply {
            text1().setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.colorPrimary))
            // This activity is passed as the listener, so the toolbar's register action is handled
            // in onClick like the other views.
            setRight1(GlobalUtil.getString(R.string.register), onClickListener = this@LoginActivity)
        }
    }


    override fun initListener() {
        super.initListener()
        binding.tvSure.setOnClickListener(this)
        binding.tvForget.setOnClickListener(this)
        binding.ivHide.setOnClickListener(this)
        binding.tvPolicy.setOnClickListener(this)
        binding.tvService.setOnClickListener(this)
        binding.tvVerify.setOnClickListener(this)
        binding.smsView.setOnClickListener(this)
        binding.ivWechat.setOnClickListener(this)
        binding.ivQq.setOnClickListener(this)
        binding.ivSina.setOnClickListener(this)
        binding.etCodeInput.addTextChangedListener(textWatcher)
        binding.etPhone.addTextChangedListener(textWatcher)
        binding.etPwd.addTextChangedListener(textWatcher)
        binding.acbPolicy.setOnCheckedChangeListener { _, isChecked ->
            Hawk.put("isAgreeAgreement", isChecked)
            if (isChecked) {
                UmInitConfig.uMinit(applicationContext)
                MobPushConfig.submitPolicyGrant()
            }
        }
        // Focusing the phone or code field re-offers short clipboard content, aimed at the field
        // that gained focus.
        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                copyClipData(binding.etPhone)
            }
        }
        binding.etCodeInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                copyClipData(binding.etCodeInput)
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Loading opens the hub. A success value closes it and starts the SMS countdown, and an
        // error closes it and shows the error as a toast. Each run block is skipped when its
        // accessor returns null.
        viewModel.uiSendCode.observe(this@LoginActivity) {
            if (it.isLoading()) {
                showProgressHub()
            }
            it.isSuccess()?.run {
                closeProgressHub()
                startTimer()
            }
            it.isError()?.run {
                closeProgressHub()
                showToast()
            }
        }
        viewModel.uiLogin.observe(this@LoginActivity) {
            if (it.isLoading()) {
                showProgressHub()
            }
            // On success, MainActivity is started and then ActivityUtil's closeAll is called.
            it.isSuccess()?.run {
                closeProgressHub()
                val intent = Intent(this@LoginActivity, MainActivity::class.java)
                startActivity(intent)
                ActivityUtil.instance.closeAll()
            }
            it.isError()?.run {
                Log.e("login moudle", "error observe")
                closeProgressHub()
                showToast()
            }
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_sure -> {
                // Only the login path is gated by the agreement box; requesting an SMS code is
                // not.
                if (!binding.acbPolicy.isChecked) {
                    GlobalUtil.getString(R.string.read_service_policy_first).showToast()
                    return
                }
                // The request is sent only if the view model accepts the fields that the watcher
                // copied into mUser.
                if (viewModel.checkLoginParams()) {
                    viewModel.login()
                }
            }
            R.id.tv_forget -> {
                val intent = Intent(this, RegisterActivity::class.java)
                intent.putExtra("verify_type", VerifyType.FORGET)
                startActivity(intent)
            }
            R.id.tv_text1 -> RegisterActivity.start(this, VerifyType.REGISTER)
            R.id.iv_hide -> {
                // Toggling visibility is ignored while the stored password is empty.
                if (viewModel.mUser.value!!.password.isEmpty()) return
                showOrHidePassword()
            }
            R.id.tv_policy -> WebCleanActivity.start(
                this,
                "https://www.docs.example/home/qdoc/docEditor?key=2165221208"
            )
            R.id.tv_service -> WebCleanActivity.start(
                this,
                "https://www.company.example/sdServiceAgreement.html"
            )
            R.id.tv_verify -> changeLoginType()
            R.id.sms_view -> {
                // The keyboard is closed before the phone number check, so it closes even when the
                // check fails.
                closeKeyBord(toolbar!!, this)
                if (viewModel.checkMobile()) {
                    viewModel.postVerifyCode()
                }
            }
        }
    }

    /**
     * 开始计时
     */
    fun startTimer() {
        binding.smsView.startTimer()
    }

    private fun changeLoginType() {
        // Switching to code mode shows the send-code layout. Switching back to password mode also
        // resets source to VerifyType.OTHER. INVISIBLE rather than GONE keeps each hidden layout's
        // space, so the screen does not shift.
        viewModel.mUser.value!!.apply {
            if (loginType == LoginType.PASSWORD) {
                loginType = LoginType.VERIFY_CODE
                binding.layoutSendCode.visibility = View.VISIBLE
                binding.layoutPwd.visibility = View.INVISIBLE
                binding.tvVerify.text = getString(R.string.login_type_pwd)
                binding.tvPasswordTip.text = getString(R.string.verify_code)
            } else {
                loginType = LoginType.PASSWORD
                source = VerifyType.OTHER
                binding.layoutSendCode.visibility = View.INVISIBLE
                binding.layoutPwd.visibility = View.VISIBLE
                binding.tvVerify.text = getString(R.string.verify_code_login)
                binding.tvPasswordTip.text = getString(R.string.password)
            }
        }
        // Clearing both fields fires the text watcher, so mUser's password and code are emptied as
        // well, and no value from the previous mode is carried over.
        binding.etCodeInput.setText("")
        binding.etPwd.setText("")
    }

    //设置密码是否可见
    private fun showOrHidePassword() {
        // The tag alternates between 0 and 1: abs(0 - 1) = 1 and abs(1 - 1) = 0. A value of 0
        // masks the password and a value of 1 shows it.
        binding.ivHide.tag = Math.abs(binding.ivHide.tagToInt() - 1)
        val et = binding.etPwd
        if (binding.ivHide.tagToInt() == 0) {
            binding.ivHide.setImageResource(R.mipmap.ic_hide)
            et.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.ivHide.setImageResource(R.mipmap.ic_show)
            et.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Swapping the transformation method can move the cursor, so the caret is put back at the
        // end of the text.
        et.setSelection(et.text().length)
    }
}
