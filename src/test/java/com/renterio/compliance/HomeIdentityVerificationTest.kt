package com.renterio.compliance

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeIdentityVerificationTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theHomeOpenedWithItsKycChecksCapturesTheDocumentAndFaceAndSendsThemForReview() {
        // The home opened by the app's HOME link with the checks that the user still has to pass.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val (activity, _) = startSignedIn {
            app.deepLinkNavigate(DeepLinkActions.HOME, bundleOf("kycChecks" to "document_validity,facial_similarity"))
            shadowOf(app).nextStartedActivity
        }
        settleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val capture = shadowOf(activity).nextStartedActivityForResult
        // The capture asks for the document, then the face, with the backend's token for the user.
        assertEquals(IxsafenFactory.ACTION_CAPTURE, capture.intent.action)
        assertEquals(listOf("CAPTURE_DOCUMENT", "CAPTURE_FACE"), capture.intent.getStringArrayExtra(IxsafenFactory.EXTRA_STEPS)?.toList())
        assertTrue(capture.intent.getStringExtra(IxsafenFactory.EXTRA_TOKEN)!!.isNotEmpty())

        // The device hands what it captured to the activity (leaving the capture: VerifyYourAccountTest).
        assertTrue(http("GET", "/v1/kyc").contains("\"status\":\"verified\""))
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK,
            Intent().putExtra(IxsafenFactory.EXTRA_DOCUMENT_FRONT, "doc-front-11").putExtra(IxsafenFactory.EXTRA_FACE, "face-11"))
        // The captures are sent: the backend reviews the user's identity.
        settleUntil { http("GET", "/v1/kyc").contains("\"status\":\"pending\"") }
        assertTrue(http("GET", "/v1/kyc").contains("\"status\":\"pending\""))
    }
}
