/*
 * Event that hands the document the user selected back to the caller.
 */
package com.renterio.compliance.ui.overview.legalName

import com.renterio.compliance.domain.models.overview.SelectedDocument

data class BackWithResult(val selectedDocument: SelectedDocument) : LegalNameUiState
