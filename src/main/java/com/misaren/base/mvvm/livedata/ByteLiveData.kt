/*
 * Byte LiveData whose getValue returns 0 while no value is set.
 */
package com.misaren.base.mvvm.livedata

import androidx.lifecycle.MutableLiveData

class ByteLiveData : MutableLiveData<Byte>() {
    override fun getValue(): Byte {
        return super.getValue() ?: 0
    }
}
