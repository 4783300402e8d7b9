package com.renterio.funds.onboarding.domain.model.step

import java.io.Serializable

/**
 * One document of the legal stuff step's last bits; only subtitle may be null.
 */
data class LastBitsOfLegalStuff(
    val analyticsTag: String,
    val link: String,
    val title: String,
    val subtitle: String?,
    val isDownloadable: Boolean
) : Serializable
