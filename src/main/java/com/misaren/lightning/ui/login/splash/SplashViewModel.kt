/*
 * Holds the cached login user and repeats a password login with it for the splash screen. init
 * loads the user from LoginCacheUtil. loginByPwd builds the request from mUser, collects the
 * repository flow, and forwards every state to uiLogin. On success the new user is saved to Hawk
 * and LoginCacheUtil.
 */
package com.misaren.lightning.ui.login.splash

import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.misaren.base.base.BaseViewModel
import com.misaren.base.login.LoginCacheUtil
import com.misaren.base.login.data.LoginType
import com.misaren.base.login.data.LoginUserBean
import com.misaren.lightning.repository.LoginRepository
import kotlinx.coroutines.flow.collect

class SplashViewModel : BaseViewModel() {

    val repository : LoginRepository = LoginRepository()

    val mUser: MutableLiveData<LoginUserBean> = MutableLiveData()

    val uiLogin : LiveData<UiState<LoginUserBean>> get() = _uiLogin

    private val _uiLogin : MutableLiveData<UiState<LoginUserBean>> = MutableLiveData()

    init {
        // The value may be null, so callers must check mUser first, because getLoginMap and
        // setLoginSuccess use !!.
        mUser.value = LoginCacheUtil.getUser()
    }

    fun loginByPwd(){
        launchOnUI {
            repository.loginByPwd(getLoginMap()).collect { uiState ->
                _uiLogin.postValue(uiState)
                uiState.isSuccess()?.let{
                    setLoginSuccess(it)
                }
            }
        }
    }

    private fun setLoginSuccess(loginUser: LoginUserBean){
        Log.e("loginByPwd", "LoginViewModel22")
        Hawk.put("login_type", mUser.value!!.loginType)
        Log.e("loginByPwd", "LoginViewModel33")
        // Copies the cached password onto the returned user so the next launch's autoLogin still
        // finds a non-empty password.
        loginUser.password = mUser.value!!.password
        Hawk.put("login_user", loginUser)
        LoginCacheUtil.setUser(loginUser)
    }

    private fun getLoginMap():HashMap<String, Any?>{
        val param = HashMap<String, Any?>()
        val user = mUser.value!!
        param["mobileArea"] = user.mobileArea
        param["mobile"] = user.mobile
        // The loginType chooses which credential is sent, either "password" or "code".
        if (user.loginType == LoginType.PASSWORD) param["password"] = user.password
        else param["code"] = user.code
        param["ip"] = ""
        param["lo"] = "116.413"
        param["la"] = "39.911"
        param["deviceType"] = 1
        param["app"] = 1
        param["appHigh"] = 45
        // Example result: "Android <model> 34 14" for SDK level 34 and release "14".
        param["deviceModel"] = "Android ${Build.MODEL} ${Build.VERSION.SDK_INT} ${Build.VERSION.RELEASE}"

        return param
    }
}
