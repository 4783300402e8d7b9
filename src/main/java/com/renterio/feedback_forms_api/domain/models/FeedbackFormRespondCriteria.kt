/*
 * Pairs a form id with its action and a nullable score; MIN_GOOD_SCORE is fixed at 4.
 */
package com.renterio.feedback_forms_api.domain.models

const val MIN_GOOD_SCORE = 4

data class FeedbackFormRespondCriteria(
    val id: String,
    val action: FeedbackFormAction,
    val score: Int?
)
