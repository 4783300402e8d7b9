/*
 * Groups the callbacks for name and amount edits; each one does nothing by default.
 */
package com.renterio.regulars_impl.ui.models

data class EditRegularActions(
    val onNameUpdated: (String) -> Unit = {},
    val onAmountUpdated: (String) -> Unit = {}
)
