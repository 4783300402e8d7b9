/*
 * Groups the delete and done-editing click callbacks; each one does nothing by default.
 */
package com.renterio.regulars_impl.ui.models

data class EditRegularButtonEvents(
    val onDeleteClicked: () -> Unit = {},
    val onDoneEditClicked: () -> Unit = {}
)
