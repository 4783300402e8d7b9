/*
 * Groups four required legal document URLs into one Serializable object.
 */
package com.renterio.crypto.domain.models

import java.io.Serializable

data class CryptoLegalStuffLinks(
    val termsUrl: String,
    val paymentTermsUrl: String,
    val privacyPolicyUrl: String,
    val executionPolicyUrl: String,
) : Serializable
