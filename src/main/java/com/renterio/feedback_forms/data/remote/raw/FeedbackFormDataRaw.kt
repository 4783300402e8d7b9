package com.renterio.feedback_forms.data.remote.raw

import com.renterio.feedback_forms_api.domain.models.FeedbackForm

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so an empty object decodes without error.
 */
@JsonClass(generateAdapter = true)
data class FeedbackFormDataRaw(
    val id: String? = null,
    val title: String? = null,
    val type: FeedbackFormTypeRaw? = null
)

/** The form to present, or null where the backend has none (no id or no title). */
fun FeedbackFormDataRaw?.toDomain(): FeedbackForm? {
    if (this?.id == null || title == null) return null
    return FeedbackForm(id, title, (type ?: FeedbackFormTypeRaw.UNKNOWN).toFeedbackFormType())
}
