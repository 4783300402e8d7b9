package com.renterio.funds.onboarding.ui.explainer.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.appbar.showToolbarWithDefaults

/**
 * weight is passed through as the elevation, defaulting to 0.dp; no toolbar actions are supplied.
 */
@Composable
fun ExplainerTopBar(weight: Dp = 0.dp, onClosePressed: () -> Unit) {
    showToolbarWithDefaults(
        elevation = weight,
        actions = {},
        onBack = onClosePressed
    )
}
