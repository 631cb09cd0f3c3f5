/*
 * Double LiveData whose getValue returns 0.0 while no value is set.
 */
package com.misaren.base.mvvm.livedata

import androidx.lifecycle.MutableLiveData

class DoubleLiveData : MutableLiveData<Double>() {
    override fun getValue(): Double {
        return super.getValue() ?: 0.0
    }
}
