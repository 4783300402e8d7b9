/*
 * Turns taps on the phone input screen into view model calls, with the branch fixed by the action
 * given at construction: 0 submits the typed number, 1 records a country code tap and asks for
 * country selection, and any other value cancels. No navigation happens here; it follows from the
 * event that the observer of viewModel.events receives.
 */
package com.renterio.compliance.ui.phoneVerification

import android.telephony.PhoneNumberUtils
import android.view.View
import com.renterio.compliance.ui.analytics.PhoneVerification
import com.renterio.compliance.ui.analytics.PhoneVerificationButton
import com.renterio.compliance.ui.analytics.PhoneVerificationPage
import app.ui.util.editableToString

/**
 * Click listener of the phone input screen: send code (0), country code (1) or back.
 */
class PhoneInputClickListener(
    val fragment: PhoneInputFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val text = fragment.binding.phoneInput.text.editableToString()
                val viewModel = fragment.viewModel
                // normalizeNumber drops separators, so "+1 555-0100" is submitted as "+15550100".
                viewModel.onPhoneNumberSubmitted(PhoneNumberUtils.normalizeNumber(text))
            }

            1 -> {
                val viewModel = fragment.viewModel
                val analytics = viewModel.analytics
                // Only the CARD and CRYPTO features send a tracking event, each with its own page
                // and button labels.
                when (analytics.feature) {
                    PhoneVerificationFlowFeature.CARD -> analytics.trackEvents(
                        PhoneVerification.TAP_COUNTRY_CODE,
                        listOf(PhoneVerificationPage.PHONE_NUMBER, PhoneVerificationButton.SELECT_COUNTRY),
                    )

                    PhoneVerificationFlowFeature.CRYPTO -> analytics.trackEvents(
                        PhoneVerification.CRYPTO_TAP_BUTTON,
                        listOf(PhoneVerificationPage.ONBOARDING_PHONE_NUMBER, PhoneVerificationButton.COUNTRY_CODE),
                    )
                }
                // PhoneInputFragmentObserver answers ResendCodeEvent by opening the country
                // selection screen.
                viewModel.events.value = PhoneVerificationEvent.VerificationEvent.ResendCodeEvent
            }

            else -> fragment.viewModel.events.value = PhoneVerificationEvent.VerificationEvent.CancelEvent
        }
    }
}
