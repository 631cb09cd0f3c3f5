/*
 * Holds the form state for registering, requesting a verification code and resetting a password,
 * and turns each into a repository call whose emitted states are posted to a LiveData the screen
 * observes. All three requests read their fields from the one LoginUserBean in mUser, so the view
 * must fill it before calling them. checkParams and checkMobile validate those fields and show a
 * toast for the first failure. A successful registration also stores the login type and the user,
 * with the typed password, in Hawk and LoginCacheUtil.
 */
package com.misaren.lightning.ui.login.register

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.orhanobut.hawk.Hawk
import com.misaren.base.base.BaseViewModel
import com.misaren.base.extensions.isMobileNumber
import com.misaren.base.extensions.showToast
import com.misaren.base.login.LoginCacheUtil
import com.misaren.base.login.data.LoginType
import com.misaren.base.login.data.LoginUserBean
import com.misaren.base.login.data.SendCodeBean
import com.misaren.base.utils.GlobalUtil
import com.misaren.lightning.R
import com.misaren.lightning.repository.RegisterRepository

import kotlinx.coroutines.flow.collect

import java.util.HashMap

class RegisterViewModel : BaseViewModel() {
    val repository: RegisterRepository = RegisterRepository()
    /**
     * Starts non-null because every builder and check below reads value with !!, so setting it to
     * null would make them throw.
     */
    val mUser: MutableLiveData<LoginUserBean> = MutableLiveData<LoginUserBean>().apply { value = LoginUserBean() }

    private val _uiRegister: MutableLiveData<UiState<LoginUserBean>> = MutableLiveData()
    val uiRegister: LiveData<UiState<LoginUserBean>>
        get() = _uiRegister

    private val _uiSendCode: MutableLiveData<UiState<SendCodeBean>> = MutableLiveData()
    val uiSendCode: LiveData<UiState<SendCodeBean>>
        get() = _uiSendCode

    private val _uiForgetPWD: MutableLiveData<UiStateWithNoResult> = MutableLiveData()
    val uiForgetPWD: LiveData<UiStateWithNoResult>
        get() = _uiForgetPWD

    fun registerAccount() {
        launchOnUI {
            repository.registerAccount(getRegisterMap()).collect {
                // Every emitted state is posted, whether or not it is a success, before the
                // success branch runs.
                _uiRegister.postValue(it)
                // Caching happens only when isSuccess() returns a non-null user. Other states only
                // reach the observer.
                it.isSuccess()?.let { loginUser ->
                    setRegisterSuccess(loginUser)
                }
            }
        }
    }

    fun postVerifyCode() {
        launchOnUI {
            repository.postVerifyCode(getSendCodeMap()).collect {
                _uiSendCode.postValue(it)
            }
        }
    }

    fun forgetPassword() {
        launchOnUI {
            repository.forgetPassword(getForgetPasswordParams()).collect {
                _uiForgetPWD.postValue(it)
            }
        }
    }

    private fun setRegisterSuccess(loginUser: LoginUserBean) {
        Hawk.put("login_type", LoginType.PASSWORD)
        // The returned user gets the password the user typed, so the cached copy holds it.
        loginUser.password = mUser.value!!.password
        Hawk.put("login_user", loginUser)
        LoginCacheUtil.setUser(loginUser)
    }

    private fun getRegisterMap(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("mobileArea", mUser.value!!.mobileArea)
            put("mobile", mUser.value!!.mobile)
            put("password", mUser.value!!.password)
            put("code", mUser.value!!.code)
            put("ip", "")
            // Location is sent as fixed values rather than read from the device.
            put("lo", "116.413")
            put("la", "39.911")
            put("profile", null)
            put("inviterKey", "")
            put("app", 1)
            put("appHigh", 45)
            put("deviceType", 1)
            // Built from Build fields in the order model, SDK level, release, each separated by a
            // space.
            put(
                "deviceModel",
                "Android " + Build.MODEL + " " + Build.VERSION.SDK_INT + " " + Build.VERSION.RELEASE
            )
        }
    }

    private fun getSendCodeMap(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("mobileArea", mUser.value!!.mobileArea)
            put("mobile", mUser.value!!.mobile)
            put("isMobileTerminal", 412383)
            // source is sent as its name string, so renaming that constant changes the value sent.
            put("source", mUser.value!!.source.name)
        }
    }

    /**
     * 忘记密码参数
     */
    private fun getForgetPasswordParams(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("mobileArea", mUser.value!!.mobileArea)
            put("mobile", mUser.value!!.mobile)
            put("code", mUser.value!!.code)
            put("password", mUser.value!!.password)
            put("app", 1)
            put("appHigh", 45)
        }
    }

    /**
     * 检查重置密码 参数
     */
    fun checkParams(): Boolean {
        // Checks run in the order mobile, code, password, confirmation, then equality, and the
        // first failure shows one toast and returns false. The mobile format is not checked here.
        if (mUser.value!!.mobile.isEmpty()) {
            GlobalUtil.getString(R.string.enter_phone).showToast()
            return false
        }
        // Only code is tested with isNullOrEmpty, so a null code is rejected here rather than
        // throwing.
        if (mUser.value!!.code.isNullOrEmpty()) {
            GlobalUtil.getString(R.string.enter_verification_code).showToast()
            return false
        }
        if (mUser.value!!.password.isEmpty()) {
            GlobalUtil.getString(R.string.enter_password).showToast()
            return false
        }
        if (mUser.value!!.passwordConfirm.isEmpty()) {
            GlobalUtil.getString(R.string.enter_password1).showToast()
            return false
        }
        // Runs only after both passwords are known to be non-empty, so this toast means a real
        // mismatch.
        if (mUser.value!!.password != mUser.value!!.passwordConfirm) {
            GlobalUtil.getString(R.string.pwd_not_same).showToast()
            return false
        }
        return true
    }

    /**
     * 检测手机号码参数
     */
    fun checkMobile(): Boolean {
        if (mUser.value!!.mobile.isEmpty()) {
            GlobalUtil.getString(R.string.enter_phone).showToast()
            return false
        }
        // Only reached for non-empty input, so an empty number gets the enter-phone toast and
        // never the format toast.
        if (!mUser.value!!.mobile.isMobileNumber()) {
            GlobalUtil.getString(R.string.check_phone_format).showToast()
            return false
        }
        return true
    }
}
