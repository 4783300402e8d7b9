package com.renterio.google_pay_impl.domain.models

/**
 * The Google Pay API version a wallet configuration asks for (its major and minor numbers, as the
 * request JSON's apiVersion and apiVersionMinor).
 */
data class ApiVersion(
    val major: Int,
    val minor: Int,
)
