/*
 * Holds a baby's profile as parsed by Gson, with babyKey accepting either "babyKey" or "_key" in
 * JSON. Optional fields store null but read back as defaults, and the helper methods build display
 * names and convert scores. As a data class, its equals, hashCode and copy cover only the four
 * constructor parameters; the body properties are left out.
 */
package com.misaren.lightning.data.bean

import com.google.gson.annotations.SerializedName
import com.misaren.base.extensions.isNotNullNorEmpty
import java.io.Serializable

data class BabyBean(
        var avatar: String? = null,
        @SerializedName(value = "babyKey", alternate = ["_key"]) val babyKey: String,
        var name: String,
        var role: Int
) : Serializable {
    /**
     * These getters never return null: assigning null stores null, but reading gives "" or 0.
     */
    var nickname: String? = null
        get() = if (field != null) field else ""
    var gender: Int? = null
        get() = if (field != null) field else 0
    var age: Int? = null
        get() = if (field != null) field else 0
    var birthday: Double? = null
        get() = field ?: 0.0
    var birthTime: String? = null
        get() = if (field != null) field else ""
    var height: Double? = null
        get() = field ?: 0.0
    var weight: Double? = null
        get() = field ?: 0.0
    var bloodType: String? = null
        get() = if (field != null) field else ""
    var classNum: Int? = null
        get() = if (field != null) field else 0
    var carerNum: Int? = null
        get() = if (field != null) field else 0
    var themeColor: Int? = null
        get() = if (field != null) field else 0
    var bgUrl: String? = null
        get() = if (field != null) field else ""
    var scoreArr: ArrayList<Int>? = null
        get() = field ?: ArrayList()
    var todayScore: Int? = null
        get() = field ?: 0
    var todayTime: Long? = null
        get() = field ?: 0
    var totalTime: Long? = null
        get() = field ?: 0
    var totalScore: Int? = null
        get() = field ?: 0

    fun getShowName(): String {
        // A null or empty nickname falls back to name.
        return if (nickname.isNotNullNorEmpty()) nickname ?: "" else name
    }

    fun getFullNames(): String =
            if (nickname.isNotNullNorEmpty()) {
                // For example, name "Ann" with nickname "Bo" gives "Ann ( Bo )".
                name + " ( " + nickname + " )"
            } else {
                name
            }

    /**
     * Widens each score, so [3, 5] becomes [3.0, 5.0]; no scores give an empty list.
     */
    fun getScoresInt(): ArrayList<Double> {
        val doubles = ArrayList<Double>()
        for (scoreString in scoreArr ?: arrayListOf()) {
            doubles.add(scoreString.toDouble())
        }
        return doubles
    }
}
