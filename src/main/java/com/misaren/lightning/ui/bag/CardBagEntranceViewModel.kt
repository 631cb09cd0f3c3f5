/*
 * Holds the values the entry activity reads from its intent and passes on: the class bean, its
 * unit, the baby key and the class key, each in a MutableLiveData.
 */
package com.misaren.lightning.ui.bag

import androidx.lifecycle.MutableLiveData
import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.data.bean.UnitArr

class CardBagEntranceViewModel : BaseViewModel() {
    val classKey = MutableLiveData<String>().apply { value = "" }
    //宝宝key
    val babyKey = MutableLiveData<String>().apply { value = "" }
    //班级的相关内容
    val unit = MutableLiveData<UnitArr>()
    //班级
    val classDetailBean = MutableLiveData<ClassDetailBean>()

}
