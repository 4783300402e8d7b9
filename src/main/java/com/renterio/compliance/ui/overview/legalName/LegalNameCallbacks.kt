/*
 * Holds the handlers for sheet dismissal, document-type choice and the change-type action, in two
 * data-class variants whose handlers all default to no-ops.
 */
package com.renterio.compliance.ui.overview.legalName

import com.renterio.compliance.domain.models.overview.DocumentType

interface LegalNameCallbacks {
    val onSheetHidden: () -> Unit
    val onDocumentTypeSelected: (DocumentType) -> Unit
    val onChangeTypeClicked: () -> Unit

    data class Empty(
        override val onChangeTypeClicked: () -> Unit = {},
        override val onDocumentTypeSelected: (DocumentType) -> Unit = {},
        override val onSheetHidden: () -> Unit = {}
    ) : LegalNameCallbacks

    /**
     * Unlike Empty, this variant also carries the selected DocumentType, so the variant alone
     * tells whether a type is held.
     */
    data class Populated(
        val type: DocumentType,
        override val onChangeTypeClicked: () -> Unit = {},
        override val onDocumentTypeSelected: (DocumentType) -> Unit = {},
        override val onSheetHidden: () -> Unit = {}
    ) : LegalNameCallbacks
}
