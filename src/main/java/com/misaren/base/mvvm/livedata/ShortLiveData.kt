/*
 * Short LiveData whose getValue returns 0 while no value is set.
 */
package com.misaren.base.mvvm.livedata

import androidx.lifecycle.MutableLiveData

class ShortLiveData : MutableLiveData<Short>() {
    override fun getValue(): Short {
        return super.getValue() ?: 0
    }
}
