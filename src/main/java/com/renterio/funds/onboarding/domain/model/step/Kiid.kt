/*
 * Keeps an analytics tag, link, logo URL and title as Serializable strings.
 */
package com.renterio.funds.onboarding.domain.model.step

import java.io.Serializable

data class Kiid(
    val analyticsTag: String,
    val link: String,
    val logoUrl: String,
    val title: String
) : Serializable
