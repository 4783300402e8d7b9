/*
 * Event that asks for the image at the given URI string to be previewed.
 */
package com.renterio.compliance.ui.overview.legalName

data class ImagePreview(val uri: String) : LegalNameUiState
