/*
 * Data binding adapters that pass a url through toImgThumbNail and load it into an ImageView
 * through Glide with a drawable transition, either plain or circle-cropped, or hand it to the
 * two-argument loadRoundUrl.
 */
package com.misaren.base.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.misaren.base.extensions.loadRoundUrl
import com.misaren.base.extensions.toImgThumbNail
import com.misaren.base.glide.GlideApp

@BindingAdapter("loadImageUrl")
fun ImageView.loadImageUrl(url: String?) {
    // A null url skips toImgThumbNail and loads null.
    GlideApp.with(context)
            .load(url?.toImgThumbNail())
            .transition(DrawableTransitionOptions())
            .into(this)
}

@BindingAdapter("loadRoundUrl")
fun ImageView.loadRoundUrl(url: String?) {
    // Calls the two-argument overload, not itself, and passes 2.
    loadRoundUrl(url, 2)
}

/** 圆形图片 url*/
@BindingAdapter("loadImageCircleUrl")
fun ImageView.loadImageCircleUrl(url: String?) {
    GlideApp.with(context)
            .load(url?.toImgThumbNail())
            .transition(DrawableTransitionOptions())
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(this)
}
