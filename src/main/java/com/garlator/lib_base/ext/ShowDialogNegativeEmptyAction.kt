package com.garlator.lib_base.ext

/**
 * The negative button's no-op action, separate from ShowDialogEmptyAction but equally empty.
 */
internal object ShowDialogNegativeEmptyAction : () -> Unit {
    override fun invoke() {}
}
