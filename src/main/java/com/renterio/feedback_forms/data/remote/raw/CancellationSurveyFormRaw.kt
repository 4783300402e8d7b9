/*
 * Cancellation survey request body, in which the id, the feedback and the string extras map may
 * each be null.
 */
package com.renterio.feedback_forms.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellationSurveyFormRaw(
    val id: String?,
    val feedback: String?,
    val extras: Map<String, String>?
) {
    companion object
}
