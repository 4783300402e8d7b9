/*
 * Tests the bank's one-time-code step, both touch approval and SMS, when a consent is being
 * linked. The helper toTheBanksCodeScreen signs in, opens the institution list through an internal
 * link and picks Northfield. It gives consent and reads the session id from the intent started for
 * the bank's page. It then opens the institution-otp deep link with that session, which passes
 * through the linking check. Each test then uses the stub backend's /_stub/sca endpoints through
 * http(), either to approve the session or to read its SMS code. It drives the Compose screen and
 * checks that linking moves on to a funding source screen, and that /v2/links then holds a
 * Northfield link.
 */
package com.renterio.banks

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.features.banks.view.fragments.ConsentFlowFragment
import com.renterio.app.features.banks.view.fragments.FundingSourcePollingFragment
import com.renterio.app.features.banks.view.fragments.FundingSourceReauthFragment
import com.renterio.app.features.banks.view.fragments.InstitutionConnectingFragment
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.http
import com.renterio.app.laidOutRows
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.banks_impl.ui.otp.sms.InstitutionSmsOtpFragment
import com.renterio.banks_impl.ui.otp.touch.InstitutionTouchOtpFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A bank that asks for its one-time code (SMS or touch) before the consent completes. */
@RunWith(RobolectricTestRunner::class)
class InstitutionOtpTest {

    @After
    fun tearDown() = stopApp()

    /**
     * Signs in, picks Northfield from the institution list, consents and opens the bank's page; the
     * bank sends the user back asking for its one-time code by [method] (offering SMS and touch),
     * and the linking check opens that method's screen. Gives the consent session.
     */
    private fun toTheBanksCodeScreen(method: String = "TOUCH_OTP"): Triple<MainActivity, NavHostFragment, String> {
        val (activity, host) = startSignedIn()
        // The current screen is the host's primary navigation fragment, read fresh on every call.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        settleUntil { host.navController.currentDestination != null }
        host.navController.navigate(Uri.parse("appscheme://app.example/_app/internal-links/institutions?includeAll=false&forFs=true&origin=test"))
        fun banks() = shown()?.view?.findViewById<RecyclerView>(R.id.rv_banks)
        // A missing list or adapter counts as zero items, so the wait continues until banks are
        // listed.
        settleUntil { (banks()?.adapter?.itemCount ?: 0) > 0 }
        banks()!!.laidOutRows()
            .first { it.findViewById<TextView>(R.id.tv_bank_title)?.text == "Northfield Building Society" }.performClick()
        settleUntil { shown() is ConsentFlowFragment }
        shown()!!.view!!.findViewById<View>(R.id.mb_continue).performClick()
        // Both conditions must hold: the connecting screen is shown and an activity has been
        // started. peekNextStartedActivity leaves the intent in place, so nextStartedActivity on
        // the next line can take it and read its session query parameter.
        settleUntil { shown() is InstitutionConnectingFragment && shadowOf(activity).peekNextStartedActivity() != null }
        val session = shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("session")!!

        // The deep link carries the chosen method and the consent session. scaMethods lists both
        // SMS_OTP and TOUCH_OTP, which is what lets the touch screen offer a switch to SMS.
        host.navController.navigate(Uri.parse("appscheme://app.example/_app/deep-links/institution-otp?institution=northfield&institutionDisplayName=Northfield+Building+Society&chosenScaMethod=$method&session=$session&scaMethods=SMS_OTP,TOUCH_OTP"))
        val screen = activity.window.decorView
        // Each method's screen is recognised by its fragment class and by the Compose text of its
        // call to action.
        if (method == "TOUCH_OTP") settleComposeUntil(screen) { shown() is InstitutionTouchOtpFragment && activity.getString(R.string.institutionOtp_touchCta) in screen.composeTexts() }
        else settleComposeUntil(screen) { shown() is InstitutionSmsOtpFragment && activity.getString(R.string.continueKey) in screen.composeTexts() }
        // The code screen sits directly above the linking check in the back stack.
        assertTrue(host.navController.previousBackStackEntry?.destination?.id == R.id.linkingCheckFragment)
        return Triple(activity, host, session)
    }

    /**
     * Searches the view texts under the decor view, not the Compose texts, for the generic
     * one-time-code error message.
     */
    private fun MainActivity.errorShown() = window.decorView.texts().any { it.text.toString() == getString(R.string.institutionOtp_errorMessage) }

    /** The linking goes on past the bank's authentication: the session verified, to the funding source's set-up. */
    private fun NavHostFragment.linkingGoesOn() = childFragmentManager.primaryNavigationFragment.let { it is FundingSourcePollingFragment || it is FundingSourceReauthFragment }

    @Test
    fun theTouchApprovalGoesOnOnlyOnceTheUserApprovedInTheBanksApp() {
        val (activity, host, session) = toTheBanksCodeScreen()
        val screen = activity.window.decorView

        // Not approved in the bank's app yet: refused, the screen stays.
        screen.clickComposeText(activity.getString(R.string.institutionOtp_touchCta))
        // The stub has not approved the session yet, so the click has to produce the error.
        settleComposeUntil(screen) { activity.errorShown() }
        assertTrue(activity.errorShown())
        // The refusal leaves the user on the touch screen.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is InstitutionTouchOtpFragment)

        // Marks the stub's session as approved in the bank's app. The same call to action is then
        // clicked again.
        http("POST", "/_stub/sca/$session/approve", "{}")
        screen.clickComposeText(activity.getString(R.string.institutionOtp_touchCta))
        settleUntil { host.linkingGoesOn() }
        assertTrue(host.linkingGoesOn())
        // The check is a plain substring match on the links JSON.
        assertTrue(http("GET", "/v2/links").contains("\"name\":\"northfield\""))
    }

    @Test
    fun switchedToSmsTheBanksCodeIsAskedForAndOnlyTheRightOneGoesOn() {
        val (activity, host, session) = toTheBanksCodeScreen()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val screen = activity.window.decorView
        val cont = activity.getString(R.string.continueKey)

        // Receive an SMS instead: the bank sends a new code and the SMS screen asks for it.
        screen.clickComposeText(activity.getString(R.string.institutionOtp_touchReceiveSms))
        // The code input is found as the first Compose node that supports the SetText action.
        fun field() = screen.composeNodes().firstOrNull { SemanticsActions.SetText in it.config }
        // Waits for the SMS fragment, the input and the Continue text together, so the code is
        // read only once the screen has asked the bank for it.
        settleComposeUntil(screen) { shown() is InstitutionSmsOtpFragment && field() != null && cont in screen.composeTexts() }
        // Reads the stub session's JSON and captures the digits of sms_code. For example,
        // "sms_code":"042517" gives "042517".
        val code = Regex("\"sms_code\":\"(\\d+)\"").find(http("GET", "/_stub/sca/$session"))!!.groupValues[1]

        // A wrong code is refused and the screen stays.
        val wrong = String.format("%06d", (code.toInt() + 1) % 1_000_000)
        // Sets the field through its semantics action, as typing would.
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(wrong))
        // Waits until the typed code shows up, so that Continue submits it.
        settleComposeUntil(screen) { wrong in screen.composeTexts() }
        screen.clickComposeText(cont)
        settleComposeUntil(screen) { activity.errorShown() }
        assertTrue(activity.errorShown())
        assertTrue(shown() is InstitutionSmsOtpFragment)

        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        settleComposeUntil(screen) { code in screen.composeTexts() }
        screen.clickComposeText(cont)
        settleUntil { host.linkingGoesOn() }
        assertTrue(host.linkingGoesOn())
        assertTrue(http("GET", "/v2/links").contains("\"name\":\"northfield\""))
    }

    @Test
    fun aBankAskingForItsSmsCodeIsCheckedOnToTheSmsScreenAndItsCodeGoesOn() {
        // Starts straight on the SMS method, so the helper waits for the SMS screen and its
        // Continue button.
        val (activity, host, session) = toTheBanksCodeScreen("SMS_OTP")
        val screen = activity.window.decorView
        val code = Regex("\"sms_code\":\"(\\d+)\"").find(http("GET", "/_stub/sca/$session"))!!.groupValues[1]
        screen.composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        settleComposeUntil(screen) { code in screen.composeTexts() }
        screen.clickComposeText(activity.getString(R.string.continueKey))
        settleUntil { host.linkingGoesOn() }
        // On failure, the message shows the current fragment, whether the error is shown, and the
        // stub's session JSON.
        assertTrue("${host.childFragmentManager.primaryNavigationFragment}, error shown: ${activity.errorShown()}, ${http("GET", "/_stub/sca/$session")}",
            host.linkingGoesOn())
    }
}
