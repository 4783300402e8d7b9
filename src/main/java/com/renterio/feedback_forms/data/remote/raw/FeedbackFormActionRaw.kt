/*
 * Wire form of a feedback form action, which Moshi reads and writes as a lowercase string.
 */
package com.renterio.feedback_forms.data.remote.raw

import com.squareup.moshi.Json

enum class FeedbackFormActionRaw {
    @Json(name = "dismissed")
    DISMISSED,

    @Json(name = "answered")
    ANSWERED;

    companion object
}
