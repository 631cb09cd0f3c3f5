/*
 * Pairs group names with baby entries as two mutable lists.
 */
package com.misaren.lightning.data.bean

import java.util.ArrayList

class BabyOfCollectResult(
        val groupList: ArrayList<String>,
        val babyList: ArrayList<BabyOfCollectBean>
)
