/*
 * OTP details kept as strings; the display name and session may also be null.
 */
package com.renterio.banks_impl.ui.linkingcheck

internal data class OtpData(
    val institutionDisplayName: String? = "",
    val session: String? = "",
    val chosenScaMethod: String = "",
    val scaMethods: String = ""
)
