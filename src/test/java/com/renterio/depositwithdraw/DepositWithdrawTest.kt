/*
 * Robolectric tests move money between a linked bank and savings pockets. They cover plain and
 * instant deposits, withdrawals, a refused over-balance withdrawal, and the savings accounts
 * list's routes, including a pocket short of its goal and the budget control pocket. Each test
 * signs in, calls linkABank, records a balance through primaryBalance or the HTTP API, and drives
 * screens by view id, polling with settleUntil between steps. The tests reach the amount screen in
 * three ways: direct navigation, openWithdraw's deep link, or chooseAPocketFromTheAccountsList.
 * enterAndConfirm then carries the amount through confirmation to the success screen, and each
 * test checks the shown amount and the resulting balance change.
 */
package com.renterio.depositwithdraw

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.R
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlPocketUseCase
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlUseCase
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlWithdrawIntroFragment
import com.renterio.app.features.depositwithdraw.view.fragments.AccountSelectionFragment
import com.renterio.app.features.depositwithdraw.view.fragments.WithdrawDepositSuccessConfirmation
import com.renterio.app.features.depositwithdraw.view.fragments.deposit.DepositAccountFragment
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.savings.view.fragments.AccountsFragment
import com.renterio.app.features.depositwithdraw.view.fragments.deposit.InstantDepositInterstitialFragment
import com.renterio.app.features.depositwithdraw.view.fragments.deposit.MethodSelectionFragment
import com.renterio.app.features.depositwithdraw.view.fragments.deposit.DepositAccountFragmentArgs
import com.renterio.app.features.depositwithdraw.view.fragments.withdraw.PocketWithdrawConfirmationFragment
import com.renterio.app.features.depositwithdraw.view.fragments.withdraw.WithdrawAccountFragment
import com.renterio.app.features.depositwithdraw.view.fragments.withdraw.WithdrawAccountFragmentArgs
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.linkABank
import com.renterio.app.primaryBalance
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.utilities.Amount
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DepositWithdrawTest {

    @After
    fun tearDown() = stopApp()

    /** Types [amount] on the shown amount screen, continues, and confirms on the confirmation screen. */
    private fun enterAndConfirm(host: NavHostFragment, amount: String): String {
        // This re-reads the host's current fragment on each call, because every step of the flow
        // replaces it.
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        // The amount screen is captured so that the next screen can be told apart from it by
        // identity.
        val entry = shown()!!
        // A non-empty caption shows that the amount screen has loaded its account data, and only
        // then is the amount typed.
        settleUntil { entry.requireView().findViewById<TextView>(R.id.tv_linkedaccount_amount_info_caption).text.isNotEmpty() }
        entry.requireView().findViewById<EditText>(R.id.tie_amount_text_input_layout).setText(amount)
        entry.requireView().findViewById<View>(R.id.mb_continue).performClick()
        // !== compares fragment instances, so the loop ends only on a new screen whose confirmed
        // amount has been filled in.
        settleUntil { shown() !== entry && shown()?.view?.findViewById<TextView>(R.id.tv_confirm_amount)?.text?.isNotEmpty() == true }
        val confirmation = shown()!!
        // This is the amount as the confirmation formats it. For example, typing "25" comes back
        // as "£25.00", which callers assert.
        val shownAmount = confirmation.requireView().findViewById<TextView>(R.id.tv_confirm_amount).text.toString()
        confirmation.requireView().findViewById<View>(R.id.mb_confirm_deposit).performClick()
        // The method returns only once the success screen is shown, so the balance that callers
        // read afterwards reflects the transfer.
        settleUntil { shown() is WithdrawDepositSuccessConfirmation }
        return shownAmount
    }

    @Test
    fun aDepositFromTheLinkedBankIsConfirmedAndRaisesThePocket() {
        val (_, host) = startSignedIn()
        linkABank()
        val before = primaryBalance()
        // The deposit graph starts at its amount screen, with arguments aimed at the "primary"
        // pocket.
        host.navController.navigate(R.id.nav_graph_deposit_withdraw, DepositAccountFragmentArgs(DepositViewNavigationDetails(accountID = "primary")).toBundle())
        settleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        assertEquals("£25.00", enterAndConfirm(host, "25"))
        // Balances are Doubles, so the test compares within 0.001. For example, a before of 50.0
        // must become 75.0.
        assertEquals(before + 25, primaryBalance(), 0.001)
    }

    /** The primary pocket's withdraw screen, opened the way DeepLinkActions.WITHDRAW opens it. */
    private fun openWithdraw(activity: Activity, host: NavHostFragment) {
        // NavDeepLinkBuilder's task-stack intent carries new-task flags. Clearing them makes
        // handleDeepLink navigate within the current back stack instead of taking its new-task
        // path.
        val link = NavDeepLinkBuilder(activity).setGraph(R.navigation.nav_graph_main).setDestination(R.id.withdrawAccountFragment)
            .setArguments(WithdrawAccountFragmentArgs(WithdrawViewNavigationDetails(accountID = "primary")).toBundle())
            .createTaskStackBuilder().editIntentAt(0)!!.apply { flags = 0 }
        host.navController.handleDeepLink(link)
        // openWithdraw returns once the withdraw amount screen is the host's primary fragment.
        settleUntil { host.childFragmentManager.primaryNavigationFragment is WithdrawAccountFragment }
    }

    @Test
    fun aWithdrawalToTheLinkedBankIsConfirmedAndLowersThePocket() {
        val (activity, host) = startSignedIn()
        linkABank()
        // The home toolbar's invite caches the user's invite in invite_impl's database first; the
        // success screen's invite comes from the older invite database in the same run.
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        // The home toolbar is Compose, so its text is polled with settleComposeUntil and clicked
        // by that text.
        settleComposeUntil(screen) { "Invite friends" in screen.composeTexts() }
        screen.clickComposeText("Invite friends")
        // The invite text appearing is the sign that the toolbar's invite has been loaded before
        // the withdrawal starts.
        settleUntil { screen.texts().any { it.text.toString() == "Invite and earn £20.00" } }
        // The balance is read after the home visit, immediately before the withdrawal.
        val before = primaryBalance()
        openWithdraw(activity, host)
        assertEquals("£10.00", enterAndConfirm(host, "10"))
        // The pocket must fall by exactly the 10 entered.
        assertEquals(before - 10, primaryBalance(), 0.001)
        // The success screen offers the invite with the scheme's bonus.
        val invite = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<TextView>(R.id.mb_invite)
        // The invite button's label fills in asynchronously after the success screen appears.
        settleUntil { invite.text.isNotEmpty() }
        assertEquals("Invite and earn £20.00", invite.text.toString())
    }

    @Test
    fun aWithdrawalAboveThePocketsBalanceIsRefusedOnItsAmountScreen() {
        val (activity, host) = startSignedIn()
        linkABank()
        val before = primaryBalance()
        openWithdraw(activity, host)
        val entry = host.childFragmentManager.primaryNavigationFragment!!
        settleUntil { entry.requireView().findViewById<TextView>(R.id.tv_linkedaccount_amount_info_caption).text.isNotEmpty() }
        // Locale.UK fixes a dot decimal separator and two places. For example, a balance of 123.4
        // gives "223.40", 100 more than the pocket holds.
        entry.requireView().findViewById<EditText>(R.id.tie_amount_text_input_layout).setText(String.format(Locale.UK, "%.2f", before + 100))
        entry.requireView().findViewById<View>(R.id.mb_continue).performClick()

        // The screen says there is not that much and stays; nothing leaves the pocket.
        val screen = activity.window.decorView
        // The refusal is recognised by its message text anywhere in the window.
        settleUntil { screen.texts().any { it.text.toString() == "Thin air money" } }
        assertTrue(screen.texts().any { it.text.toString() == "Thin air money" })
        // assertSame shows that no navigation happened: the amount screen is still the very same
        // fragment instance.
        assertSame(entry, host.childFragmentManager.primaryNavigationFragment)
        // The balance is unchanged, so nothing was sent.
        assertEquals(before, primaryBalance(), 0.001)
    }

    @Test
    fun anInstantDepositIsAuthorisedAtTheBankAndRaisesThePocket() {
        // This is the only test here that passes "faster_payments" to startSignedIn. With it, the
        // amount screen leads to a method choice instead of straight to confirmation.
        val (activity, host) = startSignedIn("faster_payments")
        linkABank()
        val before = primaryBalance()
        host.navController.navigate(R.id.nav_graph_deposit_withdraw, DepositAccountFragmentArgs(DepositViewNavigationDetails(accountID = "primary")).toBundle())
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        // Unlike enterAndConfirm, the test waits for the caption through shown(), because the
        // amount screen has not been captured yet.
        settleUntil { shown()?.view?.findViewById<TextView>(R.id.tv_linkedaccount_amount_info_caption)?.text?.isNotEmpty() == true }
        val entry = shown()!!
        entry.requireView().findViewById<EditText>(R.id.tie_amount_text_input_layout).setText("30")
        entry.requireView().findViewById<View>(R.id.mb_continue).performClick()
        // After continue, the method selection screen must exist before the instant option is
        // tapped.
        settleUntil { (shown() as? MethodSelectionFragment)?.view != null }
        shown()!!.requireView().findViewById<View>(R.id.pmr_instant_deposit).performClick()
        settleUntil { (shown() as? InstantDepositInterstitialFragment)?.view != null }
        shown()!!.requireView().findViewById<View>(R.id.pmb_take_me_now).performClick()
        var bank: android.content.Intent? = null
        // nextStartedActivity removes the next started intent, or returns null when there is none.
        // The loop keeps polling until the app starts one, and bank holds it for the next step.
        settleUntil { bank = shadowOf(activity).nextStartedActivity; bank != null }
        // The user authorises the payment on the bank's page that the browser opened.
        http("GET", bank!!.data!!.path!!)
        // No settle follows, so the raise must already be visible through primaryBalance once http
        // returns.
        assertEquals(before + 30, primaryBalance(), 0.001)
    }

    /** The savings accounts list's [button] (Deposit or Withdraw), then the pocket named [name], or the first, the primary one. */
    private fun chooseAPocketFromTheAccountsList(activity: Activity, host: NavHostFragment, button: Int, name: String? = null) {
        // This re-reads the current fragment on each call, through the list, the button and the
        // pocket choice.
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        val link = DeepLinkActions.ACCOUNTS_INTEREST
        // The accounts screen is opened with the graph and destination that
        // DeepLinkActions.ACCOUNTS_INTEREST names, using the builder's last intent.
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        settleUntil { (shown() as? AccountsFragment)?.view != null }
        // button is a view id on the accounts screen, either R.id.pmb_deposit or
        // R.id.pmb_withdraw.
        shown()!!.requireView().findViewById<View>(button).performClick()
        // This walks adapter positions 0 until itemCount and keeps only rows with a bound view
        // holder. A null name picks the first row, and otherwise a row must show exactly that
        // text. The result is null when no list or no matching row exists, so the caller keeps
        // polling.
        fun pocket() = (shown() as? AccountSelectionFragment)?.view?.findViewById<RecyclerView>(R.id.rv_accounts)?.let { list ->
            (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { row -> name == null || name in row.texts().map { it.text.toString() } }
        }
        settleUntil { pocket() != null }
        pocket()!!.performClick()
    }

    @Test
    fun theSavingsAccountsListsDepositChoosesThePocketThenConfirmsAndRaisesIt() {
        val (activity, host) = startSignedIn()
        linkABank()
        val before = primaryBalance()
        chooseAPocketFromTheAccountsList(activity, host, R.id.pmb_deposit)
        // The deposit route leaves the test on the deposit amount screen, which is where
        // enterAndConfirm starts.
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? DepositAccountFragment)?.view != null }
        assertEquals("£25.00", enterAndConfirm(host, "25"))
        assertEquals(before + 25, primaryBalance(), 0.001)
    }

    @Test
    fun theSavingsAccountsListsWithdrawChoosesThePocketThenConfirmsAndLowersIt() {
        val (activity, host) = startSignedIn()
        linkABank()
        val before = primaryBalance()
        chooseAPocketFromTheAccountsList(activity, host, R.id.pmb_withdraw)
        // The withdraw route from the list lands on the same withdraw amount screen that
        // openWithdraw reaches.
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? WithdrawAccountFragment)?.view != null }
        assertEquals("£10.00", enterAndConfirm(host, "10"))
        assertEquals(before - 10, primaryBalance(), 0.001)
    }

    @Test
    fun theSavingsAccountsListsWithdrawFromAPocketShortOfItsGoalIsConfirmedThenLowersIt() {
        val (activity, host) = startSignedIn()
        linkABank()
        // The test creates a pocket named "Road trip" with a 100.00 goal through the API and takes
        // its id, which matches pocket- followed by digits, from the reply.
        val pocket = Regex("\"id\":\"(pocket-\\d+)\"").find(http("POST", "/v3/accounts",
            """{"display_name":"Road trip","emoji":"H","colour":"orange","purpose":"holiday","goal":{"amount":"100.00"}}"""))!!.groupValues[1]
        // Depositing 40.00 leaves the pocket short of its 100.00 goal.
        http("POST", "/v3/deposits", """{"destination":"$pocket","amount":{"amount":"40.00","currency":"GBP"}}""")
        // The non-greedy .*? finds the first available_balance after this pocket's id in the
        // accounts JSON. For example, "40.00" is read as 40.0.
        fun balance() = Regex("\"id\":\"$pocket\".*?\"available_balance\":\\{\"amount\":\"([0-9.]+)").find(http("GET", "/v3/accounts"))!!.groupValues[1].toDouble()
        chooseAPocketFromTheAccountsList(activity, host, R.id.pmb_withdraw, "Road trip")

        // The pocket is short of its goal: the user is asked first, and is sure.
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        // orEmpty gives "" until the confirmation screen and its subtitle exist, so the poll below
        // waits on a non-empty string.
        fun subtitle() = (shown() as? PocketWithdrawConfirmationFragment)?.view?.findViewById<TextView>(R.id.tv_subtitle)?.text?.toString().orEmpty()
        settleUntil { subtitle().isNotEmpty() }
        assertEquals("This pocket has not reached its goal of £100.00 yet. Are you sure you want to withdraw from it?", subtitle())
        shown()!!.requireView().findViewById<View>(R.id.pmb_yes).performClick()
        settleUntil { (shown() as? WithdrawAccountFragment)?.view != null }
        // The withdraw screen's arguments carry the chosen pocket's id, not "primary".
        assertEquals(pocket, WithdrawAccountFragmentArgs.fromBundle(shown()!!.requireArguments()).navigationDetails.accountID)
        assertEquals("£10.00", enterAndConfirm(host, "10"))
        // 40.00 deposited minus 10 withdrawn leaves 30.0.
        assertEquals(30.0, balance(), 0.001)
    }

    @Test
    fun theSavingsAccountsListsWithdrawFromTheBudgetPocketGoesThroughBudgetControlsWithdrawal() {
        val (activity, host) = startSignedIn()
        linkABank()
        // The use cases are taken from Koin's global container and run in order: first the budget
        // of 400.0, then the budget pocket.
        runBlocking {
            GlobalContext.get().get<PutBudgetControlUseCase>().run(Amount(400.0))
            GlobalContext.get().get<PutBudgetControlPocketUseCase>().run()
        }
        // The budget pocket's id comes from the API, so the navigation arguments can be compared
        // against it.
        val pocket = Regex("\"id\":\"(pocket-\\d+)\"").find(http("GET", "/v1/budget_control/pocket"))!!.groupValues[1]
        chooseAPocketFromTheAccountsList(activity, host, R.id.pmb_withdraw, "Budget")

        // Budget control's withdrawal: its intro, then the amount from the budget pocket.
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        settleUntil { (shown() as? BudgetControlWithdrawIntroFragment)?.view != null }
        shown()!!.requireView().findViewById<View>(R.id.pmb_yes).performClick()
        settleUntil { (shown() as? WithdrawAccountFragment)?.view != null }
        val details = WithdrawAccountFragmentArgs.fromBundle(shown()!!.requireArguments()).navigationDetails
        // The route ends on the withdraw amount screen in BUDGET_CONTROL mode for the budget
        // pocket. No amount is entered.
        assertEquals(pocket to WithdrawDepositMode.BUDGET_CONTROL, details.accountID to details.mode)
    }
}
