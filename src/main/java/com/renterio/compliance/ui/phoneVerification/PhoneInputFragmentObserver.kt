/*
 * Reacts to the phone input view model, with the branch fixed by the action given at construction:
 * 0 treats each value as a State and redraws the input, flag and send button. Any other action
 * treats the value as a PhoneVerificationEvent and carries out the matching side effect, such as
 * navigation, a fragment result, a toast or the help sheet. A value of the wrong type makes the
 * cast throw.
 */
package com.renterio.compliance.ui.phoneVerification

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.renterio.compliance.R
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.showToast
import com.renterio.ui.button.PlumMaterialButton
import app.ui.util.hideKeyboardInActivity
import app.resources2.AppStrings as Strings

/**
 * Observer of the phone input screen: renders the state (action 0) or handles the events.
 */
class PhoneInputFragmentObserver(
    val fragment: PhoneInputFragment,
    val action: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val state = value as State
                fragment.binding.apply {
                    phoneInputLayout.prefixText = state.prefix
                    flagText.text = state.flagEmoji

                    val errorRes = state.errorMessage
                    phoneInputLayout.apply {
                        // errorMessage is a string resource id; null both turns the error off and
                        // clears its text.
                        isErrorEnabled = errorRes != null
                        error = errorRes?.let { fragment.getString(it) }
                        isEnabled = state.isInputEnabled
                    }

                    // While loading, the send button shows a centred spinner instead of its label.
                    sendCodeButton.setState(if (state.isLoading) {
                        PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                    } else {
                        PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                    })
                }
            }

            else -> {
                val event = value as PhoneVerificationEvent
                when (event) {
                    PhoneVerificationEvent.DoneEvent -> {
                        // No help sheet is shown when the fragment is no longer attached to a
                        // context.
                        fragment.context?.let {
                            HelpSheetLauncher.show(it)
                        }
                    }

                    PhoneVerificationEvent.VerificationEvent.CancelEvent -> {
                        // Send the result
                        val bundle = bundleOf("phone_input_back_pressed_key" to true)
                        // A listener registered for "request_phone_input_key" on the parent
                        // fragment manager receives this bundle with the back-pressed flag set to
                        // true.
                        fragment.parentFragmentManager.setFragmentResult("request_phone_input_key", bundle)

                        fragment.activity?.apply {
                            hideKeyboardInActivity()
                        }

                        // The keyboard is hidden before the back stack is popped, so it does not
                        // stay open over the previous screen.
                        fragment.findNavController().popBackStack()
                    }

                    is PhoneVerificationEvent.VerificationEvent.Verification -> {
                        // Passes the number, country code, request time and feature on as
                        // arguments of the verification screen.
                        fragment.findNavController().navigate(
                            PhoneInputFragmentDirections
                                .ToPhoneVerification(
                                    phoneNumber = event.phoneNumber,
                                    countryCode = event.countryCode,
                                    codeRequestedTimestamp = event.codeRequestTimestamp,
                                    feature = event.feature,
                                ),
                        )
                    }

                    PhoneVerificationEvent.NavigateBackEvent -> {
                        // Only a try-again-later toast, anchored to the send code button, is
                        // shown; the screen stays where it is.
                        val text = fragment.getString(Strings.tryAgainLaterKey)
                        fragment.showToast(text, fragment.binding.sendCodeButton)
                    }

                    PhoneVerificationEvent.VerificationEvent.ResendCodeEvent -> {
                        fragment.findNavController().navigate(
                            ActionOnlyNavDirections(R.id.to_country_selection),
                        )
                    }
                }
            }
        }
    }
}
