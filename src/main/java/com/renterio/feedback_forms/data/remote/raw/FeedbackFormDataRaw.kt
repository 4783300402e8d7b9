package com.renterio.feedback_forms.data.remote.raw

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
