/*
 * String LiveData whose getValue returns an empty string while no value is set.
 */
package com.misaren.base.mvvm.livedata

import androidx.lifecycle.MutableLiveData

class StringLiveData : MutableLiveData<String>() {
    override fun getValue(): String {
        return super.getValue() ?: ""
    }
}
