package com.renterio.compliance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.navigation.api.MailAuthorizationStore
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources2.AppStrings
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.compliance.domain.models.KycFeatureStatus
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.ui.pending.KycChecksLoadingFragment
import com.renterio.compliance.ui.verification.VerifyYourAccountFragment
import com.renterio.compliance.ui.verification.VerifyYourAccountView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerifyYourAccountTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aFeaturesChecksNeedingTheUserOpenVerifyYourAccountWhoseCapturedDocumentAndFaceVideoTheBackendThenVerifies() {
        val (activity, host) = startSignedIn()
        var result: Bundle? = null
        host.childFragmentManager.setFragmentResultListener("request_key_kyc_status", activity) { _, b -> result = b }
        // The card's KYC link: its checks need the user, so the loading screen opens verify your account.
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<MailAuthorizationStore> { parametersOf(KycFeatureType.CARD) })
        settleUntil { host.childFragmentManager.primaryNavigationFragment is VerifyYourAccountFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as VerifyYourAccountFragment
        // The address is verified already; the identity document and the face video are still to capture.
        settleUntil { screen.binding.pmrIdVideo.visibility == View.VISIBLE }
        assertTrue(screen.binding.pmrId.texts().any { it.text == screen.getString(AppStrings.kyc_idDocumentsText) })
        assertTrue(screen.binding.pmrPoa.texts().any { it.text == screen.getString(AppStrings.verifyYourAccount_yourIdReadySubtitle) })

        fun capture(row: View, extra: String, id: String) = capture(activity, row, extra, id)
        // Leaving the capture hands nothing back: the document is still to capture.
        screen.binding.pmrId.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(VerifyYourAccountView.IDVerify.NonVerifiedState, screen.viewModel.idVerify)
        assertEquals(listOf("CAPTURE_DOCUMENT"), capture(screen.binding.pmrId, IxsafenFactory.EXTRA_DOCUMENT_FRONT, "doc-front-7"))
        assertTrue(screen.binding.pmbUpload.visibility != View.VISIBLE)
        assertEquals(listOf("CAPTURE_FACE"), capture(screen.binding.pmrIdVideo, IxsafenFactory.EXTRA_FACE, "face-7"))
        settleUntil { screen.binding.pmbUpload.visibility == View.VISIBLE }

        screen.binding.pmbUpload.performClick()
        settleUntil { screen.viewModel.kycResponse.status == KycFeatureStatus.PENDING }
        activity.onBackPressedDispatcher.onBackPressed()
        settleUntil { host.childFragmentManager.primaryNavigationFragment is KycChecksLoadingFragment }
        settleUntil { result != null }
        assertEquals(KycFeatureStatus.VERIFIED, result?.getSerializable("key_kyc_status"))
    }

    /** Each row starts the capture of its step; the device hands back what it captured. */
    private fun capture(activity: Activity, row: View, extra: String, id: String): List<String>? {
        row.performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra(extra, id))
        shadowOf(Looper.getMainLooper()).idle()
        return capture.intent.getStringArrayExtra(IxsafenFactory.EXTRA_STEPS)?.toList()
    }

    /** The card's verify your account, opened by its KYC link, with a document and a face video captured (ids ending in [n]), ready to upload. */
    private fun openTheCardsVerificationWithBothCaptured(activity: Activity, host: NavHostFragment, n: String): VerifyYourAccountFragment {
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<MailAuthorizationStore> { parametersOf(KycFeatureType.CARD) })
        settleUntil { host.childFragmentManager.primaryNavigationFragment is VerifyYourAccountFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as VerifyYourAccountFragment
        settleUntil { screen.binding.pmrIdVideo.visibility == View.VISIBLE }
        capture(activity, screen.binding.pmrId, IxsafenFactory.EXTRA_DOCUMENT_FRONT, "doc-front-$n")
        capture(activity, screen.binding.pmrIdVideo, IxsafenFactory.EXTRA_FACE, "face-$n")
        settleUntil { screen.binding.pmbUpload.visibility == View.VISIBLE }
        return screen
    }

    @Test
    fun checksTheBackendRefusesToTakeHideTheUploadAndAskForTheCapturesAgain() {
        val (activity, host) = startSignedIn()
        val screen = openTheCardsVerificationWithBothCaptured(activity, host, "8")

        http("PUT", "/_stub/kyc/feature/failures", """{"count":1}""")
        screen.binding.pmbUpload.performClick()
        // The rows are set again from the checks' last status: both captures are to be made again.
        settleUntil { screen.binding.pmrId.texts().any { it.text == screen.getString(AppStrings.kyc_idDocumentsText) } }
        assertTrue(screen.binding.pmrIdVideo.texts().any { it.text == screen.getString(AppStrings.kyc_recordVideoText) })
        assertTrue(screen.binding.pmbUpload.visibility != View.VISIBLE)
        assertTrue(http("POST", "/v1/kyc/feature/card").contains("\"status\":\"action_required\""))
    }

    @Test
    fun theFaceVideoUploadedIsSentAsAFacialSimilarityCheck() {
        val (activity, host) = startSignedIn()
        val screen = openTheCardsVerificationWithBothCaptured(activity, host, "9")
        screen.binding.pmbUpload.performClick()
        settleUntil { screen.viewModel.kycResponse.status == KycFeatureStatus.PENDING }
        // The backend holds the face video under its own check, not as a second identity check.
        val status = http("POST", "/v1/kyc/feature/card")
        assertTrue(status, status.contains("\"type\":\"facial_similarity\""))
    }

    @Test
    fun aCheckTheBackendFailedShowsUnableToVerifyAndItsDocumentIsCapturedAgain() {
        val (activity, host) = startSignedIn()
        // An identity check sent earlier without a capture, which the backend fails.
        http("POST", "/v1/kyc/feature/crypto/checks", """{"checks":[{"type":"identity_verification","provider":"ixsafen","data":{"id":"","type":"document_validity"}}]}""")
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<MailAuthorizationStore> { parametersOf(KycFeatureType.CRYPTO) })
        settleUntil { host.childFragmentManager.primaryNavigationFragment is VerifyYourAccountFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as VerifyYourAccountFragment
        settleUntil { screen.binding.pmrId.texts().any { it.text == screen.getString(AppStrings.kyc_unableToVerifyText) } }
        screen.binding.pmrId.performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(IxsafenFactory.ACTION_CAPTURE, capture.action)
        // Crypto's capture lets the user choose a passport, an identity card or a driving licence only.
        assertEquals(listOf("PASSPORT", "NATIONAL_IDENTITY_CARD", "DRIVING_LICENCE"), capture.getStringArrayExtra(IxsafenFactory.EXTRA_DOCUMENT_TYPES)?.toList())
        // It starts with the token that the backend gave the failed check to capture it again.
        assertTrue(http("POST", "/v1/kyc/feature/crypto").contains("\"token\":\"${capture.getStringExtra(IxsafenFactory.EXTRA_TOKEN)}\""))
    }
}
