/*
 * Extension functions that put images into an ImageView with Glide, or set its tint or background
 * color. Every load request is built from BaseApp.context, not from the view's own context, and is
 * then delivered into this view. Most loaders pick a crop mode, a fade transition and placeholder
 * or error drawables. The adjust-size variants take the decoded bitmap in a callback and resize
 * the view's layout params before showing it.
 */
package com.misaren.base.extensions

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.misaren.base.BaseApp
import com.misaren.base.R
import com.misaren.base.glide.GlideApp

import java.io.File

/**
 * tintColor is a color resource id, resolved through the view's context, not an ARGB value; the
 * single-color list applies in every view state.
 */
fun ImageView.setTintColor(tintColor: Int) {
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, tintColor))
}

fun ImageView.loadCircleAvatar(url: String? = null, gender: Int? = 0) {
    // Only gender 1 picks the female drawable; null, the default 0 and any other value get the
    // male one, which also serves as the error drawable.
    val placeHolderRes = if (gender == 1) R.mipmap.ic_circle_avatar_female else R.mipmap.ic_circle_avatar_male
    // bitmapTransform with CircleCrop crops the decoded image to a circle before it is shown.
    GlideApp.with(BaseApp.context).load(url)
            .transition(DrawableTransitionOptions())
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(placeHolderRes)
            .error(placeHolderRes)
            .into(this)
}

fun ImageView.loadCircleUrl(url: String? = null, defaultResId: Int = R.mipmap.ic_default_avatar, errorResId: Int = R.mipmap.ic_default_avatar) {
    GlideApp.with(BaseApp.context).load(url)
            .transition(DrawableTransitionOptions())
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(defaultResId)
            .error(errorResId)
            .into(this)
}

fun ImageView.loadUrl(url: String? = null, defaultResId: Int = R.mipmap.ic_default_icon, errorResId: Int = R.mipmap.ic_default_icon) {
    GlideApp.with(BaseApp.context).load(url)
            .centerCrop()
            .transition(DrawableTransitionOptions())
            .placeholder(defaultResId)
            .error(errorResId)
            .into(this)
}

/**
 * No placeholder or error drawable is set here, unlike loadUrl.
 */
fun ImageView.loadThemeUrl(url: String? = null) {
    GlideApp.with(BaseApp.context).load(url)
            .centerCrop()
            .transition(DrawableTransitionOptions())
            .into(this)
}

/**
 * Width is fixed, and height follows the bitmap's aspect ratio: width 300 with a 600x400 bitmap
 * gives height 300*400/600 = 200.
 */
fun ImageView.loadUrlAdjustWidth(url: String? = null, width: Float) {
    GlideApp.with(BaseApp.context).asBitmap().load(url)
            .centerCrop()
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val lp = layoutParams
                    lp.width = width.toInt()
                    lp.height = (width * resource.height / resource.width).toInt()
                    setImageBitmap(resource)
                }
            })
}

/**
 * Height is fixed, and width follows the aspect ratio: height 200 with a 600x400 bitmap gives
 * width 200*600/400 = 300.
 */
fun ImageView.loadUrlAdjustHeight(url: String? = null, height: Float) {
    GlideApp.with(BaseApp.context).asBitmap().load(url)
            .centerCrop()
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val lp = layoutParams
                    lp.height = height.toInt()
                    lp.width = (height * resource.width / resource.height).toInt()
                    setImageBitmap(resource)
                }
            })
}

/**
 * Loads a resource id rather than a URL.
 */
fun ImageView.loadGif(resId: Int? = null) {
    GlideApp.with(BaseApp.context).load(resId)
            .centerCrop()
            .transition(DrawableTransitionOptions())
            .into(this)
}

/**
 * -1 marks "not given" for defaultResId and is replaced by the default icon; a non-null url is
 * first passed through toImgThumbNail.
 */
fun ImageView.loadUrlFitCenter(url: String? = null, defaultResId: Int = -1, errorResId: Int = -1) {
    val placeholderInt = if (defaultResId == -1) R.mipmap.ic_default_icon else defaultResId
    GlideApp.with(BaseApp.context).load(url?.toImgThumbNail())
            .fitCenter()
            .transition(DrawableTransitionOptions())
            .placeholder(placeholderInt)
            .error(errorResId)
            .into(this)
}

/**
 * Same request as loadUrlFitCenter but without fitCenter.
 */
fun ImageView.loadUrl2(url: String? = null, defaultResId: Int = -1, errorResId: Int = -1) {
    val placeholderInt = if (defaultResId == -1) R.mipmap.ic_default_icon else defaultResId
    GlideApp.with(BaseApp.context).load(url?.toImgThumbNail())
            .transition(DrawableTransitionOptions())
            .placeholder(placeholderInt)
            .error(errorResId)
            .into(this)
}

/**
 * Decodes the file into a drawable and shows it in the view.
 */
fun ImageView.loadFile(file: File) {
    // Cropped to fill the view, with no placeholder or transition.
    GlideApp.with(BaseApp.context).load(file)
            .centerCrop()
            .into(this)
}

fun ImageView.loadAavtarUrl(url: String? = null, defaultResId: Int = -1, errorResId: Int = -1) {
    // A defaultResId of -1 falls back to the default avatar.
    val placeholderInt = if (defaultResId == -1) R.mipmap.ic_default_avatar else defaultResId
    GlideApp.with(BaseApp.context).load(url)
            .centerCrop()
            .transition(DrawableTransitionOptions())
            .placeholder(placeholderInt)
            .error(errorResId)
            .into(this)
}

fun ImageView.loadCircleRes(resId: Int) {
    GlideApp.with(BaseApp.context).load(resId)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(this)
}

/**
 * radius is handed to RoundedCorners, which takes pixels; a positive radius selects the rounded
 * path.
 */
fun ImageView.loadRoundUrl(url: String? = "", radius: Int = 0, defaultResId: Int = R.drawable.shape_white_iv_item) {
    if (radius > 0) {
        // CenterCrop runs before RoundedCorners so the corners are cut from the already cropped
        // image.
        val options = RequestOptions().transform(MultiTransformation(CenterCrop(),
                RoundedCorners(radius)))
        // An empty url loads the placeholder itself so the rounded corners still apply
        val newUrl = if (url.isNullOrEmpty()) defaultResId else url
        GlideApp.with(BaseApp.context).load(newUrl).placeholder(defaultResId)
                .centerCrop()
                .apply(options)
                .into(this)
    } else {
        // A radius of zero or below gets a plain center crop with no rounding.
        GlideApp.with(BaseApp.context).load(url)
                .centerCrop()
                .placeholder(defaultResId)
                .into(this)
    }
}

fun ImageView.setBgColor(color: String? = null) {
    // Clearing the image drawable leaves the background color visible.
    setImageResource(0)
    // The color string goes through getActiveColor before Color.parseColor reads it.
    this.setBackgroundColor(Color.parseColor(color.getActiveColor()))
}
