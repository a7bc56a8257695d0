/*
 * Provides a singleton () -> Unit whose invoke does nothing.
 */
package com.garlator.lib_base.ext

internal object ShowDialogEmptyAction : () -> Unit {
    override fun invoke() {}
}
