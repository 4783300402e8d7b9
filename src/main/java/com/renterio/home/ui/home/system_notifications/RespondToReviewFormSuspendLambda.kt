/*
 * Handles a review-form response in two steps. First it removes the net promoter score banners
 * from the content state, so they leave the screen before the network call. Then it sends the
 * criteria to the repository, and on success hands off to
 * RespondToReviewFormCriteriaSuspendLambda.
 */
package com.renterio.home.ui.home.system_notifications

import com.renterio.core.onSuccessSuspended
import com.renterio.feedback_forms_api.domain.models.FeedbackFormRespondCriteria
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

private class RespondToReviewFormSuspendLambda(
    private val viewModel: SystemNotificationsViewModel,
    private val criteria: FeedbackFormRespondCriteria,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.uiState.value as? ViewState.Content)?.let { contentState ->
            val oldBanners = contentState.banners

            //Filter out NetPromoterScore from the banners
            val newBanners = oldBanners.filterNot { it is Banner.NetPromoterScore }
            // If filtering leaves nothing, the state becomes Empty rather than an empty Content.
            viewModel.uiState.value =
                if (newBanners.isEmpty()) ViewState.Empty
                else ViewState.Content(newBanners.toImmutableList())

            if (newBanners.isNotEmpty())
                // Moves back to the first page, because the old page index may no longer fit the
                // shorter list.
                viewModel.onPageSelected(0)
        }
        // This runs whether or not the state was Content.
        val result = viewModel.feedbackFormsRepository.respond(criteria)
        result.onSuccessSuspended(
            RespondToReviewFormCriteriaSuspendLambda(criteria, viewModel)
        )
    }
}
