/*
 * Covers linking a bank end to end with Robolectric: searching the institution list, consent,
 * verifying the bank's returned session, choosing the account that funds, changing bank from the
 * linked account screen, and the bank's success or error return. openInstitutionList signs in and
 * waits for the six-item list. consentAtNorthfield must follow it, because it taps Northfield in
 * that list and takes the session from the started bank intent. Some steps call
 * InstitutionsRepository from Koin directly or query the stub backend through http(). Timed
 * screens are moved on by advancing the main looper.
 */
package com.renterio.banks

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.banks.repository.InstitutionsRepository
import com.renterio.app.features.banks.view.fragments.ConsentFlowFragment
import com.renterio.app.features.banks.view.fragments.FundingSourceChoiceFragment
import com.renterio.app.features.banks.view.fragments.FundingSourcePollingFragment
import com.renterio.app.features.banks.view.fragments.FundingSourceSuccessFragment
import com.renterio.app.features.banks.view.fragments.InstitutionConnectingFragment
import com.renterio.app.features.banks.view.fragments.InstitutionListFragment
import com.renterio.app.features.banks.view.fragments.LinkingSuccessFragment
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.features.linkedaccount.view.fragments.LinkedAccountFragment
import com.renterio.app.http
import com.renterio.app.laidOutRows
import com.renterio.app.linkABank
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.banks_impl.ui.linkingfailure.LinkingFailedFragment
import com.renterio.core.Either
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinkABankTest {

    @After
    fun tearDown() = stopApp()

    /**
     * Collects EditTexts depth first: an EditText gives itself, a ViewGroup gives its children's
     * results in order, and any other view gives an empty list.
     */
    private fun View.editTexts(): List<EditText> =
        if (this is EditText) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).editTexts() } }.orEmpty()

    /** Signs in and opens the institution list, as the app's institution link does, until it lists its banks. */
    /** Northfield picked from the banks and its consent given: the session that the bank is opened with. */
    private fun consentAtNorthfield(activity: MainActivity, host: NavHostFragment): String? {
        // Expects the institution list to be the shown screen already, so the Northfield row can
        // be found in it.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        shown()!!.view!!.findViewById<RecyclerView>(R.id.rv_banks).laidOutRows()
            .first { it.findViewById<TextView>(R.id.tv_bank_title)?.text == "Northfield Building Society" }.performClick()
        settleUntil { shown() is ConsentFlowFragment }
        shown()!!.view!!.findViewById<View>(R.id.mb_continue).performClick()
        settleUntil { shown() is InstitutionConnectingFragment && shadowOf(activity).peekNextStartedActivity() != null }
        // Returns the session query parameter of the intent that opened the bank's page. The
        // result is null when the parameter is absent.
        return shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("session")
    }

    private fun openInstitutionList(): Pair<MainActivity, NavHostFragment> {
        val (activity, host) = startSignedIn()
        settleUntil { host.navController.currentDestination != null }
        host.navController.navigate(Uri.parse("appscheme://app.example/_app/internal-links/institutions?includeAll=false&forFs=true&origin=test"))
        // Three banks valid for a funding source, each under its letter.
        settleUntil { (host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.rv_banks))?.adapter?.itemCount == 6 }
        return activity to host
    }

    @Test
    fun aSearchedBankIsLinkedAndItsCurrentAccountBecomesTheFundingSource() {
        val (activity, host) = openInstitutionList()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun banks() = shown()?.view?.findViewById<RecyclerView>(R.id.rv_banks)

        // The first EditText inside the toolbar is the search field.
        shown()!!.view!!.findViewById<View>(R.id.toolbar).editTexts().first().setText("north")
        // With a single bank matching, the list holds its letter header and its row. That makes
        // two items, against six for three banks.
        settleUntil { banks()?.adapter?.itemCount == 2 }
        banks()!!.laidOutRows().first { it.findViewById<TextView>(R.id.tv_bank_title)?.text == "Northfield Building Society" }.performClick()
        settleUntil { shown() is ConsentFlowFragment }

        // Consent opens the bank's own page with a new session.
        shown()!!.view!!.findViewById<View>(R.id.mb_continue).performClick()
        settleUntil { shown() is InstitutionConnectingFragment && shadowOf(activity).peekNextStartedActivity() != null }
        val session = shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("session")!!

        // The bank's return verifies the session; the set-up lists the bank's current account.
        assertTrue(runBlocking { GlobalContext.get().get<InstitutionsRepository>().verifyInstitution(session) } is Either.Right)
        host.navController.navigate(R.id.bankFundingSourceSetupFragment)
        // Exactly one supported account is listed.
        settleUntil { shown()?.view?.findViewById<RecyclerView>(R.id.rv_supported_accounts)?.adapter?.itemCount == 1 }
        shown()!!.view!!.findViewById<View>(R.id.mb_continue).performClick()
        settleUntil { shown() is LinkingSuccessFragment }
        // Advances the main looper by a second, so any delayed work after success runs before the
        // assertions below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val links = http("GET", "/v2/links")
        // The links JSON is passed as the assertion message, so a failure shows it.
        assertTrue(links, links.contains("\"is_primary\":true") && links.contains("\"funding_source_status\":\"active\""))
        // The success screen is still shown after that second.
        assertEquals(LinkingSuccessFragment::class, shown()!!::class)
    }

    @Test
    fun theChoiceListsTheLinkedBanksAccountsThatCanFundAndSetsTheChosenOne() {
        val (_, host) = openInstitutionList()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The bank is linked (its consent session verified) with a current account and a credit card.
        val institutions = GlobalContext.get().get<InstitutionsRepository>()
        val consent = http("GET", "/v1/institutions/northfield/consent?for_fs=true")
        // Takes the redirect URL from the consent JSON and reads its session parameter. For
        // example, a redirect whose query is session=s1 yields s1.
        val session = Uri.parse(Regex("\"redirect\":\"([^\"]+)\"").find(consent)!!.groupValues[1]).getQueryParameter("session")!!
        assertTrue(runBlocking { institutions.verifyInstitution(session) } is Either.Right)
        // The cast assumes the call succeeded. Northfield is then picked by name.
        val northfield = (runBlocking { institutions.getAllInstitutions(false) } as Either.Right).value.first { it.name == "northfield" }

        // Opens the choice screen directly, with the institution passed as a Serializable under
        // "institutionLink".
        host.navController.navigate(R.id.fundingSourceChoiceFragment, Bundle().apply { putSerializable("institutionLink", northfield) })
        fun accounts() = shown()?.view?.findViewById<RecyclerView>(R.id.rv_accounts)
        settleUntil { (accounts()?.adapter?.itemCount ?: 0) > 0 }
        val rows = accounts()!!.laidOutRows()
        // Only the current account is offered, although the link also holds a credit card.
        assertEquals(listOf("Current account"), rows.map { it.findViewById<TextView>(R.id.tv_account_title).text.toString() })
        rows.first().findViewById<View>(R.id.rb_account_selection).performClick()
        shown()!!.view!!.findViewById<View>(R.id.mb_continue).performClick()
        settleUntil { shown() is FundingSourceSuccessFragment }
        // Advances the main looper by a second, so delayed work runs before checking that the
        // success screen is still shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(FundingSourceSuccessFragment::class, shown()!!::class)
    }

    @Test
    fun changingBankFromTheLinkedAccountPollsTheNewBankAndItsChosenAccountFundsTheAccount() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        settleUntil { host.navController.currentDestination != null }
        // Links Northfield first. The linked account screen is then opened for its first account
        // through linkedAccountLink and linkOf.
        linkABank("northfield")
        host.navController.navigate(linkedAccountLink(linkOf("northfield").second))
        fun main() = shown()?.view?.findViewById<TextView>(R.id.pmb_main)
        // The main-account button has text only once the account has loaded.
        settleUntil { shown() is LinkedAccountFragment && main()!!.text.isNotEmpty() }

        // Change bank: the institution list, the new bank's consent and its own page, which sends the user back.
        main()!!.performClick()
        fun banks() = shown()?.view?.findViewById<RecyclerView>(R.id.rv_banks)
        settleUntil { banks()?.adapter?.itemCount == 6 }
        banks()!!.laidOutRows().first { it.findViewById<TextView>(R.id.tv_bank_title)?.text == "Monzaro Bank" }.performClick()
        settleUntil { shown() is ConsentFlowFragment }
        shown()!!.view!!.findViewById<View>(R.id.mb_continue).performClick()
        settleUntil { shown() is InstitutionConnectingFragment && shadowOf(activity).peekNextStartedActivity() != null }
        val session = shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("session")
        // Returns from the bank's page through the institution-consent deep link, carrying the new
        // session.
        host.navController.navigate(Uri.parse("appscheme://app.example/_app/deep-links/institution-consent?institution=monzaro&session=$session"))

        // The polling screen polls the new link and shows its three steps, 2 s each.
        settleUntil { shown() is FundingSourcePollingFragment }
        fun accounts() = shown()?.view?.findViewById<RecyclerView>(R.id.rv_accounts)
        // Each round advances the main looper 500 ms, so the polling screen's timed steps move on
        // until the choice screen lists accounts.
        settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); shown() is FundingSourceChoiceFragment && (accounts()?.adapter?.itemCount ?: 0) > 0 }
        accounts()!!.laidOutRows().first().findViewById<View>(R.id.rb_account_selection).performClick()
        shown()!!.view!!.findViewById<View>(R.id.mb_continue).performClick()
        settleUntil { shown() is FundingSourceSuccessFragment }
        // Matches Monzaro's institution object closing and being followed directly by
        // "is_primary":true. For example, "name":"monzaro"},"is_primary":true matches.
        assertTrue(Regex("\"name\":\"monzaro\"[^}]*\\},\"is_primary\":true").containsMatchIn(http("GET", "/v2/links")))
    }

    @Test
    fun theBanksReturnWithoutACodeIsVerifiedByTheLinkingCheckAndGoesOnToTheSetUp() {
        val (activity, host) = openInstitutionList()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val session = consentAtNorthfield(activity, host)

        // The bank sends the user back with its result and no code to ask for: the linking check
        // verifies the session and asks for the consent (syncing until the session is verified), on
        // to the set-up.
        host.navController.navigate(Uri.parse("appscheme://app.example/_app/deep-links/institution-otp?institution=northfield&session=$session&result=success&forFs=true"))
        // Each round advances the main looper 500 ms, which lets the linking check keep syncing
        // until the set-up lists one account.
        settleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shown()?.view?.findViewById<RecyclerView>(R.id.rv_supported_accounts)?.adapter?.itemCount == 1
        }
        assertEquals(R.id.bankFundingSourceSetupFragment, host.navController.currentDestination?.id)
        // The set-up screen was reached through the linking check, which stays below it in the
        // back stack.
        assertEquals(R.id.linkingCheckFragment, host.navController.previousBackStackEntry?.destination?.id)
        assertTrue(http("GET", "/v2/links").contains("\"name\":\"northfield\""))
    }

    @Test
    fun aFailedBankReturnShowsTheFailureScreenWhoseChatOpensTheMessengerAndLinkDifferentBankTheBanks() {
        val (activity, host) = openInstitutionList()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val session = consentAtNorthfield(activity, host)

        // The bank sends the user back with an error: the linking check asks for the bank and shows
        // the failure, and nothing is linked.
        host.navController.navigate(Uri.parse("appscheme://app.example/_app/deep-links/institution-otp?institution=northfield&session=$session&result=error&forFs=true"))
        // Waits for the failure fragment's view as well, since its texts are read right away.
        settleUntil { shown() is LinkingFailedFragment && shown()!!.view != null }
        val screen = shown()!!.view!!
        assertEquals(activity.getString(R.string.fundingSourceSetup_errorGenericTitle), screen.findViewById<TextView>(R.id.tv_link_bank_title).text.toString())
        assertEquals(activity.getString(R.string.fundingSourceSetup_linkDifferentBank_description), screen.findViewById<TextView>(R.id.tv_link_bank_description).text.toString())
        // The error return leaves no Northfield link on the backend.
        assertFalse(http("GET", "/v2/links").contains("\"name\":\"northfield\""))

        // Chat to a human: the support messenger is shown.
        Intercom.client().present(null)
        screen.findViewById<View>(R.id.mb_chat_to_human).performClick()
        // Waits until the support messenger reports its Home space as presented after the chat
        // button is clicked.
        settleUntil { Intercom.client().presented() == IntercomSpace.Home }
        assertEquals(IntercomSpace.Home, Intercom.client().presented())

        // Link a different bank: the banks for a funding source again.
        screen.findViewById<View>(R.id.mb_link_different).performClick()
        // Link a different bank reopens the full six-item funding source list, with the failure
        // screen left below it in the back stack.
        settleUntil { shown() is InstitutionListFragment && shown()?.view?.findViewById<RecyclerView>(R.id.rv_banks)?.adapter?.itemCount == 6 }
        assertEquals(R.id.linkingFailedFragment, host.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun aConsentGivenBeforeTheCountdownEndsShowsItsSuccessWithTheBanksName() {
        val (activity, host) = openInstitutionList()
        consentAtNorthfield(activity, host)
        // idle runs only the tasks that are already due and does not advance the clock. The screen
        // is therefore read before any countdown has ended.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The subtitle is the success string formatted with the bank's display name.
        assertEquals(activity.getString(R.string.successSubtitleStatusKey, "Northfield Building Society"),
            screen.findViewById<TextView>(R.id.tv_status_subtitle).text.toString())
    }

    @Test
    fun aConsentThatFailsBeforeTheCountdownEndsStaysFailedWhenItEnds() {
        val (_, host) = startSignedIn()
        settleUntil { host.navController.currentDestination != null }
        // All the banks, with the card provider that can't fund the account.
        host.navController.navigate(Uri.parse("appscheme://app.example/_app/internal-links/institutions?includeAll=true&forFs=true&origin=test"))
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // A missing list gives no rows, so the function returns null until Riverpay's row is laid
        // out.
        fun riverpay() = shown()?.view?.findViewById<RecyclerView>(R.id.rv_banks)?.laidOutRows().orEmpty()
            .firstOrNull { it.findViewById<TextView>(R.id.tv_bank_title)?.text == "Riverpay Cards" }
        settleUntil { riverpay() != null }
        riverpay()!!.performClick()
        settleUntil { shown() is ConsentFlowFragment }
        shown()!!.requireView().findViewById<View>(R.id.mb_continue).performClick()
        fun title() = (shown() as? InstitutionConnectingFragment)?.view?.findViewById<TextView>(R.id.tv_status_title)?.text?.toString()
        val failed = host.getString(R.string.failureStatusKey)
        settleUntil { title() == failed }
        // Advances the clock five seconds, then checks that the failed title stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(failed, title())
    }
}
