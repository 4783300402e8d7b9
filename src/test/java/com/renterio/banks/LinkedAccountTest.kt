/*
 * Tests the linked account screens against the stub backend. These cover consent reauthorisation,
 * the Home card and accounts list, consent expiry captions, transactions, relinking a non Open
 * Banking bank, switching the main account, unlinking and reinstating a direct debit. linkOf and
 * linkedAccountLink find a link's ids in the /v2/links JSON and build the deep link that opens an
 * account's page. LinkABankTest uses them too. Each test changes backend state through http(),
 * using /_stub endpoints or consent verification, before navigating to a screen. Tests then wait
 * for that screen and assert on both the UI and the links JSON.
 */
package com.renterio.banks

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.banks.view.fragments.FundingSourceSuccessFragment
import com.renterio.app.features.banks.view.fragments.InstitutionListFragment
import com.renterio.app.features.linkedaccount.view.fragments.FundingSourceNotSupportedFragment
import com.renterio.app.features.linkedaccount.view.fragments.LinkedAccountFragment
import com.renterio.app.features.linkedaccount.view.fragments.ReinstateDirectDebitFragment
import com.renterio.app.features.linkedaccount.view.fragments.UnlinkAccountFragment
import com.renterio.app.features.linkedaccount.view.fragments.UnlinkSuccessFragment
import com.renterio.app.features.linkedaccount.view.fragments.SwitchMainAccountFragment
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.laidOutRows
import com.renterio.app.linkABank
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.spend.ui.fragments.SpendAccountsFragment
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The link id and first account id of [bank]'s link on the stub backend. */
internal fun linkOf(bank: String): Pair<String, String> =
    Regex("\"id\":\"(link-\\d+)\",\"institution\":\\{[^}]*\"name\":\"$bank\"[\\s\\S]*?\"id\":\"(acc-\\d+)\"")
        .find(http("GET", "/v2/links"))!!.groupValues.let { it[1] to it[2] }

/**
 * Builds the linked-account deep link for one external account id.
 */
internal fun linkedAccountLink(account: String) = Uri.parse("exampleapp://app.example/_app/deep-links/linked-account?external_account_id=$account")

@RunWith(RobolectricTestRunner::class)
class LinkedAccountTest {

    /** The linked bank that other tests pay from is the funding source again. */
    @After
    fun tearDown() {
        linkABank()
        stopApp()
    }

    /** The linked account screen, once it shows the account (its chip names the account's type). */
    private fun Fragment?.linkedAccountShown() = this is LinkedAccountFragment && view!!.findViewById<TextView>(R.id.tv_view_chip).text.isNotEmpty()

    @Test
    fun aConsentAboutToExpireIsConfirmedWithTheBankAndTheLinkIsReauthorised() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        settleUntil { host.navController.currentDestination != null }
        linkABank("northfield")
        val (link, account) = linkOf("northfield")
        // Sets the stub's consent to five days left, which turns the relink button into a confirm
        // button.
        http("PUT", "/_stub/links/$link/consent", "{\"days_left\":5}")

        host.navController.navigate(linkedAccountLink(account))
        fun relink() = shown()?.view?.findViewById<TextView>(R.id.pmb_relink_button)
        settleUntil { shown().linkedAccountShown() }
        assertEquals("Confirm with Northfield Building Society", relink()!!.text.toString())

        // Confirming opens the bank's own page with a new consent session; the bank sends the user back.
        relink()!!.performClick()
        settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // Takes the session from the started intent, and the bank's return is then simulated with
        // the institution-consent deep link.
        val session = shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("session")
        host.navController.navigate(Uri.parse("appscheme://app.example/_app/deep-links/institution-consent?institution=northfield&session=$session"))

        // The reauthorisation screen polls the bank's link half a second in.
        settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); shown() is FundingSourceSuccessFragment }
        assertTrue(shown() is FundingSourceSuccessFragment)
        // After reauthorisation the consent runs ninety days from today. LocalDate prints as
        // year-month-day, which is the form matched in the JSON.
        assertTrue(http("GET", "/v2/links").contains("\"consent_expires_at\":\"${LocalDate.now().plusDays(90)}\""))
    }

    @Test
    fun homesLinkedAccountsCardListsTheLinkedAccountsAndOpensTheOneTapped() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        settleUntil { host.navController.currentDestination != null }
        // A linked bank (not an account linked by hand) funds the account.
        linkABank("northfield")

        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        val title = activity.getString(R.string.linkedAccounts_title)
        settleComposeUntil(screen) { title in screen.composeTexts() }
        // Advances the main looper a second before clicking the card title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.clickComposeText(title)

        // The accounts screen lists the linked bank's accounts; its link button opens the banks to
        // link another one, and back there, tapping an account opens its page.
        settleComposeUntil(screen) { shown() is SpendAccountsFragment && "Northfield Building Society" in screen.composeTexts() }
        assertEquals(SpendAccountsFragment::class, shown()!!::class)
        // The link button follows the accounts: scrolled to.
        val link = activity.getString(R.string.spend_accountsLinkAccountButton)
        // Asks the first scrollable Compose node to scroll to index 1, where the link button sits
        // after the accounts.
        screen.composeNodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        settleComposeUntil(screen) { link in screen.composeTexts() }
        screen.clickComposeText(link)
        settleUntil { shown() is InstitutionListFragment }
        assertEquals(InstitutionListFragment::class, shown()!!::class)
        // Navigating up returns to the accounts screen, which is checked again before an account
        // is tapped.
        host.navController.navigateUp()
        settleComposeUntil(screen) { shown() is SpendAccountsFragment && "Northfield Building Society" in screen.composeTexts() }
        screen.clickComposeText("Northfield Building Society")
        settleUntil { shown().linkedAccountShown() }
        // The page is the tapped account's: one of the bank's.
        val opened = shown()!!.requireArguments().getString("externalAccountID")
        // Cuts out Northfield's link object: it runs from its opening "{"id":"link-" up to the
        // next link object or the end of the JSON. The opened id must appear in that slice.
        val bank = Regex("\\{\"id\":\"link-\\d+\",\"institution\":\\{[^}]*\"name\":\"northfield\"[\\s\\S]*?(?=\\{\"id\":\"link-|$)").find(http("GET", "/v2/links"))!!.value
        assertTrue(bank, bank.contains("\"id\":\"$opened\""))
    }

    @Test
    fun theLinkedAccountsTellWhichBanksConsentRunsOut() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        settleUntil { host.navController.currentDestination != null }
        linkABank("northfield")
        linkABank("oakridge")
        // Northfield's consent runs out in five days; Oakridge's has ninety.
        http("PUT", "/_stub/links/${linkOf("northfield").first}/consent", "{\"days_left\":5}")

        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/internal-links/spend_accounts?source=test"))
        val screen = activity.window.decorView
        // Five days ahead, at midnight: four whole days away.
        val expiring = activity.getString(R.string.spend_accountLinkExpiresInDays, "4")
        fun rows() = screen.composeTexts()
        // Waits for both banks, so Oakridge's rows are present when its captions are checked.
        settleComposeUntil(screen) { shown() is SpendAccountsFragment && expiring in rows() && "Oakridge Bank" in rows() }
        // Each row is the bank's name, then its account's type or, when the consent runs out, that.
        val rows = rows()
        // For each row whose text is the bank's name, takes the text that follows it. For example,
        // [Northfield, expiring, Northfield, expiring] gives [expiring, expiring].
        fun captions(bank: String) = rows.indices.filter { rows[it] == bank }.map { rows[it + 1] }
        // Both of Northfield's accounts carry the expiry caption.
        assertEquals(listOf(expiring, expiring), captions("Northfield Building Society"))
        assertTrue(captions("Oakridge Bank").toString(), captions("Oakridge Bank").none { it == expiring })
        // Later tests in this process find Northfield's consent as it was.
        linkABank("northfield")
    }

    @Test
    fun aDepositFromTheFundingSourceIsListedAmongItsAccountsTransactions() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        settleUntil { host.navController.currentDestination != null }
        linkABank("northfield")
        // Creates a 17.23 GBP deposit to the primary account on the stub.
        http("POST", "/v3/deposits", "{\"destination\":\"primary\",\"amount\":{\"amount\":\"17.23\",\"currency\":\"GBP\"}}")

        // The current account pays the deposit: its page lists it first (newest first, under its month).
        host.navController.navigate(linkedAccountLink(linkOf("northfield").second))
        fun transactions() = shown()?.view?.findViewById<RecyclerView>(R.id.rv_transactions)
        // At least two items are needed, because the month header comes first. The deposit is then
        // row 1.
        settleUntil { shown().linkedAccountShown() && (transactions()?.adapter?.itemCount ?: 0) >= 2 }
        val first = transactions()!!.laidOutRows()[1].texts().map { it.text.toString() }
        assertTrue(first.toString(), "Deposit" in first && first.any { it.contains("17.23") })

        // The bank's credit card paid nothing: its page shows no transactions.
        val card = Regex("\"name\":\"northfield\"[\\s\\S]*?\"id\":\"(acc-\\d+)\",\"is_primary\":false,\"account_number\":\"98765432\"").find(http("GET", "/v2/links"))!!.groupValues[1]
        host.navController.navigate(linkedAccountLink(card))
        fun empty() = shown()?.view?.findViewById<View>(R.id.ll_transactions_empty)
        // Also waits for the argument to be the card's id, so the previous account's page is not
        // mistaken for this one.
        settleUntil { shown().linkedAccountShown() && shown()!!.requireArguments().getString("externalAccountID") == card && empty()?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty()!!.visibility)
        assertEquals(View.GONE, transactions()!!.visibility)
    }

    @Test
    fun aBankThatIsNotOpenBankingCannotBeRelinkedAndOffersAnotherBank() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        settleUntil { host.navController.currentDestination != null }
        // Links Riverpay directly through the API: it takes the session from the consent response
        // and verifies it.
        val session = Regex("session=([\\w-]+)").find(http("GET", "/v1/institutions/riverpay/consent?for_fs=false"))!!.groupValues[1]
        http("PUT", "/v1/consent/$session/verify", "{}")

        host.navController.navigate(linkedAccountLink(linkOf("riverpay").second))
        // The reauthenticate button is looked up inside the linked account panel.
        fun reauthenticate() = shown()?.view?.findViewById<View>(R.id.placv_linked_account)?.findViewById<View>(R.id.mb_reauthenticate)
        settleUntil { shown().linkedAccountShown() }
        reauthenticate()!!.performClick()

        fun subtitle() = shown()?.view?.findViewById<TextView>(R.id.tv_bank_sharing_account_subtitle)?.text?.toString().orEmpty()
        // Waits for the not-supported screen's subtitle to be filled in before checking the bank
        // name.
        settleUntil { shown() is FundingSourceNotSupportedFragment && subtitle().isNotEmpty() }
        assertTrue(subtitle(), subtitle().contains("Riverpay Cards"))

        shown()!!.view!!.findViewById<View>(R.id.mb_change_bank).performClick()
        settleUntil { shown() is InstitutionListFragment }
        assertEquals(InstitutionListFragment::class, shown()!!::class)
    }

    @Test
    fun anotherBanksAccountIsMadeTheMainAccountFromItsPage() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        settleUntil { host.navController.currentDestination != null }
        linkABank("northfield")
        // Links Oakridge directly through the API, alongside Northfield.
        val session = Regex("session=([\\w-]+)").find(http("GET", "/v1/institutions/oakridge/consent"))!!.groupValues[1]
        http("PUT", "/v1/consent/$session/verify", "{}")

        host.navController.navigate(linkedAccountLink(linkOf("oakridge").second))
        settleUntil { shown().linkedAccountShown() }
        shown()!!.view!!.findViewById<View>(R.id.pmb_main).performClick()
        settleUntil { shown() is SwitchMainAccountFragment }
        shown()!!.view!!.findViewById<View>(R.id.pmb_continue).performClick()
        // A bank is primary when its institution object closes and is followed directly by
        // "is_primary":true.
        fun primary(bank: String) = Regex("\"name\":\"$bank\"[^}]*\\},\"is_primary\":true").containsMatchIn(http("GET", "/v2/links"))
        settleUntil { primary("oakridge") }
        // Exactly one of the two banks is primary after the switch.
        assertTrue(primary("oakridge") && !primary("northfield"))
    }

    @Test
    fun anAccountThatDoesNotFundIsUnlinkedFromItsPageAndLeavesTheBanksAccounts() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        settleUntil { host.navController.currentDestination != null }
        linkABank("northfield")
        val card = Regex("\"name\":\"northfield\"[\\s\\S]*?\"id\":\"(acc-\\d+)\",\"is_primary\":false,\"account_number\":\"98765432\"").find(http("GET", "/v2/links"))!!.groupValues[1]

        host.navController.navigate(linkedAccountLink(card))
        settleUntil { shown().linkedAccountShown() }
        shown()!!.view!!.findViewById<View>(R.id.pmb_unlink_button).performClick()
        settleUntil { shown() is UnlinkAccountFragment }
        shown()!!.view!!.findViewById<View>(R.id.pmb_continue).performClick()

        // The success screen names the bank; the card is gone and the current account stays linked.
        fun subtitle() = (shown() as? UnlinkSuccessFragment)?.view?.findViewById<TextView>(R.id.tv_boom_subtitle)?.text?.toString().orEmpty()
        settleUntil { subtitle().isNotEmpty() }
        assertTrue(subtitle(), subtitle().contains("Northfield Building Society"))
        val links = http("GET", "/v2/links")
        // The card's id is gone from the links while Northfield's first account is still listed.
        assertTrue(links, !links.contains("\"id\":\"$card\"") && links.contains("\"id\":\"${linkOf("northfield").second}\""))
    }

    @Test
    fun aFailedDirectDebitIsReinstatedFromTheMainAccountsPage() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        settleUntil { host.navController.currentDestination != null }
        linkABank("northfield")
        // The bank stopped the direct debit of the account that funds the user's account.
        http("PUT", "/_stub/funding_source/direct_debit", "{\"status\":\"errored\"}")

        host.navController.navigate(linkedAccountLink(linkOf("northfield").second))
        fun reinstate() = shown()?.view?.findViewById<TextView>(R.id.pmb_relink_button)
        // Waits for the button to be visible as well, since it appears once the errored direct
        // debit is loaded.
        settleUntil { shown().linkedAccountShown() && reinstate()?.visibility == View.VISIBLE }
        assertEquals("Reinstate direct debit", reinstate()!!.text.toString())
        reinstate()!!.performClick()
        fun subtitle() = (shown() as? ReinstateDirectDebitFragment)?.view?.findViewById<TextView>(R.id.etv_subtitle)?.text?.toString().orEmpty()
        settleUntil { subtitle().contains("Northfield Building Society") }
        shown()!!.view!!.findViewById<View>(R.id.pmb_continue).performClick()
        // Waits until the backend reports the funding source as active again.
        settleUntil { http("GET", "/v2/links").contains("\"funding_source_status\":\"active\"") }
        assertTrue(http("GET", "/v2/links").contains("\"funding_source_status\":\"active\""))
    }
}
