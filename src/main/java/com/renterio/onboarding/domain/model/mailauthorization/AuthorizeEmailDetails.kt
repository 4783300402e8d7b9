/*
 * Holds a single string value named ok, compared by value as a data class.
 */
package com.renterio.onboarding.domain.model.mailauthorization

data class AuthorizeEmailDetails(val ok: String)
