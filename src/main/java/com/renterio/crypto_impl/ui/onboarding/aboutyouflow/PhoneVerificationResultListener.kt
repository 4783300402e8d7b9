/*
 * Two fragment result listeners for the about-you flow read result Bundles and act on
 * AboutYouFlowFragment's view model. The verification listener passes a confirmed number to
 * updatePhoneNumber, or sends a Started event on back press. The phone input listener sends
 * Started only when its back-pressed flag is set.
 */
package com.renterio.crypto_impl.ui.onboarding.aboutyouflow

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.user.domain.model.PhoneNumber

class PhoneVerificationResultListener(private val fragment: AboutYouFlowFragment) :
    Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        val phoneNumber = result.getString("result_phone_verification_phone_number_key")
        val countryCode = result.getString("result_phone_verification_country_code_key")
        when {
            // This branch needs a true status and both strings. If either string is missing, the
            // result falls through to the back-press check, and if that flag is false too, nothing
            // happens.
            result.getBoolean("key_phone_status") && phoneNumber != null && countryCode != null -> {
                fragment.viewModel.updatePhoneNumber(
                    phoneNumber = PhoneNumber(
                        number = phoneNumber,
                        countryCode = countryCode,
                    )
                )
            }
            result.getBoolean("result_phone_verification_back_pressed_key") -> {
                fragment.viewModel._events.sendInScope(
                    fragment.viewModel.viewModelScope,
                    AboutYouFlowEvent.Started,
                )
            }
        }
    }
}

class PhoneInputResultListener(private val fragment: AboutYouFlowFragment) :
    Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        if (result.getBoolean("phone_input_back_pressed_key")) {
            fragment.viewModel._events.sendInScope(
                fragment.viewModel.viewModelScope,
                AboutYouFlowEvent.Started,
            )
        }
    }
}
