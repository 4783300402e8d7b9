/*
 * One named get-started step with its list of content entries.
 */
package com.renterio.getstarted.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStartedStepRaw(
    val name: String,
    val content: List<StepContentRaw>,
)
