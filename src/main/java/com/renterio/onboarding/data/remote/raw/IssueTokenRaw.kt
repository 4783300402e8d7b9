/*
 * Holds four nullable token fields whose properties keep the snake_case JSON key names.
 */
package com.renterio.onboarding.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IssueTokenRaw(
    val access_token: String?,
    val expires_in: Int?,
    val token_type: String?,
    val refresh_token: String?,
) {
    companion object
}
