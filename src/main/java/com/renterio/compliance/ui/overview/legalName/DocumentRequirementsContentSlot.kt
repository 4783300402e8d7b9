/*
 * Turns the document requirements content into a Scaffold content lambda that applies the
 * Scaffold's inner padding and reuses the caller's scroll state.
 */
package com.renterio.compliance.ui.overview.legalName

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun DocumentRequirementsContentSlot(
    state: LegalNameState,
    scrollState: ScrollState,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    DocumentRequirementsContent(state, Modifier.padding(paddingValues), scrollState)
}
