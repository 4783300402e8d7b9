/*
 * Lays out the main document requirements content inside a scaffold, padding it by the scaffold's
 * padding values and passing the snackbar host state through unchanged.
 */
package com.renterio.compliance.ui.poAddress

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import b0.t0_2
import com.renterio.compliance.ui.poAddress.DocumentRequirements.State

@Composable
fun ScaffoldContent(
    state: State,
    snackbarHostState: t0_2,
    paddingValues: PaddingValues
    ) {
    DocumentRequirementsContent(state, modifier = Modifier.padding(paddingValues), snackbarHostState)
}
