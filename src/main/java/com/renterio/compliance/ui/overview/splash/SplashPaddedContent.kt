/*
 * Adapts SplashContent to a slot that supplies PaddingValues, applying that padding as a modifier.
 */
package com.renterio.compliance.ui.overview.splash

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SplashPaddedContent(val onContinue: () -> Unit) {
    /**
     * The operator invoke lets an instance be called like a function and used where
     * (PaddingValues) -> Unit content is expected.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        SplashContent(
            modifier = Modifier.padding(paddingValues),
            onContinue = onContinue,
        )
    }
}
