/*
 * Wraps a callback as a composable lambda that takes PaddingValues, applies that padding to
 * ScreenContent and passes onBack in as its onContinue handler.
 */
package com.renterio.compliance.ui.overview.dateOfBirth

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScreenContentLambda(
        val onBack: () -> Unit,
    ) : (@Composable (PaddingValues) -> Unit) {
    
        @Composable
        override fun invoke(paddingValues: PaddingValues) {
            ScreenContent(
                modifier = Modifier.padding(paddingValues),
                onContinue = onBack
            )
        }

}
