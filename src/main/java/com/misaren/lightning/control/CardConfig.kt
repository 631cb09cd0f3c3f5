package com.misaren.lightning.control

import android.util.TypedValue
import com.misaren.base.BaseApp
import com.misaren.lightning.data.bean.ThemeColorBean
import java.util.LinkedHashMap

/**
 * How the fields of a card are shown and read. A field's config holds "show" and "readable"
 * (Boolean), "size" (Double, 0..1: the share of the text size range, or of the card width for an
 * image) and "color" (a colour string).
 */
object CardConfig {

    /**
     * These names key every field's config map; configs built with other names would no longer be
     * read.
     */
    private const val SHOW = "show"
    private const val READABLE = "readable"
    private const val SIZE = "size"
    private const val COLOR = "color"
    private const val DEFAULT_COLOR = "#333333"

    /** Longest text spoken in one piece. */
    private const val MAX_READING_LENGTH = 200

    /**
     * The colours offered for backgrounds and texts; darkOrLight is 1 for a dark colour.
     */
    val colorList: ArrayList<ThemeColorBean> = arrayListOf(
        ThemeColorBean("#FFFFFF", 0),
        ThemeColorBean("#F5F5DC", 0),
        ThemeColorBean("#FFE4C4", 0),
        ThemeColorBean("#FFD700", 0),
        ThemeColorBean("#98FB98", 0),
        ThemeColorBean("#87CEEB", 0),
        ThemeColorBean("#FFB6C1", 0),
        ThemeColorBean("#4682B4", 1),
        ThemeColorBean("#2E8B57", 1),
        ThemeColorBean("#8B4513", 1),
        ThemeColorBean("#800080", 1),
        ThemeColorBean("#333333", 1),
        ThemeColorBean("#000000", 1)
    )

    /**
     * Default size of a field: "img" is the share of the card width an image takes.
     */
    fun getDefaultSize(key: String): Double = when (key) {
        "img" -> 0.8
        "name" -> 0.5
        else -> 0.3
    }

    /**
     * The size kept for a seek bar position 0..100.
     */
    fun getTextSize(progress: Int): Double = progress / 100.0

    /**
     * The text size in pixels for a field's size (null: its default); the name ranges from 16sp
     * to 48sp, the other fields from 12sp to 32sp.
     */
    fun getRealShowSize(size: Double?, key: String): Float {
        // Sizes outside 0..1 are clamped. A null size for "name" gives 0.5, so 16 + 16 = 32sp; for
        // another text field it gives 0.3, so 12 + 6 = 18sp; 1.5 becomes 1.0, so 48sp for the
        // name.
        val share = (size ?: getDefaultSize(key)).coerceIn(0.0, 1.0)
        val sp = if (key == "name") 16 + share * 32 else 12 + share * 20
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(),
            BaseApp.context.resources.displayMetrics
        )
    }

    /**
     * One config per field of fieldConfig, in its order: shown, readable unless an image, default
     * size and colour.
     */
    fun createDefaultListConfig(
        fieldConfig: LinkedHashMap<String, LinkedHashMap<String, String>>?
    ): List<LinkedHashMap<String, LinkedHashMap<String, Any>>> {
        // A null fieldConfig gives an empty list, not null.
        val list = ArrayList<LinkedHashMap<String, LinkedHashMap<String, Any>>>()
        fieldConfig?.forEach { (key, field) -> list.add(createDefault(key, field)) }
        return list
    }

    private fun createDefault(
        key: String,
        field: Map<String, String>?
    ): LinkedHashMap<String, LinkedHashMap<String, Any>> {
        // A field without a map or without a "type" counts as text.
        val isImage = field?.get("type") == "image"
        val value = LinkedHashMap<String, Any>()
        value[SHOW] = true
        value[READABLE] = !isImage
        // An image gets the "img" default (0.8) whatever its key; a text field named "name" gets
        // 0.5.
        value[SIZE] = getDefaultSize(if (isImage) "img" else key)
        value[COLOR] = DEFAULT_COLOR
        // Each element is a one-key map, so the list alone carries the field order.
        return linkedMapOf(key to value)
    }

    /**
     * Brings a config in line with fieldConfig: the configs of fields still there stay in their
     * order, fields no longer there are dropped and new fields get a default config at the end.
     */
    fun dealConfig(
        fieldConfig: LinkedHashMap<String, LinkedHashMap<String, String>>,
        config: List<LinkedHashMap<String, LinkedHashMap<String, Any>>>
    ): List<LinkedHashMap<String, LinkedHashMap<String, Any>>> {
        val list = ArrayList<LinkedHashMap<String, LinkedHashMap<String, Any>>>()
        // Keys that already have a config. A key met again in config is dropped, and from a
        // multi-key map only the first known, unseen key is taken.
        val keys = HashSet<String>()
        config.forEach { map ->
            map.keys.firstOrNull { fieldConfig.containsKey(it) && keys.add(it) }?.let { key ->
                list.add(linkedMapOf(key to map[key]!!))
            }
        }
        // Fields left over get a default config, appended in fieldConfig order.
        fieldConfig.forEach { (key, field) ->
            if (keys.add(key)) list.add(createDefault(key, field))
        }
        return list
    }

    /**
     * The texts to speak for a card: the fields shown and marked readable, in the config's
     * order; null without a config.
     */
    fun getReadInfoByConfig(
        map: Map<String, Any?>,
        listConfig: List<Map<String, Map<String, Any>>>?,
        fieldConfig: Map<String, Map<String, String>>?
    ): ArrayList<String>? {
        // This is null only when there is no config at all; with a config and nothing readable,
        // the result is an empty list.
        if (listConfig == null) return null
        val list = ArrayList<String>()
        listConfig.forEach { config ->
            config.forEach { (key, value) ->
                val type = fieldConfig?.get(key)?.get("type")
                // An image field is never read, even if its config marks it readable.
                if (value[SHOW] == true && value[READABLE] == true && type != "image") {
                    // Values that are neither a String nor a Collection are skipped, as are
                    // non-String elements of a collection.
                    when (val content = map[key]) {
                        is String -> list.addAll(getReadingText(content, key))
                        is Collection<*> -> content.forEach {
                            if (it is String) list.addAll(getReadingText(it, key))
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * The text without what is not to be spoken: markup tags and symbols.
     */
    fun filterSpecial(text: String?, type: String?): String {
        if (text.isNullOrEmpty()) return ""
        // Tags become a space rather than nothing, so the words on either side stay apart; the
        // runs of spaces this leaves are then collapsed.
        return text.replace(Regex("<[^>]*>"), " ")
            .replace(Regex("[#*_~`^|\\\\/<>{}\\[\\]【】@$%&=+]"), " ")
            .replace(Regex("\\s+"), " ")
            .trim()
    }

    /**
     * The text to speak for a field, in one piece.
     */
    fun getReadingTextSimple(text: String, type: String): String = filterSpecial(text, type)

    /**
     * The text to speak for a field, cut after sentence marks into pieces of at most 200
     * characters; empty when nothing is left to speak.
     */
    fun getReadingText(text: String?, fromType: String?): ArrayList<String> {
        val list = ArrayList<String>()
        val content = filterSpecial(text, fromType)
        val piece = StringBuilder()
        // Each match runs up to and including one sentence mark; zero-length matches give an empty
        // sentence, which the loop skips. "Hi. Ok!" splits into "Hi.", " Ok!" and "".
        Regex("[^。！？!?；;.\\n]*[。！？!?；;.\\n]?").findAll(content).forEach { match ->
            var sentence = match.value
            while (sentence.isNotEmpty()) {
                // Whole sentences are packed into the current piece while its length stays at most
                // 200.
                if (piece.length + sentence.length <= MAX_READING_LENGTH) {
                    piece.append(sentence)
                    sentence = ""
                } else if (piece.isNotEmpty()) {
                    // The full piece is flushed, and the same sentence is tried again against an
                    // empty piece.
                    list.add(piece.toString().trim())
                    piece.clear()
                } else {
                    // A single sentence over 200 characters is cut every 200 characters, wherever
                    // that falls.
                    list.add(sentence.substring(0, MAX_READING_LENGTH).trim())
                    sentence = sentence.substring(MAX_READING_LENGTH)
                }
            }
        }
        if (piece.isNotBlank()) list.add(piece.toString().trim())
        // A piece that was only spaces trims to "" and is dropped here.
        list.removeAll { it.isEmpty() }
        return list
    }

    /**
     * Seconds from start to end (both in milliseconds).
     */
    fun getStudyTime(start: Long, end: Long): Long = if (end > start) (end - start) / 1000 else 0L

    /**
     * A study time in seconds as hours and minutes.
     */
    fun getDurationDisplay(time: Long?): String {
        // Seconds are dropped. 3725 s gives 62 minutes, so "1小时2分钟"; 59 s gives "0分钟", as does
        // null.
        val minutes = (time ?: 0L) / 60
        val hours = minutes / 60
        return if (hours > 0) "${hours}小时${minutes % 60}分钟" else "${minutes}分钟"
    }
}
