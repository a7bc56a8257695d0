@file:JvmName("EmptyViewExt")

package com.garlator.lib_base.ext

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The view a list shows when it has no rows. */
fun RecyclerView.createDefault(message: String? = null): View = TextView(context).apply {
    text = message ?: "暂无数据"
    gravity = Gravity.CENTER
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
