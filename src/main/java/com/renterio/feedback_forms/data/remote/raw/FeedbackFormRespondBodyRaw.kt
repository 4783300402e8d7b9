/*
 * Request body for responding to a form: required id and action, optional string score.
 */
package com.renterio.feedback_forms.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackFormRespondBodyRaw(
    val id: String,
    val action: FeedbackFormActionRaw,
    val score: String?
) {
    companion object {

    }
}
