package com.renterio.vrp_impl

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import app.navigation.api.VrpFlowDependency
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.app.click
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.linkABank
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopAppAndFlags
import com.renterio.vrp.ui.navigation.IntroSource
import com.renterio.vrp_impl.ui.manage.MandateManagementFragment
import com.solnoza.payments.ui.screens.processor.authorisedByTest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MandateCancelTest {

    @After
    fun tearDown() {
        authorisedByTest = false
        stopAppAndFlags()
    }

    /**
     * A mandate that the bank authorises shows the set-up success; its View details opens the
     * mandate for management, and turning it off, once confirmed, cancels it on the backend.
     */
    @Test
    fun anAuthorisedMandatesDetailsTurnItOffOnTheBackend() {
        authorisedByTest = true
        val (activity, host) = startSignedIn()
        linkABank()
        fun mandates() = Regex("vrp-\\d+").findAll(http("GET", "/v2/funding_source")).map { it.value }.toSet()
        val before = mandates()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun texts() = shown()?.view?.composeTexts().orEmpty()
        fun tap(text: String) = shown()!!.requireView().clickComposeText(text)
        val screen = activity.window.decorView
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<VrpFlowDependency> { parametersOf(IntroSource.PROFILE) })
        settleComposeUntil(screen) { "Screen title new" in texts() }
        shown()!!.requireView().composeNodes().filter { SemanticsActions.OnClick in it.config }.maxBy { it.boundsInRoot.bottom }.click()
        settleComposeUntil(screen) { shown() is MandateManagementFragment && "Banner title" in texts() }
        tap("Banner title")

        settleComposeUntil(screen) { shown()?.javaClass?.simpleName == "MandateSetupSuccessFragment" && "View details cta" in texts() }
        val id = (mandates() - before).single()
        http("GET", "/v1/vrp_mandate/$id/authorise")
        tap("View details cta")
        settleComposeUntil(screen) { shown() is MandateManagementFragment && "Turn off cta" in texts() }
        assertTrue(texts().toString(), "Enabled title" in texts())

        tap("Turn off cta")
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settleComposeUntil(screen) { shown()?.javaClass?.simpleName == "CancelSuccessFragment" && "Title" in texts() }
        val cancelled = http("GET", "/v1/vrp_mandate/$id")
        assertTrue(cancelled, "\"status\":\"cancelled\"" in cancelled)
    }
}
