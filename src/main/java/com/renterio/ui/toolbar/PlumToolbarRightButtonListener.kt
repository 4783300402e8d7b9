package com.renterio.ui.toolbar

/**
 * Receives clicks on a PlumToolbar's right text or right icon; a lambda can be passed.
 */
fun interface PlumToolbarRightButtonListener {
    fun onRightButtonClicked()
}
