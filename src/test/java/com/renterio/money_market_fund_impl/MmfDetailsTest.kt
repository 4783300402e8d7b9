package com.renterio.money_market_fund_impl

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import app.navigation.api.MmfOnboardingTarget
import app.navigation.api.MoneyMarketFundSuccessDeepLink
import com.renterio.transfer.ui.models.Mode
import com.renterio.transfer_impl.ui.setup.TransferSetupFragment
import app.navigation.api.navigateToDeepLinkWithDefaults
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.NavHostFragment
import com.renterio.config.models.Feature
import com.renterio.app.click
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.settleUntilTheConfigHas
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.money_market_fund_impl.ui.explainerScreen.MmfExplainerFragment
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.MmfDetailsFragment
import com.renterio.money_market_fund_impl.ui.learnMoreScreen.LearnMoreFragment
import com.renterio.pockets.ui.details.PocketFragment
import com.renterio.pockets.ui.details.PocketFragmentArgs
import com.renterio.pockets.ui.details.PocketViewMode
import com.renterio.pockets.ui.details.activityFeed.timeline.TransactionTimelineFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class MmfDetailsTest {

    @After
    fun tearDown() = stopApp()

    /** Signs in with the fund's feature on, once the config that the app's start fetches has it: the fund's links resolve by it. */
    private fun startSignedInWithTheFund(): NavHostFragment {
        val (_, host) = startSignedIn("mmf")
        settleUntilTheConfigHas(Feature.MMF)
        return host
    }

    @Test
    fun theFundsDetailsDepositGoesThroughItsOnboardingToTheNewPocket() {
        StubBackend.start()
        val (_, host) = startSignedIn()
        // The identity documents sent to the checks' provider, which the backend passes.
        http("POST", "/v1/kyc/feature/mmf/checks", """{"checks":[{"type":"identity_verification","provider":"ixsafen","data":{"id":"doc-1","type":"document_validity"}}]}""")
        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/internal-links/mmf/fund-details?isOnboarding=true"))
        settleUntil { host.childFragmentManager.primaryNavigationFragment is MmfDetailsFragment }
        val details = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The fund's details as the backend gives them, with the deposit that the onboarding offers.
        settleComposeUntil(details) { "Stub Sterling Liquidity Fund" in details.composeTexts() }
        details.clickComposeText("Deposit")
        // The checks hand back verified, and the completed onboarding opens the new pocket's success screen.
        settleUntil { host.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName == "MmfAccountCreatedSuccessFragment" }
        val success = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        settleComposeUntil(success) { success.composeTexts().containsAll(listOf("Sterling Liquidity Fund", "Stub Sterling Liquidity Fund")) }
        val onboarding = http("GET", "/v2/investment_onboardings/mmf")
        assertTrue(onboarding, onboarding.contains("\"account_type\":\"mmf\"") && onboarding.contains("\"is_completed\":true"))
    }

    @Test
    fun theFundsDetailsFeesLinkOpensTheVariableRatesLearnMorePageWhoseBackReturnsToTheDetails() {
        StubBackend.start()
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/internal-links/mmf/fund-details?isOnboarding=false"))
        settleUntil { shown() is MmfDetailsFragment }
        val details = shown()!!.requireView()
        val fees = activity.getString(R.string.mmf_feesAreFactoredInto)
        settleComposeUntil(details) { "Stub Sterling Liquidity Fund" in details.composeTexts() }
        details.clickComposeText(fees)
        // The variable annual rate's title and text, on its own page.
        settleUntil { (shown() as? LearnMoreFragment)?.view != null }
        val page = shown()!!.requireView()
        val title = activity.getString(R.string.mmf_detailsVarTitle)
        settleComposeUntil(page) { title in page.composeTexts() }
        // The text gives the rate's last update, which the backend puts at today.
        val description = activity.getString(R.string.mmf_detailsVarDescription, LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.UK)))
        assertTrue(page.composeTexts().toString(), description in page.composeTexts())
        // Its back arrow returns to the details.
        page.composeNodes().first { SemanticsProperties.ContentDescription in it.config && it.config[SemanticsProperties.ContentDescription] == listOf("") }.click()
        settleUntil { shown() is MmfDetailsFragment }
    }

    @Test
    fun theNewFundsSuccessScreenSetsUpItsFirstDepositIntoIt() {
        // The fund's onboarding done through its one step; its end opens the success screen.
        StubBackend.start()
        val id = Regex("\"onboarding_id\":\"([^\"]+)").find(http("POST", "/v2/investment_onboardings", """{"account_type":"mmf"}"""))!!.groupValues[1]
        http("PUT", "/v2/investment_onboardings/$id", """{"step":"mmf.v1.kyc_verification","details":{}}""")
        val host = startSignedInWithTheFund()
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<MoneyMarketFundSuccessDeepLink>())
        settleUntil { host.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName == "MmfAccountCreatedSuccessFragment" }
        val success = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The fund is open: its button deposits, through the transfer's set-up, into the fund.
        val deposit = success.context.getString(R.string.mmf_deposit)
        settleComposeUntil(success) { deposit in success.composeTexts() }
        success.clickComposeText(deposit)
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? TransferSetupFragment)?.view != null }
        val details = (host.childFragmentManager.primaryNavigationFragment as TransferSetupFragment).viewModel.details
        assertEquals(Mode.DEPOSIT to "mmf-sterling-liquidity", details.mode to details.destinationId)
    }

    @Test
    fun theFundsLinkOpensItsPocketOnceItsOnboardingIsDone() {
        // The fund's onboarding done through its one step, which opens the fund for a user who has it.
        StubBackend.start()
        val id = Regex("\"onboarding_id\":\"([^\"]+)").find(http("POST", "/v2/investment_onboardings", """{"account_type":"mmf"}"""))!!.groupValues[1]
        http("PUT", "/v2/investment_onboardings/$id", """{"step":"mmf.v1.kyc_verification","details":{}}""")
        val host = startSignedInWithTheFund()
        // The link resolves by the fund's status to the fund's own pocket.
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<MmfOnboardingTarget>())
        settleUntil { host.childFragmentManager.primaryNavigationFragment is PocketFragment }
        val pocket = host.childFragmentManager.primaryNavigationFragment as PocketFragment
        assertEquals(PocketViewMode.MONEY_MARKET_FUND, PocketFragmentArgs.fromBundle(pocket.requireArguments()).mode)
        // Once the pocket has loaded, back leaves it, so that none of its frames are left for the next test.
        settleUntil { pocket.view?.findViewById<TextView>(R.id.tv_account_title)?.text?.isNotEmpty() == true }
        host.navController.popBackStack()
        settleUntil { pocket.view == null }
    }

    @Test
    fun theFundsLinkOpensItsExplainerWhoseGetStartedStartsItsOnboarding() {
        // The fund's feature on, and no onboarding of it: the link resolves to the explainer.
        StubBackend.start()
        val host = startSignedInWithTheFund()
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<MmfOnboardingTarget>())
        settleUntil { host.childFragmentManager.primaryNavigationFragment is MmfExplainerFragment }
        val explainer = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The backend's variable annual rate, and the fund's feature rows.
        settleComposeUntil(explainer) { "4.67%" in explainer.composeTexts() }
        assertTrue(explainer.composeTexts().toString(), explainer.composeTexts().containsAll(listOf("Easy access", "Fund information")))
        // Get started begins the fund's onboarding on the backend and opens its first step, the identity checks.
        explainer.clickComposeText("Get started")
        settleUntil { host.navController.currentDestination?.parent?.id == R.id.nav_graph_kyc }
        assertEquals(R.id.nav_graph_kyc, host.navController.currentDestination?.parent?.id)
        val onboarding = http("GET", "/v2/investment_onboardings/mmf")
        assertTrue(onboarding, onboarding.contains("\"account_type\":\"mmf\"") && onboarding.contains("\"is_completed\":false"))
    }

    @Test
    fun aDepositInTheFundsPocketActivityOpensItsTimeline() {
        // The fund onboarded, and a deposit placed into it.
        StubBackend.start()
        val id = Regex("\"onboarding_id\":\"([^\"]+)").find(http("POST", "/v2/investment_onboardings", """{"account_type":"mmf"}"""))!!.groupValues[1]
        http("PUT", "/v2/investment_onboardings/$id", """{"step":"mmf.v1.kyc_verification","details":{}}""")
        http("POST", "/v1/funds/order", """{"data":{"product_id":"mmf-sterling-liquidity","order_type":"buy","amount":{"amount":"25.00","currency":"GBP"}}}""")
        val host = startSignedInWithTheFund()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<MmfOnboardingTarget>())
        settleUntil { shown() is PocketFragment }

        // The deposit's row in the pocket's activity opens its timeline: the amount, its type and status.
        fun row() = shown()?.view?.findViewById<RecyclerView>(R.id.rv_transactions)?.children
            ?.mapNotNull { it.findViewById<View>(R.id.pmr_item) }?.firstOrNull { row -> row.texts().any { "25.00" in it.text } }
        settleUntil { row() != null }
        row()!!.performClick()
        settleUntil { shown() is TransactionTimelineFragment }
        val timeline = shown()!!.requireView()
        settleComposeUntil(timeline) { "£25.00" in timeline.composeTexts() }
        assertTrue(timeline.composeTexts().toString(), timeline.composeTexts().containsAll(listOf("£25.00", "Deposit")))
    }
}
