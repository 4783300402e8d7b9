/*
 * Builds the navigation steps out of the linking check, pairing each nav-graph action id with a
 * Bundle of arguments. The Bundle keys and value types must match what the destination reads. For
 * example, `scaMethods` is written as a String array, which `LinkingCheckFragmentArgs.fromBundle`
 * reads back with getStringArray.
 */
package com.renterio.banks_impl.ui.linkingcheck

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.banks.domain.models.ConsentedError
import com.renterio.banks.domain.models.ConsentedInstitution
import com.renterio.banks.domain.models.ScaMethod
import com.renterio.banks_impl.R

/** Where the linking check goes on to: each step's action in nav_graph_institution_list with its arguments. */
class LinkingCheckFragmentDirections private constructor() {

    /**
     * Callers see only the NavDirections interface. The data class gives equality by action id and
     * Bundle.
     */
    private data class Direction(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun error(bankDisplayName: String, bankLogo: String, error: ConsentedError): NavDirections =
            Direction(R.id.action_linkingCheckFragment_to_linkingFailedFragment, Bundle().apply {
                putString("bankDisplayName", bankDisplayName)
                putString("bankLogo", bankLogo)
                // putSerializable accepts only a Serializable value, so ConsentedError must
                // implement it for this to compile. The same holds for ConsentedInstitution and
                // ScaMethod below.
                putSerializable("error", error)
            })

        fun fundingSourceSetup(consentedInstitution: ConsentedInstitution): NavDirections =
            Direction(R.id.action_linkingCheckFragment_to_fundingSourceSetup, Bundle().apply {
                putSerializable("consentedInstitution", consentedInstitution)
            })

        fun finished(bankDisplayName: String, bankLogo: String, defaultConsentDuration: Int): NavDirections =
            Direction(R.id.action_linkingCheckFragment_to_linkingSuccessFragment, Bundle().apply {
                putString("bankDisplayName", bankDisplayName)
                putString("bankLogo", bankLogo)
                // The duration is stored as an Int, and a reader using getInt gets 0 if the key is
                // absent.
                putInt("defaultConsentDuration", defaultConsentDuration)
            })

        fun smsOtp(institutionDisplayName: String, chosenScaMethod: ScaMethod, session: String): NavDirections =
            Direction(R.id.action_linkingCheckFragment_to_institutionSmsOtpFragment, Bundle().apply {
                putString("institutionDisplayName", institutionDisplayName)
                putSerializable("chosenScaMethod", chosenScaMethod)
                putString("session", session)
            })

        /**
         * touchOtp writes the same three keys as smsOtp and adds the offered methods under
         * `scaMethods`.
         */
        fun touchOtp(institutionDisplayName: String, chosenScaMethod: ScaMethod, session: String, scaMethods: Array<String>): NavDirections =
            Direction(R.id.action_linkingCheckFragment_to_institutionTouchOtpFragment, Bundle().apply {
                putString("institutionDisplayName", institutionDisplayName)
                putSerializable("chosenScaMethod", chosenScaMethod)
                putString("session", session)
                putStringArray("scaMethods", scaMethods)
            })
    }
}
