/*
 * Declares nested Moshi JSON models: content holds a title and next steps, and each step has a
 * flag, an emoji, a title and a subtitle made of text, url and link text. Every field is nullable
 * and has a default that applies when its key is missing.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentRaw(
    val next_steps: List<NextStepRaw>? = emptyList(),
    val title: String? = ""
) {
    @JsonClass(generateAdapter = true)
    data class NextStepRaw(
        val completed: Boolean? = false,
        val emoji: String? = "",
        val subtitle: SubtitleRaw? = SubtitleRaw(),
        val title: String? = ""
    ) {
        @JsonClass(generateAdapter = true)
        data class SubtitleRaw(
            val text: String? = "",
            val url: String? = "",
            val url_text: String? = ""
        )
    }
}
