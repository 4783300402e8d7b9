/*
 * Bundles an institution's data with its OTP data in one value.
 */
package com.renterio.banks_impl.ui.linkingcheck

internal data class LinkingData(
    val institutionData: InstitutionData,
    val otpData: OtpData
)
