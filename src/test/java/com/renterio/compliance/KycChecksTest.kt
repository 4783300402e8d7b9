/*
 * Checks the feature KYC loading screen opened through the MailAuthorizationStore route for
 * STOCKS, which reports its outcome as a fragment result under request_key_kyc_status. The first
 * test posts two checks that the backend marks pending and expects VERIFIED to be handed back. The
 * second makes the backend's status call fail once and expects the failed text and done button
 * with no result at all. Each test registers its listener before navigating, and tearDown stops
 * the app after each.
 */
package com.renterio.compliance

import android.os.Bundle
import android.view.View
import app.compliance.binding.KycChecksLoadingBinding
import app.navigation.api.MailAuthorizationStore
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.compliance.domain.models.KycFeatureStatus
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.ui.pending.KycChecksLoadingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KycChecksTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aFeaturesKycFlowHandsBackVerifiedOnceTheBackendHasPassedTheChecksSent() {
        val (activity, host) = startSignedIn()
        // Two checks for the stocks feature, a document and a face; the post answers pending, and
        // the screen is later expected to read verified.
        val checks = """{"checks":[{"type":"identity_verification","provider":"ixsafen","data":{"id":"doc-1","type":"document_validity"}},""" +
            """{"type":"facial_similarity","provider":"ixsafen","data":{"id":"face-1","type":"facial_similarity"}}]}"""
        assertTrue(http("POST", "/v1/kyc/feature/stocks/checks", checks).contains("\"status\":\"pending\""))
        var result: Bundle? = null
        // Registered before navigating, so a result set as soon as the screen loads is not missed;
        // the activity as lifecycle owner keeps the listener alive for the whole test.
        host.childFragmentManager.setFragmentResultListener("request_key_kyc_status", activity) { _, b -> result = b }
        // The link that the KYC step of the investments onboarding opens for its feature.
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<MailAuthorizationStore> { parametersOf(KycFeatureType.STOCKS) })
        settleUntil { host.childFragmentManager.primaryNavigationFragment is KycChecksLoadingFragment }
        // A separate wait: the result comes after the loading screen appears, once its status read
        // has returned.
        settleUntil { result != null }
        assertEquals(KycFeatureStatus.VERIFIED, result?.getSerializable("key_kyc_status"))
    }

    @Test
    fun aStatusTheBackendCannotGiveShowsThatTheChecksTakeLongerAndHandsNothingBack() {
        val (activity, host) = startSignedIn()
        // The stub fails the next feature status call once, so the screen's first read gets no
        // status.
        http("PUT", "/_stub/kyc/feature/failures", """{"count":1}""")
        var result: Bundle? = null
        host.childFragmentManager.setFragmentResultListener("request_key_kyc_status", activity) { _, b -> result = b }
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<MailAuthorizationStore> { parametersOf(KycFeatureType.STOCKS) })
        settleUntil { host.childFragmentManager.primaryNavigationFragment is KycChecksLoadingFragment }
        // Binding the shown view gives typed access to the loading screen's own views.
        val screen = KycChecksLoadingBinding.bind(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        settleUntil { screen.doneButton.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.failedText.visibility)
        assertEquals(View.GONE, screen.loadingIndicator.visibility)
        // No result was set, so the listener's variable is still null.
        assertNull(result)
    }
}
