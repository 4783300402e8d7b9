/*
 * Events the phone verification screens emit. Verification carries the same four values as
 * PhoneInputFragmentDirections.ToPhoneVerification. The view model above sends only Verification
 * and NavigateBackEvent.
 */
package com.renterio.compliance.ui.phoneVerification

sealed class PhoneVerificationEvent {
  sealed class VerificationEvent : PhoneVerificationEvent() {

    data class Verification(
      val phoneNumber: String,
      val countryCode: String,
      val codeRequestTimestamp: Long,
      val feature: PhoneVerificationFlowFeature
    ) : VerificationEvent()

    object CancelEvent : VerificationEvent()

    object ResendCodeEvent : VerificationEvent()
  }

  object DoneEvent : PhoneVerificationEvent()

  object NavigateBackEvent : PhoneVerificationEvent()
}
