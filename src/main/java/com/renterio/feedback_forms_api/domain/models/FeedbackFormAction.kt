/*
 * Lists the two outcomes recorded for a feedback form, dismissed or answered.
 */
package com.renterio.feedback_forms_api.domain.models

enum class FeedbackFormAction {
    DISMISSED, ANSWERED
}
