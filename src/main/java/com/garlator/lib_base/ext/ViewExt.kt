package com.garlator.lib_base.ext

import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The app's pull-to-refresh colours. */
fun SwipeRefreshLayout.initColors() {
    setColorSchemeColors(Color.rgb(0x21, 0x96, 0xF3), Color.rgb(0xF4, 0x43, 0x36), Color.rgb(0x4C, 0xAF, 0x50))
}

/** Shows the back arrow; a click runs [action]. */
fun Toolbar.setBackNavigation(action: () -> Unit) {
    setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    setNavigationOnClickListener { action() }
}
