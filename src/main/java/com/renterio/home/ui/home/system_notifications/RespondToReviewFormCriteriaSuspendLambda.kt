/*
 * Success handler for a feedback-form response: it sends the criteria id to the view model's
 * actions channel.
 */
package com.renterio.home.ui.home.system_notifications

import com.renterio.feedback_forms_api.domain.models.FeedbackFormAction
import com.renterio.feedback_forms_api.domain.models.FeedbackFormRespondCriteria

internal class RespondToReviewFormCriteriaSuspendLambda(
    private val criteria: FeedbackFormRespondCriteria,
    private val viewModel: SystemNotificationsViewModel,
) : suspend (Unit) -> Unit {

    /**
     * The Unit result carries no data, so only the criteria captured at construction decides what
     * happens.
     */
    override suspend fun invoke(result: Unit) {
        // Any action other than ANSWERED sends nothing.
        if (criteria.action == FeedbackFormAction.ANSWERED) {
            viewModel.actions.send(
                ItemActionCallbackIdHolder(criteria.id)
            )
        }
    }
}
