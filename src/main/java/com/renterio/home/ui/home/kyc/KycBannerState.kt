/*
 * Holds the banner's current content; toString prints it under the shorter label State.
 */
package com.renterio.home.ui.home.kyc

internal data class KycBannerState(
    val content: KycBannerContent
) {
    override fun toString(): String = "State(content=$content)"
}
