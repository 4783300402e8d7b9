package com.renterio.ui.toolbar

/**
 * Receives text changes and search actions forwarded from a PlumToolbar's search view.
 */
interface PlumToolbarSearchListener {
    fun onTextChanged(text: CharSequence?)

    fun onSearchPerformed()
}
