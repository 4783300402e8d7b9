/*
 * Response wrapper whose nested feedback object is null when the key is absent.
 */
package com.renterio.feedback_forms.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackFormRaw(
    val feedback: FeedbackFormDataRaw? = null
)
