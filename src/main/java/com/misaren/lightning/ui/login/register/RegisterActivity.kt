/*
 * Runs one screen for both account registration and password reset, choosing the mode from the
 * VerifyType extra that initIntent stores as the source of the view model's mUser. A shared text
 * watcher copies every input field into mUser, and taps validate through the view model before
 * asking it to register, reset the password or send an SMS code. Three observed UI states then
 * drive the progress indicator, the SMS countdown and the move to the next screen. Both onResume
 * and focusing the phone field offer short clipboard text for pasting.
 */
package com.misaren.lightning.ui.login.register

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import com.misaren.base.base.BaseActivity
import com.misaren.base.control.UmInitConfig
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.tagToInt
import com.misaren.base.extensions.text
import com.misaren.base.extensions.visible
import com.misaren.base.listener.BaseTextWatcher
import com.misaren.base.login.data.VerifyType
import com.misaren.base.utils.ActivityUtil
import com.misaren.base.utils.GlobalUtil
import com.misaren.lightning.R
import com.misaren.lightning.control.MobPushConfig
import com.misaren.lightning.databinding.ActivityRegisterBinding
import com.misaren.lightning.ui.login.homelogin.LoginActivity
import com.misaren.lightning.ui.login.web.WebCleanActivity
import com.misaren.lightning.ui.main.MainActivity
import com.misaren.lightning.util.ClipboardUtil
import kotlin.math.abs

class RegisterActivity : BaseActivity<ActivityRegisterBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The mode is passed under the "verify_type" key, which initIntent reads back; without an
         * argument the screen opens in registration mode.
         */
        fun start(context: Context, type: VerifyType = VerifyType.REGISTER) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra("verify_type", type)
            context.startActivity(intent)
        }
    }

    private val viewModel: RegisterViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.activity_register
    }

    override fun initIntent() {
        super.initIntent()
        (intent.getSerializableExtra("verify_type") as? VerifyType)?.apply {
            viewModel.mUser.value!!.source = this
        }
    }

    override fun initView() {
        // REGISTER shows the register title, the register button text and the policy row; any
        // other source, such as FORGET, shows the reset title and the confirm text and hides the
        // policy row.
        if (viewModel.mUser.value!!.source == VerifyType.REGISTER) {
            toolbar?.setTitleName(GlobalUtil.getString(R.string.register))
            binding.tvRegister.text = GlobalUtil.getString(R.string.register)
            binding.llPolicy.visible()
        } else {
            toolbar?.setTitleName(GlobalUtil.getString(R.string.forget_password))
            binding.tvRegister.text = GlobalUtil.getString(R.string.sure)
            binding.llPolicy.gone()
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        super.startObserve()
        // A successful password reset sends the user to LoginActivity, and ActivityUtil closes the
        // open activities.
        viewModel.uiForgetPWD.observe(this) {
            if (it.isLoading()) {
                showProgressHub()
            }
            val success = it.isSuccess()
            closeProgressHub()
            if (success) {
                startActivity(Intent(this, LoginActivity::class.java))
                ActivityUtil.instance.closeAll()
            }
            it.isError()?.let { error ->
                closeProgressHub()
                error.showToast()
            }
        }
        viewModel.uiRegister.observe(this) {
            if (it.isLoading()) {
                showProgressHub()
            }
            // The register state can also report a reset result, so in FORGET mode the
            // password-changed toast is shown before MainActivity is opened.
            it.isSuccess()?.let {
                closeProgressHub()
                if (viewModel.mUser.value!!.source == VerifyType.FORGET) {
                    getString(R.string.password_modify).showToast()
                }
                startActivity(Intent(this, MainActivity::class.java))
                ActivityUtil.instance.closeAll()
            }
            it.isError()?.let { error ->
                closeProgressHub()
                error.showToast()
            }
        }
        viewModel.uiSendCode.observe(this) {
            if (it.isLoading()) {
                showProgressHub()
            }
            // Only a successful code request starts the countdown on the SMS view.
            it.isSuccess()?.let {
                closeProgressHub()
                startTimer()
            }
            it.isError()?.let { error ->
                closeProgressHub()
                error.showToast()
            }
        }
    }

    /**
     * One lazy watcher is shared by all four fields, so any edit rewrites mobile, password,
     * passwordConfirm and code in mUser. onDestroy must remove this same instance.
     */
    private val textWatcher by lazy {
        object : BaseTextWatcher {
            override fun afterTextChanged(editable: Editable) {
                viewModel.mUser.value!!.mobile = binding.etPhone.text()
                viewModel.mUser.value!!.password =
                    binding.etPassword.text()
                viewModel.mUser.value!!.passwordConfirm =
                    binding.etPwdConfirm.text()
                viewModel.mUser.value!!.code = binding.etCodeInput.text()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.etPhone.removeTextChangedListener(textWatcher)
        binding.etCodeInput.removeTextChangedListener(textWatcher)
        binding.etPassword.removeTextChangedListener(textWatcher)
        binding.etPwdConfirm.removeTextChangedListener(textWatcher)
    }

    override fun initListener() {
        super.initListener()
        binding.smsView.setOnClickListener(this)
        binding.tvRegister.setOnClickListener(this)
        binding.ivHidePs.setOnClickListener(this)
        binding.tvService.setOnClickListener(this)
        binding.tvPolicy.setOnClickListener(this)
        binding.ivHideConfirm.setOnClickListener(this)
        binding.etPhone.addTextChangedListener(textWatcher)
        binding.etCodeInput.addTextChangedListener(textWatcher)
        binding.etPassword.addTextChangedListener(textWatcher)
        binding.etPwdConfirm.addTextChangedListener(textWatcher)
        // Each change stores the agreement flag in Hawk. Each time the box is ticked, the
        // analytics and push SDKs are initialised and told that the policy was granted.
        binding.acbPolicy.setOnCheckedChangeListener { _, isChecked ->
            Hawk.put("isAgreeAgreement", isChecked)
            if(isChecked){
                UmInitConfig.uMinit(applicationContext)
                MobPushConfig.submitPolicyGrant()
            }
        }
        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                copyClipData()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sms_view -> {
                // A code is requested only when the view model accepts the phone number.
                if (viewModel.checkMobile()) {
                    viewModel.postVerifyCode()
                }
            }
            R.id.tv_register -> {
                // In registration mode, the agreement box must be ticked before any validation
                // runs. Reset mode skips that check. Then checkParams gates the request, and the
                // source chooses which request is sent.
                if (viewModel.mUser.value!!.source == VerifyType.REGISTER) {
                    if (!binding.acbPolicy.isChecked) {
                        GlobalUtil.getString(R.string.read_service_policy_first).showToast()
                        return
                    }
                }
                if (viewModel.checkParams()) {
                    if (viewModel.mUser.value!!.source == VerifyType.REGISTER) {
                        viewModel.registerAccount()
                    } else {
                        viewModel.forgetPassword()
                    }
                }
            }
            R.id.iv_hide_ps -> {
                showOrHidePassword(binding.ivHidePs, binding.etPassword)
            }
            R.id.tv_service -> {
                // The service and policy links open their agreement pages inside WebCleanActivity.
                WebCleanActivity.start(this, "https://service.example/sdServiceAgreement.html")
            }
            R.id.tv_policy -> {
                WebCleanActivity.start(this, "https://docs.example/home/qdoc/docEditor?key=2165221208")
            }
            R.id.iv_hide_confirm -> {
                showOrHidePassword(binding.ivHideConfirm, binding.etPwdConfirm)
            }
        }
    }

    /**
     * Called from the send-code observer once the code request succeeds.
     */
    fun startTimer() {
        binding.smsView.startTimer()
    }

    private fun showOrHidePassword(iv: ImageView, et: EditText) {
        // The tag toggles between 0 (hidden) and 1 (shown)
        iv.tag = abs(iv.tagToInt() - 1)
        // Worked example: on the first tap the tag reads 0, so it becomes abs(0 - 1) = 1 and the
        // else branch shows the text. The next tap gives abs(1 - 1) = 0, and the text is masked
        // again.
        if (iv.tagToInt() == 0) {
            iv.setImageResource(R.mipmap.ic_hide)
            et.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            iv.setImageResource(R.mipmap.ic_show)
            et.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Swapping the transformation method moves the cursor, so it is put back at the end of the
        // text.
        et.setSelection(et.text().length)
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen checks the clipboard again, so text copied elsewhere can be
        // offered for the phone field.
        copyClipData()
    }

    // Offers short clipboard text for pasting into the phone field; longer content is left alone
    private fun copyClipData() {
        // The content may be null; isNotNullNorEmpty filters out null and empty values before the
        // non-null assertion below.
        val clipData: String? = ClipboardUtil.getClipboardContent()

        if (clipData.isNotNullNorEmpty()) {
            // Only text shorter than 15 characters is offered for pasting into the phone field;
            // anything longer stays on the clipboard untouched.
            if (clipData!!.length < 15) {
                // The snackbar is anchored to the phone field. Its action writes the clipboard
                // text into that field, which fires the shared text watcher and so updates
                // mUser.mobile.
                Snackbar.make(binding.etPhone, "\u7c98\u8d34", Snackbar.LENGTH_LONG)
                    .setAction("\u70b9\u51fb\u7c98\u8d34" + clipData) {
                        binding.etPhone.setText(clipData)
                    }
                    .show()
            }
        }
    }
}
