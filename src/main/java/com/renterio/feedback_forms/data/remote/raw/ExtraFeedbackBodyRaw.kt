/*
 * JSON request body that pairs a required id with required feedback text.
 */
package com.renterio.feedback_forms.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExtraFeedbackBodyRaw(
    val id: String,
    val feedback: String
)
