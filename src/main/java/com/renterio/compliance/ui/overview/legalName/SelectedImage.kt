/*
 * Describes a picked image for display; it is hidden and empty by default.
 */
package com.renterio.compliance.ui.overview.legalName

data class SelectedImage(
    val isVisible: Boolean = false,
    val fileName: String = "",
    val uri: String = "",
    val onChangeClicked: () -> Unit = {}
)
