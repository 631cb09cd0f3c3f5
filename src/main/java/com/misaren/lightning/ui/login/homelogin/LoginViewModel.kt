/*
 * Holds the login form in mUser and turns it into requests for password login, code login and
 * sending a verification code. The view fills mUser, calls checkMobile or checkLoginParams to
 * validate and toast the first problem found, then calls login or postVerifyCode. Each request
 * collects a repository flow and posts every emitted UiState to uiLogin or uiSendCode. A
 * successful login is persisted through Hawk and LoginCacheUtil.
 */
package com.misaren.lightning.ui.login.homelogin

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
import com.misaren.base.login.data.VerifyType
import com.misaren.base.utils.GlobalUtil
import com.misaren.lightning.R
import com.misaren.lightning.repository.LoginRepository
import kotlinx.coroutines.flow.collect

class LoginViewModel : BaseViewModel() {
	val repository = LoginRepository()
	/**
	 * mUser starts with an empty LoginUserBean so the !! reads below do not throw before the view
	 * sets anything.
	 */
	val mUser = MutableLiveData<LoginUserBean>().apply {
		value = LoginUserBean()
	}

	private val _uiLogin = MutableLiveData<UiState<LoginUserBean>>()
	val uiLogin: LiveData<UiState<LoginUserBean>> = _uiLogin
	private val _uiSendCode = MutableLiveData<UiState<SendCodeBean>>()
	val uiSendCode: LiveData<UiState<SendCodeBean>> = _uiSendCode

	fun login() {
		// Any loginType other than PASSWORD or VERIFY_CODE starts no request and posts nothing to
		// uiLogin.
		when (mUser.value!!.loginType) {
			LoginType.PASSWORD -> loginByPwd()
			LoginType.VERIFY_CODE -> loginByCode()
			else -> {}
		}
	}

	fun loginByCode() {
		launchOnUI {
			repository.loginByCode(getLoginMap()).collect {
				// postValue lets collection run off the main thread, but if several states arrive
				// before the main thread runs, observers see only the latest.
				_uiLogin.postValue(it)
				// Only a non-null result from isSuccess() leads to persistence; other states are
				// just posted.
				it.isSuccess()?.let { user ->
					setLoginSuccess(user)
				}
			}
		}
	}

	fun loginByPwd() {
		launchOnUI {
			repository.loginByPwd(getLoginMap()).collect {
				_uiLogin.postValue(it)
				it.isSuccess()?.let { user ->
					setLoginSuccess(user)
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

	private fun setLoginSuccess(loginUser: LoginUserBean) {
		// loginType and password are read from mUser at success time, so they reflect the form's
		// current contents, not necessarily those sent with the request.
		Hawk.put("login_type", mUser.value!!.loginType)
		loginUser.password = mUser.value!!.password
		Hawk.put("login_user", loginUser)
		LoginCacheUtil.setUser(loginUser)
	}

	private fun getLoginMap(): HashMap<String, Any?> {
		val map = HashMap<String, Any?>()
		map["mobileArea"] = mUser.value!!.mobileArea
		map["mobile"] = mUser.value!!.mobile
		// Exactly one credential key is sent: password for PASSWORD, code for every other type.
		if (mUser.value!!.loginType == LoginType.PASSWORD) {
			map["password"] = mUser.value!!.password
		} else {
			map["code"] = mUser.value!!.code
		}
		map["ip"] = ""
		map["lo"] = "116.413"
		map["la"] = "39.911"
		map["deviceType"] = 1
		map["app"] = 1
		map["appHigh"] = 45
		// Formatted as "Android <model> <sdk int> <release>", joined by single spaces.
		map["deviceModel"] =
			"Android " + Build.MODEL + " " + Build.VERSION.SDK_INT + " " + Build.VERSION.RELEASE
		return map
	}

	private fun getSendCodeMap(): HashMap<String, Any?> {
		val map = HashMap<String, Any?>()
		map["mobileArea"] = mUser.value!!.mobileArea
		map["mobile"] = mUser.value!!.mobile
		map["isMobileTerminal"] = 412383
		map["source"] = VerifyType.OTHER
		return map
	}

	fun checkMobile(): Boolean {
		// The empty case is checked first so it gets its own message instead of the format error.
		if (mUser.value!!.mobile.isEmpty()) {
			GlobalUtil.getString(R.string.enter_phone).showToast()
			return false
		} else if (!mUser.value!!.mobile.isMobileNumber()) {
			GlobalUtil.getString(R.string.check_phone_format).showToast()
			return false
		}
		return true

	}

	fun checkLoginParams(): Boolean {
		// Phone problems are reported before credential ones, so each call shows at most one
		// toast.
		if (!checkMobile()) {
			return false
		}
		if (mUser.value!!.loginType == LoginType.PASSWORD) {
			if (mUser.value!!.password.isEmpty()) {
				GlobalUtil.getString(R.string.enter_password).showToast()
				return false
			}
		}
		if (mUser.value!!.loginType == LoginType.VERIFY_CODE) {
			// code is checked with isNullOrEmpty since it may be null, while password is checked
			// only with isEmpty.
			if (mUser.value!!.code.isNullOrEmpty()) {
				GlobalUtil.getString(R.string.enter_verification_code).showToast()
				return false
			}
		}
		return true
	}
}
