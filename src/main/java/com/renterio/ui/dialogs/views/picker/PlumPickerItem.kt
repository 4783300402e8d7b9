/*
 * Pairs a value of any type with the text shown for it in a picker.
 */
package com.renterio.ui.dialogs.views.picker

data class PlumPickerItem<T>(
    val nameToDisplay: String,
    val item: T
)
