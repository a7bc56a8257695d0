package com.garlator.lib_base.ext

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Wraps a positive action as a MaterialDialog callback. The dialog argument is never read.
 */
internal class ShowDialogPositiveListener(private val positiveAction:()-> Unit):(MaterialDialog)-> Unit{
    override fun invoke(dialog: MaterialDialog) {
        positiveAction.invoke()
    }
}
