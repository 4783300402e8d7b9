package com.renterio.funds

import android.net.Uri
import android.view.View
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.R
import com.renterio.app.features.investments.view.fragments.nativeflow.FundInstrumentFragment
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.compliance.ui.pending.KycChecksLoadingFragment
import com.renterio.funds.onboarding.ui.confirmportfolio.ConfirmYourPortfolioFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FundsOnboardingTest {

    /** The fund's page keeps its loading screen composed (hidden) under the content. */
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    @Test
    fun investingInAFundWithoutItsOnboardingConfirmsThePortfolioAndStartsTheOnboardingAtItsFirstStep() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // A mutual fund that the user does not hold, on its page.
        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/deep-links/investments/discovery/instrument/fund?productId=fund-tech"))
        settleUntil { (shown() as? FundInstrumentFragment)?.view?.findViewById<View>(R.id.pmb_bottom_invest)?.isShown == true }
        shown()!!.requireView().findViewById<View>(R.id.pmb_bottom_invest).performClick()
        // No funds onboarding yet: the portfolio's confirmation, with the account types to choose from.
        settleUntil { (shown() as? ConfirmYourPortfolioFragment)?.binding?.accountList?.findViewWithTag<View>("GIA") != null }
        val confirm = shown() as ConfirmYourPortfolioFragment
        confirm.binding.accountList.findViewWithTag<View>("GIA").performClick()
        confirm.binding.confirmButton.performClick()
        // The backend starts the general account's onboarding for the fund; its first step, the
        // identity checks, opens the mutual funds' KYC checks.
        settleUntil { shown() is KycChecksLoadingFragment }
        val session = http("GET", "/v2/investment_onboardings/gia")
        assertTrue(session, session.contains("\"account_type\":\"gia\"") && session.contains("\"is_completed\":false"))
        val onboarding = Regex("\"onboarding_id\":\"([\\w-]+)\"").find(session)!!.groupValues[1]
        assertTrue(http("GET", "/_stub/investment_onboardings/$onboarding").contains("\"variation\":\"mutual_funds_v2\""))
    }
}
