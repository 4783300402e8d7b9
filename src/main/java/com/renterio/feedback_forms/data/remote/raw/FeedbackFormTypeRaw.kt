/*
 * Maps the wire type names "unknown" and "nps_question" to enum constants and converts each one to
 * the matching domain FeedbackFormType.
 */
package com.renterio.feedback_forms.data.remote.raw

import com.renterio.feedback_forms_api.domain.models.FeedbackFormType
import com.squareup.moshi.Json

enum class FeedbackFormTypeRaw {

    @Json(name = "unknown")
    UNKNOWN,

    @Json(name = "nps_question")
    NPS;

    fun toFeedbackFormType(): FeedbackFormType {
        return when (this) {
            NPS -> FeedbackFormType.NPS
            UNKNOWN -> FeedbackFormType.UNKNOWN
        }
    }
}
