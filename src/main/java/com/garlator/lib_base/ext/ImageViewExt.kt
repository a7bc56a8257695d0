@file:JvmName("ImageViewExt")

package com.garlator.lib_base.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Loads [url] into this view, cropped to a circle when [circle] is set. */
fun ImageView.loadWithDefaults(url: String?, circle: Boolean = false) {
    val request = Glide.with(this).load(url)
    (if (circle) request.apply(RequestOptions.circleCropTransform()) else request).into(this)
}
