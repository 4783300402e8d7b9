package com.renterio.rest.authenticator.entities

import com.squareup.moshi.JsonClass

/**
 * Issue token entity with adapter.
 */
@JsonClass(generateAdapter = true)
data class IssueTokenRaw(val access_token: String?, val expires_in: Int?, val token_type: String?, val refresh_token: String?)
