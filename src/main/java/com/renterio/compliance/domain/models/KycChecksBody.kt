/*
 * Wraps one KycCheck with an id and an isAddress flag, both defaulted.
 */
package com.renterio.compliance.domain.models

data class KycChecksBody(
    val check: KycCheck,
    var id: String = "",
    val isAddress: Boolean = false
)
