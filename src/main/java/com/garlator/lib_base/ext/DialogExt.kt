/*
 * Dialog helpers built on MaterialDialog: a confirm dialog whose two buttons each run a caller
 * action, and a single loading dialog kept in a top-level variable. showLoading and dismissLoading
 * share that variable, so at most one loading dialog is tracked at a time.
 */
package com.garlator.lib_base.ext

import android.app.Activity
import android.content.Context
import android.widget.ProgressBar
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

/** A confirm dialog; each button runs its action, then the dialog closes. */
fun Context.showDialog(
        message: String,
        title: String = "提示",
        positiveText: String = "确定",
        positiveAction: () -> Unit = ShowDialogEmptyAction,
        negativeText: String = "取消",
        negativeAction: () -> Unit = ShowDialogNegativeEmptyAction
) {
    MaterialDialog(this).show {
        title(text = title)
        message(text = message)
        positiveButton(text = positiveText, click = ShowDialogPositiveListener(positiveAction))
        negativeButton(text = negativeText, click = ShowDialogNegativeListener(negativeAction))
    }
}

/**
 * Holds the Activity the dialog was built with until dismissLoading sets it back to null.
 */
private var loadingDialog: MaterialDialog? = null

/** Shows the one loading dialog, replacing any that is showing. */
fun showLoading(activity: Activity, message: String) {
    // Dismissing first means a second call cannot leave an earlier dialog showing with nothing
    // referring to it.
    dismissLoading()
    loadingDialog = MaterialDialog(activity).show {
        customView(view = ProgressBar(activity))
        message(text = message)
        // Back presses and outside taps leave it open; dismissLoading closes it.
        cancelable(false)
    }
}

fun dismissLoading() {
    // With nothing showing, the safe call skips dismiss and only the null assignment runs.
    loadingDialog?.dismiss()
    loadingDialog = null
}
