/*
 * Holds the detail-row click callbacks, each a no-op unless supplied.
 */
package com.renterio.regulars_impl.ui.models

data class EditRegularDetailsEvents(
    val onEditCategoryClicked: () -> Unit = {},
    val onEditFrequencyClicked: () -> Unit = {},
    val onEditDueToDateClicked: () -> Unit = {},
)
