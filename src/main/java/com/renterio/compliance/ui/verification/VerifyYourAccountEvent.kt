/*
 * Defines the signals the verify-your-account view model posts to its fragment: loading, error,
 * retry, set-up-later and address prompt. A NavigationEvent subgroup lets an observer handle every
 * screen change in one branch. Only VerifyID carries data, namely the compliance flow, token and
 * feature type that the verification screen needs.
 */
package com.renterio.compliance.ui.verification

import com.renterio.compliance.domain.models.ComplianceFlow
import com.renterio.compliance.domain.models.KycFeatureType

sealed class VerifyYourAccountEvent {
    object Loading : VerifyYourAccountEvent()
    object ShowError : VerifyYourAccountEvent()
    object ShowRetry : VerifyYourAccountEvent()
    object ShowSetUpLater : VerifyYourAccountEvent()
    object ShowAddressPrompt : VerifyYourAccountEvent()

    sealed class NavigationEvent : VerifyYourAccountEvent() {
        object NavigateToDocumentUpload : NavigationEvent()
        object NavigateToVideoVerification : NavigationEvent()
        object NavigateToAddressVerification : NavigationEvent()
        data class VerifyID(
            val complianceFlow: ComplianceFlow,
            val token: String,
            val featureType: KycFeatureType
        ) : NavigationEvent()
        object NavigateBack : NavigationEvent()
    }
}
