/*
 * Loads next-steps content for the success view model and writes the outcome into its uiState.
 * presentNextSteps first marks loading and then calls the repository. A right result is mapped
 * into a NextStepsView with position flags for each step, and a left result is tracked as a fatal
 * analytics error. Both paths clear isLoading, so the state ends up showing either content or an
 * error.
 */
package com.renterio.manual_linking.ui.success

import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.manual_linking.domain.models.NextSteps
import com.renterio.manual_linking.ui.analytics.VelleRenSourceEvents
import app.ui.attrs.EmojiMapper
import kotlinx.coroutines.flow.update

private suspend fun VelleRenSourceSuccessViewModel.presentNextSteps() {
    // Clears any earlier error before the request, so a retry does not keep showing it while
    // loading.
    uiState.update { it.copy(isLoading = true, isError = false) }
    val result = nextStepsUseCase.repository.getNextSteps()
    result.onRight { onNextStepsLoaded(it) }
    result.onLeft { onPresentFailure(it) }
}

private fun VelleRenSourceSuccessViewModel.onNextStepsLoaded(
    content: NextSteps
) {
    val header = content.header
    val nextStepsContent = content.content.nextSteps
        .run {
            // Index flags mark the ends of the list. With three steps, index 0 is first and index
            // 2 (lastIndex) is last. A single step is both first and last, and an empty list
            // yields no rows.
            mapIndexed { index, nextStepDto ->
                NextStepsView.ContentView.StepView(
                    title = nextStepDto.title,
                    subTitle = nextStepDto.subtitle,
                    emojiUnicode = EmojiMapper.toUnicode(nextStepDto.emoji),
                    isFirstStep = index == 0,
                    isLastStep = index == this.lastIndex,
                    isCompleted = nextStepDto.completed
                )
            }
        }
    val nextSteps = NextStepsView(
        headerText = header,
        content = NextStepsView.ContentView(
            title = content.content.title,
            items = nextStepsContent
        )
    )
    uiState.update {
        it.copy(
            nextSteps = nextSteps,
            isLoading = false,
            isError = false
        )
    }
}

private fun VelleRenSourceSuccessViewModel.onPresentFailure(
    error: Failure
) {
    // Only failures are tracked here, under the onboarding screen event with fatal-error and
    // next-steps-page parameters.
    analytics.track(
        VelleRenSourceEvents.Events.ONBOARDING_SCREEN, mutableListOf<EventParameter>(
            VelleRenSourceEvents.Errors.FATAL, VelleRenSourceEvents.Pages.NEXT_STEPS
        ),
        ALL_EXCEPT_MIXPANEL_AND_ITERABLE
    )
    // nextSteps is left as it was, so content from an earlier load stays in the state alongside
    // the error flag.
    uiState.update {
        it.copy(
            isLoading = false,
            isError = true
        )
    }
}
