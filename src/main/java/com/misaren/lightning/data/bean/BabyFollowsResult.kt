/*
 * Pairs a baby's profile with its list of care users.
 */
package com.misaren.lightning.data.bean

class BabyFollowsResult(val info: BabyBean, val careList: ArrayList<CareUser>)
