/*
 * Handles taps on the verify-your-account screen. Each instance is bound to one fragment and one
 * clickId, and onClick branches on that id to run a single button's behaviour. Every branch except
 * id 2 first records a KYC_SCREEN_TAP analytics event with the button and page names. It then
 * reads the fragment's view model and posts a VerifyYourAccountEvent to uiEvents, and some
 * branches also start work on the view model. Several branches act differently when isCombinedFlow
 * is set; in that case the row's current state decides whether anything happens.
 */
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
 * The clickId is fixed at construction, so the fragment needs a separate listener for each button,
 * and the clicked view passed to onClick is never read.
 */
internal class VerifyYourAccountClickListener(private val fragment: VerifyYourAccountFragment, private val clickId: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // Ids 0 to 4 map to fixed buttons. Any other value, including a negative one, is handled
        // as the video verification button.
        when(clickId)
        {
            0 -> {
                val viewModel = fragment.viewModel
                // Analytics is tracked before any check, so the tap is recorded even when the
                // branch then returns early or posts ShowError.
                viewModel.analyticsUseCase.track(
                    KycAnalytics.Events.KYC_SCREEN_TAP,
                    mapOf(
                        "button_name" to KycAnalytics.Buttons.VERIFY_ACCOUNT.value,
                        "page_name" to KycAnalytics.Pages.VERIFY_YOUR_ACCOUNT.value
                    )
                )
                // In the combined flow, the address check body is added only when the proof of
                // address row is ready to upload, and it is added before updateKycChecksForFeature
                // runs. Example: a ready row with a token adds the check and then updates, while a
                // row that is not ready goes straight to the update.
                if (viewModel.isCombinedFlow) {
                    // A proof of address that is ready to upload needs a picked document
                    if (viewModel.poAVerify.isReadyToUpload() && viewModel.addressToken.isNullOrEmpty()) {
                        viewModel.uiEvents.setValue(VerifyYourAccountEvent.ShowError)
                        return
                    }
                    if (viewModel.poAVerify.isReadyToUpload()) {
                        viewModel.addCheckBody(KycCheckType.ADDRESS_VERIFICATION, isAddress = true)
                    }
                    // Loading is posted before the view model call, so the screen switches to its
                    // loading state before the work begins.
                    viewModel.uiEvents.setValue(VerifyYourAccountEvent.Loading)
                    viewModel.updateKycChecksForFeature()
                } else if (!viewModel.addressToken.isNullOrEmpty()) {
                    viewModel.uiEvents.setValue(VerifyYourAccountEvent.Loading)
                    viewModel.uploadAddressDocument()
                } else {
                    viewModel.uiEvents.setValue(VerifyYourAccountEvent.ShowError)
                }
            }
            1 -> {
                val viewModel = fragment.viewModel
                viewModel.analyticsUseCase.track(
                    KycAnalytics.Events.KYC_SCREEN_TAP,
                    mapOf(
                        "button_name" to KycAnalytics.Buttons.SET_UP_LATER.value,
                        "page_name" to KycAnalytics.Pages.VERIFY_YOUR_ACCOUNT.value
                    )
                )
                viewModel.uiEvents.setValue(VerifyYourAccountEvent.NavigationEvent.NavigateBack)
                // NavigateBack opens the proof of address flow (toPoaFlow), which hands its document
                // back here: the rows are kept for the return, as the address row's branch keeps them.
                viewModel.saveStates()
            }
            // Unlike the other buttons, document upload tracks no analytics and checks no state
            // before navigating.
            2 -> {fragment.viewModel.uiEvents.setValue(VerifyYourAccountEvent.NavigationEvent.NavigateToDocumentUpload)}
            3 -> {
                val viewModel = fragment.viewModel
                viewModel.analyticsUseCase.track(
                    KycAnalytics.Events.KYC_SCREEN_TAP,
                    mapOf(
                        "button_name" to KycAnalytics.Buttons.ID_VERIFICATION.value,
                        "page_name" to KycAnalytics.Pages.VERIFY_YOUR_ACCOUNT.value
                    )
                )
                // Without an identity token, the tap has no effect beyond the analytics already
                // sent.
                val token = viewModel.identityToken ?: return
                if (viewModel.isCombinedFlow) {
                    // In the combined flow, only a not-verified or try-again row opens ID
                    // verification. Pending, verified and ready-to-upload rows ignore the tap.
                    when (viewModel.idVerify) {
                        IDVerify.PendingState -> {}
                        IDVerify.TryAgainState, IDVerify.NonVerifiedState -> viewModel.uiEvents.setValue(
                            VerifyYourAccountEvent.NavigationEvent.VerifyID(
                                ComplianceFlow.DOCUMENT,
                                token,
                                KycFeatureType.toKycFeatureType(viewModel.feature)
                            )
                        )
                        IDVerify.VerifiedState, IDVerify.ReadyToUploadState -> {}
                    }
                } else {
                    // Outside the combined flow, the ID row navigates whatever its state.
                    viewModel.uiEvents.setValue(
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
                viewModel.analyticsUseCase.track(
                    KycAnalytics.Events.KYC_SCREEN_TAP,
                    mapOf(
                        "button_name" to KycAnalytics.Buttons.PROOF_ADDRESS_VERIFICATION.value,
                        "page_name" to KycAnalytics.Pages.VERIFY_YOUR_ACCOUNT.value
                    )
                )
                if (viewModel.isCombinedFlow) {
                    // Only not-verified and try-again rows open address verification, and the row
                    // states are saved so they survive the trip. Every other state ignores the
                    // tap.
                    when (viewModel.poAVerify) {
                        is PoAVerify.PendingState -> {}
                        is PoAVerify.NonVerifiedState, PoAVerify.TryAgainState -> {
                            viewModel.uiEvents.setValue(VerifyYourAccountEvent.NavigationEvent.NavigateToAddressVerification)
                            viewModel.saveStates()
                        }
                        else -> {}
                    }
                } else {
                    // This non-combined path navigates without calling saveStates.
                    viewModel.uiEvents.setValue(VerifyYourAccountEvent.NavigationEvent.NavigateToAddressVerification)
                }
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.analyticsUseCase.track(
                    KycAnalytics.Events.KYC_SCREEN_TAP,
                    mapOf(
                        "button_name" to KycAnalytics.Buttons.VIDEO_VERIFICATION.value,
                        "page_name" to KycAnalytics.Pages.VERIFY_YOUR_ACCOUNT.value
                    )
                )
                // Unlike the ID and address rows, the video row checks its state in both flows. A
                // missing facial token, or any state other than not-verified or try-again, leaves
                // the tap without effect.
                val token = viewModel.facialToken ?: return
                when (viewModel.idVideoVerify) {
                    is IdVideoVerify.PendingState -> {}
                    is IdVideoVerify.NonVerifiedState, IdVideoVerify.TryAgainState -> viewModel.uiEvents.setValue(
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
