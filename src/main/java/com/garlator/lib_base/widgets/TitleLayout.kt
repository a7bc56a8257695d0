package com.garlator.lib_base.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garlator.lib_base.R
import com.garlator.lib_base.databinding.LayoutTitleBinding

/** The title bar: a back arrow that closes the screen and the title text. */
class TitleLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: LayoutTitleBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_title, this, true)

    init {
        binding.ivBack.setOnClickListener { (context as? Activity)?.finish() }
    }
}
