package com.renterio.compliance.ui.overview.legalName

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Sheet content of the ModalBottomSheetLayout.
internal fun LegalNameSheetContent(viewModel: LegalNameViewModel): @Composable ColumnScope.() -> Unit = {
    DocumentTypePickerSheet(viewModel.typePickerState.consume())
}
