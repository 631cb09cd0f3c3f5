/*
 * Pairs a list of babies with one SimpleUser in a single result.
 */
package com.misaren.lightning.data.bean

import java.util.ArrayList

class MyBabyResult(val babyList: ArrayList<BabyBean>,
                   val user: SimpleUser)
