package com.garlator.lib_base.ext

/**
 * Second no-op action, separate from ShowDialogEmptyAction but equally empty.
 */
internal object ShowDialogEmptyAction2 : () -> Unit {
    override fun invoke() {}
}
