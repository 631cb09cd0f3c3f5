package com.misaren.base.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.misaren.base.R

/** Minimum time between two accepted clicks on the same view, in milliseconds. */
private const val CLICK_INTERVAL = 500L

/**
 * These three set the view's visibility, for use as short calls and method references.
 */
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Top-level form of View.visible(). */
@JvmName("visibleView")
fun visible(view: View) = view.visible()

/** Top-level form of View.gone(). */
@JvmName("goneView")
fun gone(view: View) = view.gone()

/**
 * VISIBLE when show is true, GONE otherwise.
 */
fun View.visibility(show: Boolean) {
    // Hidden views take no layout space. Use invisible() to keep the space.
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * The view's tag as an Int (an Int tag or a numeric string such as android:tag="1"); no tag or a
 * non-numeric one gives 0.
 */
fun View.tagToInt(): Int = tag?.toString()?.toIntOrNull() ?: 0

/**
 * False when this view accepted a click less than CLICK_INTERVAL ago; the time of each accepted
 * click is kept in the view's tag.
 */
fun View.clickEnable(): Boolean {
    val now = System.currentTimeMillis()
    // Uses its own tag key, so the plain tag (tagToInt) is left alone. The first click finds 0 and
    // is accepted.
    val last = getTag(R.id.base_last_click_time) as? Long ?: 0L
    // Rejected clicks do not move the time on, so a steady tap stream still gets through every 500
    // ms.
    if (now - last < CLICK_INTERVAL) {
        return false
    }
    setTag(R.id.base_last_click_time, now)
    return true
}

/**
 * The current text as a String, not the underlying CharSequence.
 */
fun TextView.text(): String = text.toString()

/**
 * Tints all compound drawables with the given colour resource.
 */
fun TextView.setDrawableTint(@ColorRes color: Int) {
    // The colour resource is resolved against this view's context, so theme-dependent colours
    // follow it.
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
}

fun TextView.setUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
}

/**
 * Expanded search field without the underline plate, in the app's text and hint colours.
 */
fun SearchView.setDefault(context: Context) {
    // Keeps the field open instead of collapsing it to a search icon.
    setIconifiedByDefault(false)
    // The plate's background draws the underline, and a transparent colour hides it.
    findViewById<View>(androidx.appcompat.R.id.search_plate)?.setBackgroundColor(Color.TRANSPARENT)
    findViewById<TextView>(androidx.appcompat.R.id.search_src_text)?.apply {
        setTextColor(ContextCompat.getColor(context, R.color.base_search_text))
        setHintTextColor(ContextCompat.getColor(context, R.color.base_search_hint))
    }
}
