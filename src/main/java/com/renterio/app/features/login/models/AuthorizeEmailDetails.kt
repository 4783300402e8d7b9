/*
 * Carries the single ok value produced by AuthorizeEmailRaw.toLoginDetails().
 */
package com.renterio.app.features.login.models

data class AuthorizeEmailDetails(
    val ok: String
)
