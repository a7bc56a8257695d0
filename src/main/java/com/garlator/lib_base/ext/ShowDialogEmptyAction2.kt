package com.garlator.lib_base.ext

/**
 * Second no-op action, separate from ShowDialogEmptyAction but equally empty.
 */
private object ShowDialogEmptyAction2 : () -> Unit {
    override fun invoke() {}
}
