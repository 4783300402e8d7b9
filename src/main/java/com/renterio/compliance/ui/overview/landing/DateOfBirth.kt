package com.renterio.compliance.ui.overview.landing

/**
 * Landing state carrying only the ixsafenToken. Instances with equal tokens are equal.
 */
data class DateOfBirth(val ixsafenToken: String) : OverviewLandingState
