/*
 * Drives the investments deposit and withdraw screens under Robolectric against the signed-in stub
 * app, checking both what the screens show and what the backend's JSON reports afterwards. Each
 * test reads its starting balances over http, opens the investments activity through
 * openInvestments, then picks rows with choose, enters an amount with continueWith and confirms.
 * Balances are compared as differences from those starting values, so money left behind by other
 * tests does not matter. choose and continueWith act on whatever fragment the nav host is showing
 * at that moment, so they must be called in screen order.
 */
package com.renterio.portfolio

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.R
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.features.investments.view.InvestmentsActivity
import com.renterio.app.features.investments.view.fragments.ConfirmationFragment
import com.renterio.app.features.investments.view.fragments.DepositConfirmationFragment
import com.renterio.app.features.investments.view.fragments.DepositFragment
import com.renterio.app.http
import com.renterio.app.linkABank
import com.renterio.app.navigation.Navigator
import com.renterio.app.openTab
import com.renterio.app.primaryBalance
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.sharedprefs.SharedPrefsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InvestmentsDepositTest {

    @After
    fun tearDown() = stopApp()

    /**
     * Takes the first balance amount after the fund's id in the portfolio JSON, so it relies on
     * balance following id inside the fund's object; the !! fails the test if the fund is absent.
     * For example, "id":"f1",…,"balance":{"amount":"25.00" gives 25.0.
     */
    private fun fundBalance(id: String) =
        Regex("\"id\":\"$id\".*?\"balance\":\\{\"amount\":\"([0-9.]+)").find(http("GET", "/v1/portfolios/investment"))!!.groupValues[1].toDouble()

    /**
     * Creates an ISA bond-fund investment and returns the first id in the response, which is taken
     * to be the new investment's.
     */
    private fun newFund() = Regex("\"id\":\"([\\w-]+)\"").find(http("POST", "/v1/investments", """{"product":"fund-bonds","investment_profile":"account-isa"}"""))!!.groupValues[1]

    /**
     * Returns null while the nav host has no current fragment or view, so settleUntil conditions
     * can keep polling it.
     */
    private fun <T : View> NavHostFragment.view(id: Int) = childFragmentManager.primaryNavigationFragment?.view?.findViewById<T>(id)

    private fun NavHostFragment.choose(title: String) {
        // The fund list fills asynchronously, so this waits until some row carries the title
        // before looking it up.
        settleUntil { view<ViewGroup>(R.id.ll_fund_list)?.children?.any { row -> row.texts().any { it.text == title } } == true }
        // Clicking the first matching row selects it as the source or the destination, depending
        // on which list is on screen.
        view<ViewGroup>(R.id.ll_fund_list)!!.children.first { row -> row.texts().any { it.text == title } }.performClick()
    }

    /** The investments screens, as the app's screens open them, on to the sheet's [choice] (deposit or withdraw). */
    private fun openInvestments(activity: MainActivity, choice: Int): Pair<InvestmentsActivity, NavHostFragment> {
        // The flag is set before the screen is started, because the activity is built straight
        // after this.
        GlobalContext.get().get<SharedPrefsRepository>().setBoolean("investments_onboarded", true)
        Navigator.showInvestmentsScreen(activity)
        // Under Robolectric, startActivity only records the intent, so the activity is built from
        // that recorded intent and set up by hand.
        val investments = Robolectric.buildActivity(InvestmentsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val host = investments.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The deposit/withdraw button is clicked only after its button layout has become visible.
        settleUntil { host.view<View>(R.id.ll_button_layout)?.visibility == View.VISIBLE }
        host.view<View>(R.id.mb_deposit_withdraw)!!.performClick()
        // The choice id is looked up in the latest dialog, which is the sheet that the button has
        // just opened.
        ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
        return investments to host
    }

    /** Enters [amount] on the amount screen and continues (once the account's balance has come in) to the confirmation. */
    private fun NavHostFragment.continueWith(amount: String) {
        // The amount field has to exist before its text can be set.
        settleUntil { view<TextView>(R.id.tie_amount_text_input_layout) != null }
        view<TextView>(R.id.tie_amount_text_input_layout)!!.text = amount
        // Continue is clicked again on every poll, because a click before the balance arrives does
        // not move on; the loop ends once the confirmation screen shows an amount.
        settleUntil {
            view<View>(R.id.mb_continue_investments)?.performClick()
            view<TextView>(R.id.tv_confirm_amount)?.text?.isNotEmpty() == true
        }
    }

    @Test
    fun moneyFromSavingsDepositedIntoAFundIsConfirmedAndHeldByTheFund() {
        val (activity, _) = startSignedIn()
        val fund = newFund()
        // Both balances are read before any UI action, so the assertions below can compare
        // differences.
        val (savings, held) = primaryBalance() to fundBalance(fund)
        val (investments, host) = openInvestments(activity, R.id.pmr_deposit)

        // From the primary savings pocket into the fund, £25.
        host.choose("Primary")
        host.choose("Sterling Corporate Bond Fund")
        host.continueWith("25")
        assertTrue(host.childFragmentManager.primaryNavigationFragment is DepositConfirmationFragment)
        assertEquals("£25.00", host.view<TextView>(R.id.tv_confirm_amount)!!.text.toString())
        assertEquals("Sterling Corporate Bond Fund", host.view<TextView>(R.id.tv_amount_to)!!.text.toString())

        host.view<View>(R.id.mb_confirm_investments_deposit)!!.performClick()
        settleUntil { host.view<TextView>(R.id.tv_done_subtitle)?.text?.isNotEmpty() == true }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ConfirmationFragment)
        assertTrue(host.view<TextView>(R.id.tv_done_subtitle)!!.text.toString(), "£25.00" in host.view<TextView>(R.id.tv_done_subtitle)!!.text)
        // Balances are parsed as Double, hence the 0.001 delta: for example, savings of 100.0 must
        // become 75.0.
        assertEquals(savings - 25, primaryBalance(), 0.001)
        assertEquals(held + 25, fundBalance(fund), 0.001)

        // Done closes the investments screens; the portfolio tab's stats show what is invested now.
        val invested = "£%.2f".format(Regex("\"lifetime_invested\":\\{\"amount\":\"([0-9.]+)").find(http("GET", "/v1/portfolios/investment"))!!.groupValues[1].toDouble())
        host.view<View>(R.id.mb_done)!!.performClick()
        // Done finishes InvestmentsActivity itself rather than navigating within it.
        assertTrue(investments.isFinishing)
        fun shown() = activity.window.decorView.texts().map { it.text.toString() }
        // openTab keeps polling until the formatted figure appears among the visible texts.
        activity.openTab(R.id.nav_graph_portfolio) { invested in shown() }
        assertTrue(shown().toString(), invested in shown())
    }

    @Test
    fun moneyFromTheBankContinuedBeforeItsLinkHasComeInIsRefusedWithTheMandateError() {
        val (activity, _) = startSignedIn()
        // Links a bank so that it is offered as a deposit source.
        linkABank()
        newFund()
        val (investments, host) = openInvestments(activity, R.id.pmr_deposit)

        // From the linked bank into the fund: £25 continued as the amount screen opens, before the
        // screen's own lookup of the bank's link has answered.
        host.choose("Northfield Building Society")
        host.choose("Sterling Corporate Bond Fund")
        // executePendingTransactions brings up the amount screen's view at once, without
        // settleUntil, so the amount is entered and continued before any pending background work
        // has run.
        host.childFragmentManager.executePendingTransactions()
        host.view<TextView>(R.id.tie_amount_text_input_layout)!!.text = "25"
        host.view<View>(R.id.mb_continue_investments)!!.performClick()

        // No usable mandate is known yet: the screen says so and stays.
        val error = investments.getString(R.string.directDebitMandateBrokenKey)
        settleUntil { investments.window.decorView.texts().any { it.text == error } }
        assertTrue(investments.window.decorView.texts().any { it.text == error })
        // The deposit screen remains the current destination instead of moving on to confirmation.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is DepositFragment)
    }

    @Test
    fun moneyWithdrawnFromAFundIsConfirmedAndPaidIntoSavings() {
        val (activity, _) = startSignedIn()
        val fund = newFund()
        // Funds the investment by transfer first, so there is money to withdraw.
        http("POST", "/v1/transfers", """{"destination":"$fund","amount":{"amount":"25.00","currency":"GBP"}}""")
        val (savings, held) = primaryBalance() to fundBalance(fund)
        val (_, host) = openInvestments(activity, R.id.pmr_withdraw)

        // £10 out of the fund, into savings.
        host.choose("Sterling Corporate Bond Fund")
        host.continueWith("10")
        // Its value, and the units that it sells at £1.00.
        assertEquals("£10.00", host.view<TextView>(R.id.tv_current_value_amount)!!.text.toString())
        assertEquals("10", host.view<TextView>(R.id.tv_confirm_amount)!!.text.toString())
        host.view<View>(R.id.mb_confirm_investments_deposit)!!.performClick()
        // Money then moves the other way round: savings rise by 10 and the fund falls by 10.
        settleUntil { host.childFragmentManager.primaryNavigationFragment is ConfirmationFragment }
        assertEquals(savings + 10, primaryBalance(), 0.001)
        assertEquals(held - 10, fundBalance(fund), 0.001)
    }
}
