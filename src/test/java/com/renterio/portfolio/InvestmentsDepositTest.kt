package com.renterio.portfolio

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.R
import com.renterio.app.features.investments.view.InvestmentsActivity
import com.renterio.app.features.investments.view.fragments.ConfirmationFragment
import com.renterio.app.features.investments.view.fragments.DepositConfirmationFragment
import com.renterio.app.http
import com.renterio.app.navigation.Navigator
import com.renterio.app.openTab
import com.renterio.app.primaryBalance
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopAppAndFlags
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
    fun tearDown() = stopAppAndFlags()

    private fun fundBalance(id: String) =
        Regex("\"id\":\"$id\".*?\"balance\":\\{\"amount\":\"([0-9.]+)").find(http("GET", "/v1/portfolios/investment"))!!.groupValues[1].toDouble()

    @Test
    fun moneyFromSavingsDepositedIntoAFundIsConfirmedAndHeldByTheFund() {
        val (activity, _) = startSignedIn()
        val fund = Regex("\"id\":\"([\\w-]+)\"").find(http("POST", "/v1/investments", """{"product":"fund-bonds","investment_profile":"account-isa"}"""))!!.groupValues[1]
        val (savings, held) = primaryBalance() to fundBalance(fund)
        GlobalContext.get().get<SharedPrefsRepository>().setBoolean("investments_onboarded", true)

        // The investments screens, as the app's screens open them.
        Navigator.showInvestmentsScreen(activity)
        val investments = Robolectric.buildActivity(InvestmentsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val host = investments.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun <T : View> view(id: Int) = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<T>(id)
        fun choose(title: String) {
            settleUntil { view<ViewGroup>(R.id.ll_fund_list)?.children?.any { row -> row.texts().any { it.text == title } } == true }
            view<ViewGroup>(R.id.ll_fund_list)!!.children.first { row -> row.texts().any { it.text == title } }.performClick()
        }
        settleUntil { view<View>(R.id.ll_button_layout)?.visibility == View.VISIBLE }
        view<View>(R.id.mb_deposit_withdraw)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pmr_deposit).performClick()

        // From the primary savings pocket into the fund, £25.
        choose("Primary")
        choose("Sterling Corporate Bond Fund")
        settleUntil { view<TextView>(R.id.tie_amount_text_input_layout) != null }
        view<TextView>(R.id.tie_amount_text_input_layout)!!.text = "25"
        // Continue goes on once the savings pocket's balance has come in (until then it holds nothing).
        settleUntil {
            view<View>(R.id.mb_continue_investments)?.performClick()
            view<TextView>(R.id.tv_confirm_amount)?.text?.isNotEmpty() == true
        }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is DepositConfirmationFragment)
        assertEquals("£25.00", view<TextView>(R.id.tv_confirm_amount)!!.text.toString())
        assertEquals("Sterling Corporate Bond Fund", view<TextView>(R.id.tv_amount_to)!!.text.toString())

        view<View>(R.id.mb_confirm_investments_deposit)!!.performClick()
        settleUntil { view<TextView>(R.id.tv_done_subtitle)?.text?.isNotEmpty() == true }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ConfirmationFragment)
        assertTrue(view<TextView>(R.id.tv_done_subtitle)!!.text.toString(), "£25.00" in view<TextView>(R.id.tv_done_subtitle)!!.text)
        assertEquals(savings - 25, primaryBalance(), 0.001)
        assertEquals(held + 25, fundBalance(fund), 0.001)

        // Done closes the investments screens; the portfolio tab's stats show what is invested now.
        val invested = "£%.2f".format(Regex("\"lifetime_invested\":\\{\"amount\":\"([0-9.]+)").find(http("GET", "/v1/portfolios/investment"))!!.groupValues[1].toDouble())
        view<View>(R.id.mb_done)!!.performClick()
        assertTrue(investments.isFinishing)
        fun shown() = activity.window.decorView.texts().map { it.text.toString() }
        activity.openTab(R.id.nav_graph_portfolio) { invested in shown() }
        assertTrue(shown().toString(), invested in shown())
    }
}
