/*
 * Defines the closed set of navigation steps a linking check can emit; every concrete event is a
 * Step, so a when over Step can be exhaustive. LinkingFinished and Error carry the bank's name and
 * logo, and the two OTP steps carry a session and the chosen SCA method.
 */
package com.renterio.banks_impl.ui.linkingcheck

import com.renterio.banks.domain.models.ConsentedError
import com.renterio.banks.domain.models.ConsentedInstitution
import com.renterio.banks.domain.models.ScaMethod

sealed class LinkingCheckEvent {
    sealed class Step: LinkingCheckEvent() {
        data class LinkingFinished(
            val institutionName: String,
            val institutionLogo: String,
            val defaultConsentDuration: Int
        ) : Step()
        data class FundingSourceSetup(
            val consentedInstitution: ConsentedInstitution
        ) : Step()
        data class SmsOtp(
            val institutionDisplayName: String,
            val chosenScaMethod: ScaMethod,
            val session: String
        ) : Step()
        /**
         * Unlike SmsOtp, this step also carries the full list of SCA methods.
         */
        data class TouchOtp(
            val institutionDisplayName: String,
            val chosenScaMethod: ScaMethod,
            val scaMethods: List<ScaMethod>,
            val session: String
        ) : Step()
        data class Error(
            val bankDisplayName: String,
            val bankLogo: String,
            val error: ConsentedError
        ) : Step()
    }
}
