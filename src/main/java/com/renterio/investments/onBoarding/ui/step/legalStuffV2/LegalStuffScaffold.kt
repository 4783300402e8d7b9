package com.renterio.investments.onBoarding.ui.step.legalStuffV2

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

/**
 * The top bar's back button, the shared back icon in an icon button (the Kotlin that
 * LegalStuffScaffold.java was compiled from).
 */
@Composable
internal fun LegalStuffScaffold(onClick: () -> Unit) {
    IconButton(onClick = onClick, content = LegalStuffComposables.topBarContent)
}
