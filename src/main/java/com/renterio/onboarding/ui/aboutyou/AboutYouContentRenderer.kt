/*
 * Draws the About You body for an AboutYouState, showing either the skeleton list or a retry
 * button; a retry tap reaches onUIEvent as RetryClicked.
 */
package com.renterio.onboarding.ui.aboutyou

import androidx.compose.runtime.Composable

class AboutYouContentRenderer(
    val onUIEvent: (AboutYouField) -> Unit,
) {

    @Composable
    operator fun invoke(
        contentState: AboutYouState,
    ) {
        when (contentState) {
            is AboutYouState.Idle -> {
                LoadingIndicator()
            }

            is AboutYouState.Loading -> {
                TryAgainButton { onUIEvent(AboutYouField.RetryClicked) }
            }

            else -> {} // ignore other states
        }
    }
}
