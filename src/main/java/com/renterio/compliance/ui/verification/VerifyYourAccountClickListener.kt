package com.renterio.compliance.ui.verification

import android.view.View
import com.renterio.compliance.domain.models.ComplianceFlow
import com.renterio.compliance.domain.models.KycCheckType
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.ui.analytics.KycAnalytics
import com.renterio.compliance.ui.verification.VerifyYourAccountView.IDVerify
import com.renterio.compliance.ui.verification.VerifyYourAccountView.IdVideoVerify
import com.renterio.compliance.ui.verification.VerifyYourAccountView.PoAVerify

/**
 * clickId picks the button: 0 verify account, 1 set up later, 2 document upload, 3 ID
 * verification, 4 proof of address, and any other value video verification.
 */
internal class VerifyYourAccountClickListener(private val fragment: VerifyYourAccountFragment, private val clickId: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(clickId)
        {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.analytics.trackEvent(
                    KycAnalytics.Events.KYC_SCREEN_TAP,
                    mapOf(
                        "button_name" to KycAnalytics.Buttons.VERIFY_ACCOUNT.value,
                        "page_name" to KycAnalytics.Pages.VERIFY_YOUR_ACCOUNT.value
                    )
                )
                if (viewModel.usesNewApi) {
                    // A proof of address that is ready to upload needs a picked document
                    if (viewModel.poAVerifyState.isReadyToUpload() && viewModel.addressDocument.isNullOrEmpty()) {
                        // Returning here means the address check is never marked ready to upload
                        // without a document.
                        viewModel.events.i(VerifyYourAccountEvent.ShowError)
                        return
                    }
                    // Only a proof of address that is ready to upload updates the address check;
                    // other states go straight to the feature-wide update.
                    if (viewModel.poAVerifyState.isReadyToUpload()) {
                        viewModel.updateKycCheck(KycCheckType.ADDRESS_VERIFICATION, isReadyToUpload = true)
                    }
                    viewModel.events.i(VerifyYourAccountEvent.Loading)
                    viewModel.updateKycChecksForFeature()
                } else if (!viewModel.addressDocument.isNullOrEmpty()) {
                    viewModel.events.i(VerifyYourAccountEvent.Loading)
                    viewModel.uploadAddressDocument()
                } else {
                    viewModel.events.i(VerifyYourAccountEvent.ShowError)
                }
            }
            1 -> {
                val viewModel = fragment.viewModel
                viewModel.analytics.trackEvent(
                    KycAnalytics.Events.KYC_SCREEN_TAP,
                    mapOf(
                        "button_name" to KycAnalytics.Buttons.SET_UP_LATER.value,
                        "page_name" to KycAnalytics.Pages.VERIFY_YOUR_ACCOUNT.value
                    )
                )
                viewModel.events.i(VerifyYourAccountEvent.NavigationEvent.NavigateBack)
            }
            // This button is the only one that tracks no tap event.
            2 -> {fragment.viewModel.events.i(VerifyYourAccountEvent.NavigationEvent.NavigateToDocumentUpload)}
            3 -> {
                val viewModel = fragment.viewModel
                viewModel.analytics.trackEvent(
                    KycAnalytics.Events.KYC_SCREEN_TAP,
                    mapOf(
                        "button_name" to KycAnalytics.Buttons.ID_VERIFICATION.value,
                        "page_name" to KycAnalytics.Pages.VERIFY_YOUR_ACCOUNT.value
                    )
                )
                // Without a document token the tap is tracked but does nothing else.
                val token = viewModel.documentToken ?: return
                // The old API opens ID verification whatever the current ID state is.
                if (viewModel.usesNewApi) {
                    when (viewModel.idVerifyState) {
                        // Taps while pending, verified or ready to upload are ignored.
                        IDVerify.PendingState -> {}
                        IDVerify.TryAgainState, IDVerify.NonVerifiedState -> viewModel.events.i(
                            VerifyYourAccountEvent.NavigationEvent.VerifyID(
                                ComplianceFlow.DOCUMENT,
                                token,
                                KycFeatureType.toKycFeatureType(viewModel.feature)
                            )
                        )
                        IDVerify.VerifiedState, IDVerify.ReadyToUploadState -> {}
                    }
                } else {
                    viewModel.events.i(
                        VerifyYourAccountEvent.NavigationEvent.VerifyID(
                            ComplianceFlow.DOCUMENT,
                            token,
                            KycFeatureType.toKycFeatureType(viewModel.feature)
                        )
                    )
                }
            }
            4 -> {
                val viewModel = fragment.viewModel
                viewModel.analytics.trackEvent(
                    KycAnalytics.Events.KYC_SCREEN_TAP,
                    mapOf(
                        "button_name" to KycAnalytics.Buttons.PROOF_ADDRESS_VERIFICATION.value,
                        "page_name" to KycAnalytics.Pages.VERIFY_YOUR_ACCOUNT.value
                    )
                )
                if (viewModel.usesNewApi) {
                    when (viewModel.poAVerifyState) {
                        is PoAVerify.PendingState -> {}
                        is PoAVerify.NonVerifiedState, PoAVerify.TryAgainState -> {
                            viewModel.events.i(VerifyYourAccountEvent.NavigationEvent.NavigateToAddressVerification)
                            // Runs after the navigation event, and only for the non-verified and
                            // try-again states.
                            viewModel.onAddressVerificationOpened()
                        }
                        else -> {}
                    }
                } else {
                    viewModel.events.i(VerifyYourAccountEvent.NavigationEvent.NavigateToAddressVerification)
                }
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.analytics.trackEvent(
                    KycAnalytics.Events.KYC_SCREEN_TAP,
                    mapOf(
                        "button_name" to KycAnalytics.Buttons.VIDEO_VERIFICATION.value,
                        "page_name" to KycAnalytics.Pages.VERIFY_YOUR_ACCOUNT.value
                    )
                )
                val token = viewModel.videoToken ?: return
                // Unlike the other buttons, video verification checks its state whatever
                // usesNewApi is.
                when (viewModel.idVideoVerifyState) {
                    is IdVideoVerify.PendingState -> {}
                    is IdVideoVerify.NonVerifiedState, IdVideoVerify.TryAgainState -> viewModel.events.i(
                        VerifyYourAccountEvent.NavigationEvent.VerifyID(
                            ComplianceFlow.VIDEO,
                            token,
                            KycFeatureType.toKycFeatureType(viewModel.feature)
                        )
                    )
                    else -> {}
                }
            }
        }
    }
}
