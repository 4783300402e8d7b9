/*
 * Holds free-text cancellation feedback plus string extras, with the id defaulting to
 * SURVEY_ID_VALUE unless a caller passes another.
 */
package com.renterio.feedback_forms_api.domain.models.cancellation_survey

const val EXTRA_PLAN_ID = "billing_plan_subscription_id"
private const val SURVEY_ID_VALUE = "subscription_cancellation"

data class CancellationSurveyForm(
    val id: String = SURVEY_ID_VALUE,
    val feedback: String,
    val extras: Map<String, String>
)
