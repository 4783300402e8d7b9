/*
 * Closed set of verification outcomes: idle, failed, verified, or a chat handoff that is
 * unavailable, closed, or carries the number to hand on.
 */
package com.renterio.compliance.ui.phoneVerification

sealed class VerificationState {

    object Idle : VerificationState()
    object Failed : VerificationState()
    object Verified : VerificationState()
    sealed class ChatHandoff : VerificationState() {
        object ChatUnavailable : ChatHandoff()
        object ChatClosed : ChatHandoff()
        data class ChatToAHuman(val phoneNumber: String, val countryCode: String) : ChatHandoff()
    }
}
