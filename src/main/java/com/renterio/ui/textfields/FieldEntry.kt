/*
 * Immutable state of one field cell: its shown text plus its active and error flags.
 */
package com.renterio.ui.textfields

data class FieldEntry(
    val text: String?,
    val isActive: Boolean = false,
    val isError: Boolean = false
)
