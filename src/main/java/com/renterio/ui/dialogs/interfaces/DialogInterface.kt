/*
 * Declares three actions a dialog can expose: cancel, submit and dismiss.
 */
package com.renterio.ui.dialogs.interfaces

interface DialogInterface {

    fun cancel()

    fun submit()

    fun dismiss()
}
