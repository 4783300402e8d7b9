/*
 * Event that asks the camera to save a photo to the given URI string.
 */
package com.renterio.compliance.ui.overview.legalName

data class OpenCamera(val uriToSave: String) : LegalNameUiState
