/*
 * Float LiveData starting at the given value (0f by default); getValue throws if null is set
 * later.
 */
package com.misaren.base.mvvm.livedata

import androidx.lifecycle.MutableLiveData

class FloatLiveData(value: Float = 0f) : MutableLiveData<Float>(value) {
    override fun getValue(): Float {
        return super.getValue()!!
    }
}
