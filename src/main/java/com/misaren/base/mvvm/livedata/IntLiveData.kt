/*
 * Int LiveData whose getValue returns 0 while no value is set.
 */
package com.misaren.base.mvvm.livedata

import androidx.lifecycle.MutableLiveData

class IntLiveData : MutableLiveData<Int>() {
    override fun getValue(): Int {
        return super.getValue() ?: 0
    }
}
