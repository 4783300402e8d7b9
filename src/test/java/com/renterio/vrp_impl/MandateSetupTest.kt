package com.renterio.vrp_impl

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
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
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.vrp.ui.navigation.IntroSource
import com.renterio.vrp_impl.ui.intro.MandateIntroFragment
import com.renterio.vrp_impl.ui.manage.MandateManagementFragment
import com.renterio.vrp_impl.ui.manage.accountInfo.AccountInfoFragment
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
class MandateSetupTest {

    @After
    fun tearDown() {
        authorisedByTest = false
        stopApp()
    }

    private fun mandates() = Regex("vrp-\\d+").findAll(http("GET", "/v2/funding_source")).map { it.value }.toSet()

    /** The mandate's preview for the user's linked bank: the intro's link, then its Continue, at the foot of the intro. */
    private fun openThePreview(): NavHostFragment {
        val (activity, host) = startSignedIn()
        linkABank()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<VrpFlowDependency> { parametersOf(IntroSource.PROFILE) })
        settleComposeUntil(activity.window.decorView) { shown() is MandateIntroFragment && "Screen title new" in shown()!!.requireView().composeTexts() }
        shown()!!.requireView().composeNodes().filter { SemanticsActions.OnClick in it.config }.maxBy { it.boundsInRoot.bottom }.click()
        return host
    }

    /**
     * From the intro's Continue, the preview of a mandate from the user's bank, with its account's
     * details; its limits edited, going to the bank creates it with them.
     */
    @Test
    fun theIntroLeadsToTheMandatesPreviewWhoseEditedLimitsTheCreatedMandateTakes() {
        val host = openThePreview()
        val activity = host.requireActivity()
        val before = mandates()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The shown screen's own view: the screen it replaced may still be attached.
        fun texts() = shown()?.view?.composeTexts().orEmpty()
        fun tap(text: String) = shown()!!.requireView().clickComposeText(text)
        val screen = activity.window.decorView
        settleComposeUntil(screen) { shown() is MandateManagementFragment && "Northfield Building Society" in texts() }
        assertTrue("${shown()} ${texts()}", texts().containsAll(listOf("£250.00", "£1,000.00", "Banner title")))

        // The paying account's details, and back.
        val accountNumber = Regex("\"account_number\":\"(\\d+)\"").find(http("GET", "/v2/funding_source"))!!.groupValues[1]
        tap("Northfield Building Society")
        settleComposeUntil(screen) { shown() is AccountInfoFragment && accountNumber in texts() }
        activity.onBackPressedDispatcher.onBackPressed()

        // Edit limits: the monthly limit, then the limit per transfer, and Done.
        settleComposeUntil(screen) { shown() is MandateManagementFragment && "Edit limits cta" in texts() }
        tap("Edit limits cta")
        settleComposeUntil(screen) { shown()?.javaClass?.simpleName == "EditLimitsFragment" && "Deposit limit monthly" in texts() }
        listOf("2000", "100").forEachIndexed { field, amount ->
            shown()!!.requireView().composeNodes().filter { SemanticsActions.SetText in it.config }[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(amount))
            settleComposeUntil(screen) { amount in texts() }
        }
        tap("Done")
        settleComposeUntil(screen) { shown() is MandateManagementFragment && "£2,000.00" in texts() }
        assertTrue("${shown()} ${texts()}", "£100.00" in texts())

        // The bank's authorisation cannot be reached here (the processor stand-in fails): the
        // mandate waits for it on the backend, and the preview is shown again with the failure.
        tap("Banner title")
        settleComposeUntil(screen) { (mandates() - before).isNotEmpty() && "Banner title" in texts() }
        settleUntil { screen.texts().any { it.text.toString() == "Quick transfers setup failure" } }
        assertTrue(screen.texts().any { it.text.toString() == "Quick transfers setup failure" })
        val created = http("GET", "/v1/vrp_mandate/${(mandates() - before).single()}")
        assertTrue(created, listOf("\"status\":\"pending\"", "\"individual_payment\":100", "\"monthly\":2000").all { it in created })
    }

    /**
     * A mandate that the bank authorises shows the set-up success; its View details opens the
     * mandate for management, and turning it off, once confirmed, cancels it on the backend.
     */
    @Test
    fun anAuthorisedMandatesDetailsTurnItOffOnTheBackend() {
        authorisedByTest = true
        val host = openThePreview()
        val before = mandates()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun texts() = shown()?.view?.composeTexts().orEmpty()
        fun tap(text: String) = shown()!!.requireView().clickComposeText(text)
        val screen = host.requireActivity().window.decorView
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
