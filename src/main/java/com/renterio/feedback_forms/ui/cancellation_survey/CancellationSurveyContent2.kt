/*
 * Holds the survey screen's state, its callbacks and the shared loading flag. It composes
 * cancellationSurveyScreen within an animated-visibility scope.
 */
package com.renterio.feedback_forms.ui.cancellation_survey

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class CancellationSurveyContent(
    private val state: SurveyState,
    private val onSkipPressed: () -> Unit,
    private val onSubmitPressed: () -> Unit,
    private val onTextChange: (String) -> Unit,
    private val modifier: Modifier,
    private val loadingState: MutableState<Boolean>,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // The wrapper is remembered per onSkipPressed instance. It sets loadingState to true
        // before calling the skip callback, so the loading flag is already up while skipping runs.
        val onSkip = remember(onSkipPressed) {
            {
                loadingState.value = true
                onSkipPressed()
            }
        }
        cancellationSurveyScreen(state.text, state.isLoading, onSkip, onSubmitPressed, onTextChange, modifier)
    }
}
