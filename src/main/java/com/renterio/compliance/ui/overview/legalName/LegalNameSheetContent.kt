package com.renterio.compliance.ui.overview.legalName

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Sheet content of the ModalBottomSheetLayout.
internal fun LegalNameSheetContent(state: LegalNameState): @Composable ColumnScope.() -> Unit = {
    DocumentTypePickerSheet(state.typePickerState.onDocumentTypeSelected)
}
