/*
 * Pairs a link status with a list of bank logo strings.
 */
package com.renterio.user_overview.domain.models

data class LinkingOverview(
    val status: LinkStatus,
    val bankLogos: List<String>,
)
