/*
 * Robolectric tests of the stock page and of the stock onboarding that a new investor goes through
 * after pressing Buy on it. The page tests cover the news and activity tabs, a dividend's details
 * and the stock's price alerts list. The onboarding tests share a chain of helpers.
 * onboardPastTheNationalIdentifier opens AAPL's page and passes about you and the national
 * identifier; onboardToTheSuccess carries on through employment, background, legal, KYC and upsell
 * to the success screen. onboardingAnswers reads back from the stub backend what each step sent.
 */
package com.renterio.investments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.clickComposeText
import com.renterio.app.click
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.installBrowser
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.address.view.fragments.RetrieveAddressFragment
import com.renterio.investments.onBoarding.ui.SplashFragment
import com.renterio.app.features.subscription.view.fragments.StartSubscriptionFragment
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragment
import com.renterio.investments.onBoarding.ui.step.aboutYou.AboutYouFragment
import com.renterio.investments.onBoarding.ui.step.employmentDetails.EmploymentDetailsFragment
import com.renterio.investments.onBoarding.ui.step.legalStuff.LegalStuffFragment
import com.renterio.investments.onBoarding.ui.step.legalStuffV2.LegalStuffFragment as LegalStuffV2Fragment
import androidx.compose.ui.semantics.SemanticsProperties
import com.renterio.investments.onBoarding.ui.step.success.SuccessFragment
import com.renterio.investments.onBoarding.ui.step.splashFirstInvestment.SplashFirstInvestmentFragment
import com.renterio.investments.onBoarding.ui.step.tradingBackground.TradingBackgroundFragment
import com.renterio.investments.stocks.investwithdraw.ui.fragment.PreviewStocksOrderFragment
import com.renterio.investments.stocks.investwithdraw.ui.fragment.PreviewStocksOrderFragmentArgs
import app.orderpreview.OrderPreviewState
import androidx.navigation.fragment.NavHostFragment
import com.renterio.investments.stocks.investwithdraw.ui.fragment.BuyStocksOrderFragment
import com.renterio.investments.onBoarding.ui.step.nationalIdentifier.NationalIdentifierFragment
import com.renterio.investments.onBoarding.ui.step.taxResidency.TaxResidencyFragment
import com.renterio.investments.onBoarding.ui.step.moneyTalk.MoneyTalkFragment
import com.renterio.investments.onBoarding.ui.step.moneyTalk.MoneyTalkItemSelectionFragment
import androidx.recyclerview.widget.RecyclerView
import com.renterio.investments.stocks.instrument.ui.fragment.StockInstrumentFragment
import com.renterio.investments.pricealerts.alerts.ui.fragment.SymbolPriceAlertsOverviewFragment
import com.renterio.investments.stocks.instrument.ui.fragment.StockInstrumentActivityFragment
import com.renterio.investments.stocks.dividenddetails.ui.fragment.StockDividendDetailsFragment
import com.renterio.nationalities.ui.NationalitiesFragment
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.renterio.compliance.domain.models.KycFeatureStatus
import com.renterio.compliance.ui.verification.VerifyYourAccountFragment
import org.robolectric.Shadows.shadowOf
import deeplink.StockInstrumentDeepLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The page's header (chart, buttons, tabs) collapses on scroll on a phone; the tabs' pager gets its
// height below it, so the screen is made tall enough to show it without scrolling.
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class StockInstrumentTest {

    /** The page keeps its loading screen's shimmer composed (hidden) under the content. */
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    @Test
    fun theStockPageShowsItsNewsAndTheUsersOrders() {
        val (_, host) = startSignedIn()
        // Places a one-off £40 MSFT order on the backend, so the activity tab has a row for it.
        http("POST", "/v1/stocks/order", """{"data":{"symbol":"MSFT","account_id":"pocket-primary","value":{"amount":"40.00","currency":"GBP"},"periodicity":"one_off"}}""")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The app's own stock link.
        host.navController.navigate(Uri.parse(StockInstrumentDeepLink("MSFT", "discover").url))
        // The page's company name showing is the sign that its content has loaded.
        settleUntil { (shown() as? StockInstrumentFragment)?.view?.texts()?.any { it.text == "Microsoft Corp." } == true }
        val page = shown() as StockInstrumentFragment
        // The overview tab's news, and the activity tab's row for the order just placed.
        settleComposeUntil(page.requireView()) { page.requireView().composeTexts().any { it.contains("reports its quarterly results") } }
        // Index 1 of the page's pager is the activity tab; the overview tab is index 0.
        page.binding.vpInstrument.currentItem = 1
        // Tab pages are child fragments of the page, so the texts of all of them are gathered,
        // whichever tab each belongs to.
        fun tabTexts() = page.childFragmentManager.fragments.flatMap { it.view?.texts().orEmpty() }.map { it.text.toString() }
        settleUntil { "Invested" in tabTexts() }
        // The order's amount as the row shows it, with the pound sign and two decimals.
        assertTrue(tabTexts().toString(), tabTexts().any { it.contains("£40.00") })
    }

    @Test
    fun aDividendPaidOnTheStockOpensItsDetailsFromTheActivityTab() {
        val (_, host) = startSignedIn()
        http("POST", "/v1/stocks/order", """{"data":{"symbol":"MSFT","account_id":"pocket-primary","value":{"amount":"40.00","currency":"GBP"},"periodicity":"one_off"}}""")
        // Adds a stub dividend of 2.00 a unit on MSFT, paid on the units just bought.
        http("POST", "/_stub/dividends", """{"symbol":"MSFT","per_unit":"2.00"}""")
        host.navController.navigate(Uri.parse(StockInstrumentDeepLink("MSFT", "discover").url))
        settleUntil { (host.shown() as? StockInstrumentFragment)?.view?.texts()?.any { it.text == "Microsoft Corp." } == true }
        val page = host.shown() as StockInstrumentFragment
        // The activity tab's dividend row opens the dividend's details.
        page.binding.vpInstrument.currentItem = 1
        fun dividendRow() = page.childFragmentManager.fragments.filterIsInstance<StockInstrumentActivityFragment>()
            .flatMap { it.view?.texts().orEmpty() }.firstOrNull { it.text.toString() == "Dividend" }
        settleUntil { dividendRow() != null }
        // The Dividend text is not itself clickable, so its ancestors are walked up to the first
        // one with a click listener, which is the row.
        generateSequence<View>(dividendRow()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        fun details() = (host.shown() as? StockDividendDetailsFragment)?.view?.texts().orEmpty().map { it.text.toString() }
        // The expected yield is 2.00 / 402.10 ≈ 0.00497, that is 0.497%, shown rounded to 0.50%.
        settleUntil { "Microsoft Corp." in details() }
        // The backend's dividend: the company, the pocket paid and the yield of 2.00 a unit at 402.10.
        assertTrue(details().toString(), details().containsAll(listOf("Microsoft Corp.", "Primary pocket", "0.50%")))
    }

    @Test
    fun theStockPagesBuyTakesANewInvestorThroughTheOnboardingStepsToTheStocksBuy() {
        // Runs with the stock_instant_deposit flag on and a Plus plan started at the upsell; the
        // helper returns on the success screen.
        val host = onboardToTheSuccess("stock_instant_deposit", startAPlan = true)
        // Start investing leads to the chosen stock's buy.
        host.shown()!!.requireView().findViewById<View>(R.id.btn_done).performClick()
        // With instant deposits, the success screen's button leads straight to the stock's buy
        // screen, unlike in the next test.
        settleUntil { host.shown() is BuyStocksOrderFragment }
    }

    @Test
    fun withoutInstantDepositsStartInvestingOffersTheFirstInvestmentsAmountsAndPreviewsTheOneChosen() {
        // Runs with no flags, and the plans are closed at the upsell.
        val host = onboardToTheSuccess()
        host.shown()!!.requireView().findViewById<View>(R.id.btn_done).performClick()
        // The preset amounts, and the account paid from once the order's conditions are in.
        settleUntil { host.shown() is SplashFirstInvestmentFragment && "Money available" in host.shown()!!.view!!.texts().map { it.text.toString() } }
        val amounts = host.shown()!!.requireView()
        val texts = amounts.texts().map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("£10.00", "£100.00")))
        // pmr_amount_ten is the £10.00 preset, which the preview must carry as amount 10.0.
        amounts.findViewById<View>(R.id.pmr_amount_ten).performClick()
        settleUntil { (host.shown() as? PreviewStocksOrderFragment)?.viewModel?.state?.value is OrderPreviewState.Content }
        // The order on display is read from the preview fragment's navigation arguments.
        val order = PreviewStocksOrderFragmentArgs.fromBundle(host.shown()!!.requireArguments()).previewStockProductView
        // The symbol is AAPL because the onboarding began from AAPL's page, and the order is paid
        // from the primary pocket.
        assertTrue(order.toString(), order.symbol == "AAPL" && order.amount.amount == 10.0 && order.accountId == "pocket-primary")
    }

    @Test
    fun theStocksPriceAlertsAreListedOneIsRemovedAfterItsConfirmationAndANewOneCreatedFromTheList() {
        val (activity, host) = startSignedIn("price_alerts")
        // Puts a 250.00 GBP alert on AAPL stock on the backend, so the list has a row to remove.
        http("POST", "/price-alerts", """{"alert_price":{"amount":"250.00","currency":"GBP"},"asset":{"symbol":"AAPL","type":"stock"}}""")
        host.navController.navigate(Uri.parse(StockInstrumentDeepLink("AAPL", "discover").url))
        settleUntil { host.navController.currentDestination?.id == R.id.stockInstrumentFragment }
        // The page's bell, once the chart's prices are in, opens the stock's alerts.
        settleUntil { (host.shown() as StockInstrumentFragment).viewModel.performanceState.value != null }
        (host.shown() as StockInstrumentFragment).binding.toolbar.menu.performIdentifierAction(R.id.action_price_alerts, 0)
        settleUntil { host.navController.currentDestination?.id == R.id.priceAlertsFragment }
        val screen = host.shown()!!.requireView()
        // A row text containing "AAPL at" marks the alerts list as loaded.
        settleUntil { screen.findViewById<View>(R.id.pmr_alert)?.texts()?.any { it.text.contains("AAPL at") } == true }
        // The row's delete asks first; the confirmation's Delete removes it from the backend.
        screen.findViewById<View>(R.id.pmr_alert).findViewById<View>(R.id.iv_right_menu_icon).performClick()
        // The confirmation button's label comes from the string resource, so the match follows the
        // app's own text.
        val confirm = activity.getString(R.string.investmentPriceAlert_deletePopupRightButtonTitle)
        // The confirmation is outside the fragment's view, so the decor view's texts are searched.
        settleUntil { activity.window.decorView.texts().any { it.text == confirm } }
        activity.window.decorView.texts().first { it.text == confirm }.performClick()
        // The condition re-reads the backend's alerts on each check until AAPL is gone from them.
        settleUntil { !http("GET", "/price-alerts").contains("\"AAPL\"") }
        assertFalse(http("GET", "/price-alerts").contains("\"AAPL\""))
        // The stock's tab creates a new alert for it, listed once set.
        (host.shown()!!.childFragmentManager.fragments.single { it is SymbolPriceAlertsOverviewFragment })
            .requireView().findViewById<View>(R.id.pmb_cta).performClick()
        // The overview tab's CTA opens the set price alert screen; the single call above throws
        // unless exactly one such fragment is among the children.
        settleUntil { host.navController.currentDestination?.id == R.id.setPriceAlertFragment }
        val set = host.shown()!!.requireView()
        // 300 makes a new, distinct alert, which the backend shows as 300.00.
        set.findViewById<EditText>(R.id.tie_amount_text_input_layout).setText("300")
        settleUntil { set.findViewById<View>(R.id.pmb_cta).isEnabled }
        set.findViewById<View>(R.id.pmb_cta).performClick()
        // Setting the alert returns to the alerts list, which then has to show a row for it.
        settleUntil { host.navController.currentDestination?.id == R.id.priceAlertsFragment }
        settleUntil { host.shown()!!.view?.findViewById<View>(R.id.pmr_alert)?.texts()?.any { it.text.contains("AAPL at") } == true }
        assertTrue(http("GET", "/price-alerts").contains("300.00"))
    }

    @Test
    fun aForeignNationalsOnboardingAsksForTheCountryOfTaxResidenceAfterTheNationalIdentifier() {
        // Sets FR as the user's nationality before the onboarding starts; the next step waited for
        // is tax residency.
        val (activity, host) = onboardPastTheNationalIdentifier("FR")
        fun shownTexts() = host.shown()?.view?.texts().orEmpty().map { it.text.toString() }
        fun press(button: Int) = host.shown()!!.requireView().findViewById<View>(button).performClick()
        // The country of tax residence, picked from the countries, and its tax id.
        settleUntil { host.shown() is TaxResidencyFragment }
        // The country row opens the nationalities picker.
        press(R.id.pmr_country_of_tax_residence)
        settleUntil { host.shown() is NationalitiesFragment && shownTexts().contains("France") }
        (host.shown()!!.requireView().texts().first { it.text == "France" }.parent as View).performClick()
        // The picker's France row is the parent of its text; clicking it returns to the form with
        // France shown.
        settleUntil { host.shown() is TaxResidencyFragment && shownTexts().contains("France") }
        val form = host.shown()!!.requireView()
        // A 13-digit tax id, which the backend records as tax_id.
        form.findViewById<EditText>(R.id.tiet_nin).setText("1234567890123")
        // Not yet declared not a US citizen: Continue is refused.
        press(R.id.pmb_done)
        // Pressing Continue before the not-US-citizen switch is on shows this error, and the
        // screen stays on tax residency.
        val refused = activity.getString(R.string.nationalityPicker_noForeignStatusError)
        settleUntil { activity.window.decorView.texts().any { it.text == refused } }
        assertTrue(host.shown().toString(), host.shown() is TaxResidencyFragment)
        // The foreign-status row's switch declares the user not a US citizen, which is sent as
        // not_us_citizen true.
        form.findViewById<View>(R.id.pmr_foreign_status).findViewById<View>(R.id.switch_button).performClick()
        press(R.id.pmb_done)
        settleUntil { host.shown() is EmploymentDetailsFragment }
        // The answers are read only once the next step, employment, shows, so the tax residency
        // has been sent by then.
        val answers = onboardingAnswers()
        assertTrue(answers, answers.contains("\"tax_residency\":\"FR\"") && answers.contains("\"tax_id\":\"1234567890123\"") &&
            answers.contains("\"not_us_citizen\":true"))
    }

    @Test
    fun skippingTheEmploymentAsksTheMoneyTalkQuestionsAndAfterTheBackgroundDeclarationsTheNewerLegalStep() {
        val (activity, host) = onboardPastTheNationalIdentifier("GB")
        fun press(button: Int) = host.shown()!!.requireView().findViewById<View>(button).performClick()
        // The employment step counts as ready once its Skip button text shows.
        settleUntil { host.shown() is EmploymentDetailsFragment && host.shown()!!.view!!.texts().any { it.text == "Skip button" } }
        val skip = host.shown()!!.requireView().texts().first { it.text == "Skip button" }
        // The Skip text's first clickable ancestor is the control that skips employment and leads
        // to the money talk questions.
        generateSequence<View>(skip) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settleUntil { host.shown() is MoneyTalkFragment }
        // Continue before any answer is refused with the first question left.
        press(R.id.pmb_done)
        // The refusal names the employment status, the first of the questions.
        val refused = activity.getString(R.string.investmentsOnBoarding_moneyTalkEmploymentMissingError)
        settleUntil { activity.window.decorView.texts().any { it.text == refused } }
        // Each question's row opens its answers; the first answer is taken.
        listOf(R.id.pmr_employment_status, R.id.pmr_annual_income, R.id.pmr_net_worth, R.id.pmr_annual_investment_appetite,
            R.id.pmr_purpose_of_account, R.id.pmr_funding_source).forEach { row ->
            settleUntil { host.shown() is MoneyTalkFragment }
            press(row)
            // Kotlin's elvis binds tighter than >, so a missing list counts as 0 children and the
            // wait goes on.
            settleUntil { (host.shown() as? MoneyTalkItemSelectionFragment)?.view?.findViewById<RecyclerView>(R.id.rv_selectable_items)?.childCount ?: 0 > 0 }
            // The item row of the first child is the first answer offered.
            host.shown()!!.requireView().findViewById<RecyclerView>(R.id.rv_selectable_items).getChildAt(0).findViewById<View>(R.id.pmr_item).performClick()
        }
        settleUntil { host.shown() is MoneyTalkFragment }
        press(R.id.pmb_done)
        settleUntil { host.shown() is TradingBackgroundFragment }
        // The backend records the first answers as employed, 0_25k and employment_income.
        val answers = onboardingAnswers()
        assertTrue(answers, answers.contains("\"employment\":\"employed\"") && answers.contains("\"annual_income\":\"0_25k\"") &&
            answers.contains("\"funding_source\":\"employment_income\""))
        // The three declarations, then the legal step's second version: its information items and documents.
        val background = host.shown()!!.requireView()
        listOf(R.id.pmr_trading_background, R.id.pmr_public_influence, R.id.pmr_major_shareholder)
            .forEach { background.findViewById<View>(it).findViewById<View>(R.id.switch_button).performClick() }
        // Done is enabled only once all three declarations are switched on.
        settleUntil { background.findViewById<View>(R.id.pmb_done).isEnabled }
        press(R.id.pmb_done)
        settleUntil { host.shown() is LegalStuffV2Fragment }
        val legal = host.shown()!!.requireView()
        // The legal step's second version is built in Compose, and "Capital at risk" showing marks
        // it as loaded.
        settleComposeUntil(legal) { "Capital at risk" in legal.composeTexts() }
        assertTrue(legal.composeTexts().toString(), legal.composeTexts().containsAll(listOf("Terms and conditions", "Risk warning")))
        // A document opens in the browser.
        installBrowser(activity)
        legal.clickComposeText("Risk warning")
        // page keeps the last non-null data string, because nextStartedActivity hands out each
        // started intent only once and later checks would see null.
        var page: String? = null
        settleUntil { page = shadowOf(activity).nextStartedActivity?.dataString ?: page; page != null }
        // The address that the stub backend gives for the Risk warning document.
        assertEquals("https://legal.invalid/risk", page)
        // Signed, Continue sends the step and the onboarding goes on to the identity checks.
        legal.composeNodes().first { SemanticsProperties.ToggleableState in it.config }.click()
        // The condition holds at once, which lets the toggle be applied before Continue is
        // clicked.
        settleComposeUntil(legal) { true }
        legal.clickComposeText("Continue")
        settleUntil { host.shown() is VerifyYourAccountFragment }
        // The step's answer records terms_and_conditions as true.
        assertTrue(onboardingAnswers(), onboardingAnswers().contains("\"legal_stuff_v2\":{\"terms_and_conditions\":true}"))
    }

    @Test
    fun theEmploymentStatusLabelledRetiredIsSentAsRetired() {
        val (activity, host) = onboardPastTheNationalIdentifier("GB")
        fun press(button: Int) = host.shown()!!.requireView().findViewById<View>(button).performClick()
        settleUntil { host.shown() is EmploymentDetailsFragment && host.shown()!!.view!!.texts().any { it.text == "Skip button" } }
        val skip = host.shown()!!.requireView().texts().first { it.text == "Skip button" }
        generateSequence<View>(skip) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The employment status answer shown as retired is taken, then the first answer of every other question.
        val retired = activity.getString(R.string.investmentsOnBoarding_moneyTalkEmpleymentRetired)
        // These are the same six questions as before; only the employment status is answered by
        // its label instead of by position.
        listOf(R.id.pmr_employment_status, R.id.pmr_annual_income, R.id.pmr_net_worth, R.id.pmr_annual_investment_appetite,
            R.id.pmr_purpose_of_account, R.id.pmr_funding_source).forEach { row ->
            settleUntil { host.shown() is MoneyTalkFragment }
            press(row)
            settleUntil { (host.shown() as? MoneyTalkItemSelectionFragment)?.view?.findViewById<RecyclerView>(R.id.rv_selectable_items)?.childCount ?: 0 > 0 }
            val list = host.shown()!!.requireView().findViewById<RecyclerView>(R.id.rv_selectable_items)
            // Collects every bound answer row of the list, so the retired one can be found by its
            // text.
            val answers = (0 until list.childCount).map(list::getChildAt)
            (if (row == R.id.pmr_employment_status) answers.first { it.texts().any { text -> text.text == retired } } else answers.first())
                .findViewById<View>(R.id.pmr_item).performClick()
        }
        settleUntil { host.shown() is MoneyTalkFragment }
        press(R.id.pmb_done)
        settleUntil { host.shown() is TradingBackgroundFragment }
        // The answer labelled retired is sent as the value retired.
        assertTrue(onboardingAnswers(), onboardingAnswers().contains("\"employment\":\"retired\""))
    }

    /**
     * A new investor's Buy on the stock's page (the user's nationality first set when [nationality] is given), through
     * about you, with the address that the user has on record, and the national identifier.
     */
    private fun onboardPastTheNationalIdentifier(nationality: String?, vararg flags: String): Pair<android.app.Activity, NavHostFragment> {
        val (activity, host) = startSignedIn(*flags)
        // Sets the address on record, which about you shows prefilled and which later appears in
        // the answers as postal_code LS1 4AB.
        http("PUT", "/v1/address", """{"line1":"12 Elm Road","city":"Leeds","postal_code":"LS1 4AB","country":"GB"}""")
        // The nationality is left unset when it is null, as in onboardToTheSuccess.
        if (nationality != null) http("PUT", "/v1/user", """{"nationality":"$nationality"}""")
        fun shownTexts() = host.shown()?.view?.texts().orEmpty().map { it.text.toString() }
        fun press(button: Int) = host.shown()!!.requireView().findViewById<View>(button).performClick()
        host.navController.navigate(Uri.parse(StockInstrumentDeepLink("AAPL", "discover").url))
        // Apple Inc. on screen is the sign that AAPL's page has loaded.
        settleUntil { shownTexts().contains("Apple Inc.") }
        // Investing is not set up yet: Buy starts the onboarding.
        (host.shown() as StockInstrumentFragment).binding.pmbInvest.performClick()
        settleUntil { host.shown() is SplashFragment }
        press(R.id.pmb_done)
        // About you counts as ready once the recorded address fills it; the date of birth
        // 1990-01-01 must be shown too.
        settleUntil { host.shown() is AboutYouFragment && shownTexts().any { it.contains("12 Elm Road") } }
        assertTrue(shownTexts().toString(), shownTexts().contains("1990-01-01"))
        press(R.id.pmb_done)
        settleUntil { host.shown() is NationalIdentifierFragment }
        // QQ123456C appears later in the answers as the identifier's value.
        host.shown()!!.requireView().findViewById<EditText>(R.id.tiet_national_identifier).setText("QQ123456C")
        press(R.id.pmb_done)
        // The step after the national identifier is not waited for here; each caller waits for the
        // step it expects.
        return activity to host
    }

    /** The backend's answers to the stock onboarding's steps. */
    private fun onboardingAnswers(): String {
        // Reads the id of the stock onboarding; the !! fails the test if no id is found.
        val onboarding = Regex("\"onboarding_id\":\"([\\w-]+)\"").find(http("GET", "/v2/investment_onboardings/stock"))!!.groupValues[1]
        // The stub's record of what each step sent, returned as raw JSON text for substring
        // checks.
        return http("GET", "/_stub/investment_onboardings/$onboarding")
    }

    /**
     * Gives the fragment on show in the host, read again on each call.
     */
    private fun NavHostFragment.shown() = childFragmentManager.primaryNavigationFragment

    /**
     * A new investor's Buy on the stock's page, through every onboarding step to the success screen; at the upsell step
     * the plans are closed, or with [startAPlan] a Plus plan is started (and paid).
     */
    private fun onboardToTheSuccess(vararg flags: String, startAPlan: Boolean = false): NavHostFragment {
        // No nationality is given; employment is the next step waited for.
        val (activity, host) = onboardPastTheNationalIdentifier(null, *flags)
        fun shown() = host.shown()
        fun shownTexts() = shown()?.view?.texts().orEmpty().map { it.text.toString() }
        // Employment (skippable): a job title and an employer without the employer's address are refused.
        settleUntil { shown() is EmploymentDetailsFragment && shownTexts().contains("Skip button") }
        val employment = shown()!!.requireView()
        employment.findViewById<EditText>(R.id.tiet_job_title).setText("Engineer")
        employment.findViewById<EditText>(R.id.tiet_employer_name).setText("Bridge Works")
        // Continue with a job title and an employer but no employer address is refused with the
        // address error.
        employment.findViewById<View>(R.id.pmb_continue_or_done).performClick()
        val addressError = activity.getString(R.string.investmentsOnBoarding_employerAddressError)
        settleUntil { activity.window.decorView.texts().any { it.text == addressError } }
        // The error must show and the screen must stay on employment.
        assertTrue("${shown()}: ${activity.window.decorView.texts().map { it.text }}",
            shown() is EmploymentDetailsFragment && activity.window.decorView.texts().any { it.text == addressError })
        // The employer's address, its country picked first, typed on the address screen; the employment sent on.
        employment.findViewById<View>(R.id.pmr_employer_address).performClick()
        settleUntil { (shown() as? RetrieveAddressFragment)?.view != null }
        // The address screen's country row opens the nationalities picker, where France is picked
        // before the address is typed.
        shown()!!.requireView().findViewById<View>(R.id.pmr_country).performClick()
        settleUntil { shown() is NationalitiesFragment && shownTexts().contains("France") }
        (shown()!!.requireView().texts().first { it.text == "France" }.parent as View).performClick()
        settleUntil { (shown() as? RetrieveAddressFragment)?.view?.texts()?.any { it.text.toString() == "France" } == true }
        val form = shown()!!.requireView()
        listOf(R.id.line1_edit_text to "8 Rue Vieille", R.id.city_edit_text to "Paris", R.id.postal_code_edit_text to "75004")
            .forEach { (field, text) -> form.findViewById<EditText>(field).setText(text) }
        form.findViewById<View>(R.id.submit_button).performClick()
        // Back on employment with the address shown, Continue now goes on.
        settleUntil { shown() is EmploymentDetailsFragment && shownTexts().any { it.contains("8 Rue Vieille") } }
        shown()!!.requireView().findViewById<View>(R.id.pmb_continue_or_done).performClick()
        // The background declarations: Done waits for all three.
        settleUntil { (shown() as? TradingBackgroundFragment)?.view != null }
        val background = shown()!!.requireView()
        // Each declaration is made with its row's switch.
        fun declare(row: Int) { background.findViewById<View>(row).findViewById<View>(R.id.switch_button).performClick() }
        declare(R.id.pmr_trading_background)
        declare(R.id.pmr_public_influence)
        // The condition holds at once, so pending work runs before Done is checked to be still
        // disabled with two of the three declarations made.
        settleUntil { true }
        assertFalse(background.findViewById<View>(R.id.pmb_done).isEnabled)
        declare(R.id.pmr_major_shareholder)
        settleUntil { background.findViewById<View>(R.id.pmb_done).isEnabled }
        background.findViewById<View>(R.id.pmb_done).performClick()
        // Every legal document accepted opens the account.
        settleUntil { shown() is LegalStuffFragment }
        val legal = shown()!!.requireView()
        fun accept(row: Int) { legal.findViewById<View>(row).findViewById<View>(R.id.switch_button).performClick() }
        listOf(R.id.pmr_stocks_terms_and_conditions, R.id.pmr_privacy_notice, R.id.pmr_risk_warning, R.id.pmr_order_handling_policy,
            R.id.pmr_alpaca_customer_agreement, R.id.pmr_electronic_signature).forEach(::accept)
        // Open account waits for the last document.
        settleUntil { true }
        // With six documents accepted, Open account is still disabled.
        assertFalse(legal.findViewById<View>(R.id.pmb_done).isEnabled)
        // Accepting the W-8BEN agreement, the seventh document, enables Open account.
        accept(R.id.pmr_w_8_ben_agreement)
        settleUntil { legal.findViewById<View>(R.id.pmb_done).isEnabled }
        assertTrue(legal.findViewById<View>(R.id.pmb_done).isEnabled)
        legal.findViewById<View>(R.id.pmb_done).performClick()
        // The KYC step: the stocks' checks need the user, who captures the identity document and the face video and sends them.
        settleUntil { (shown() as? VerifyYourAccountFragment)?.binding?.pmrIdVideo?.visibility == View.VISIBLE }
        val verify = shown() as VerifyYourAccountFragment
        // Each capture row is paired with the extra key and value that are handed back as its
        // capture's result: the document front for the id and the face for the video.
        listOf(verify.binding.pmrId to (IxsafenFactory.EXTRA_DOCUMENT_FRONT to "doc-1"), verify.binding.pmrIdVideo to (IxsafenFactory.EXTRA_FACE to "face-1"))
            .forEach { (row, captured) ->
                row.performClick()
                // The capture activity that the row's click started for a result.
                val capture = shadowOf(activity).nextStartedActivityForResult
                // Delivers RESULT_OK with the extra as that capture's result.
                shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra(captured.first, captured.second))
                // Idling the main looper runs the handling of the result before the next row is
                // clicked.
                shadowOf(Looper.getMainLooper()).idle()
            }
        settleUntil { verify.binding.pmbUpload.visibility == View.VISIBLE }
        verify.binding.pmbUpload.performClick()
        // The upload leaves the KYC status PENDING, and the back press then leaves the verify
        // screen.
        settleUntil { verify.viewModel.kycResponse.status == KycFeatureStatus.PENDING }
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // The checks hand back verified. The user has no paid plan: the upsell step opens the plans, and closing
        // them, or starting a plan, hands the step its result, which goes on; the completed onboarding shows the investor card.
        settleUntil { shown() is SubscriptionsOptionsFragment && shownTexts().contains("Get Plus") }
        // The plans screen must have been opened from the upsell step, which is the previous back
        // stack entry.
        assertTrue("${host.navController.previousBackStackEntry?.destination}", host.navController.previousBackStackEntry?.destination?.id == R.id.subscriptionUpsellFragment)
        if (startAPlan) {
            shown()!!.requireView().findViewById<View>(R.id.mb_continue).performClick()
            var plan: MatchResult? = null
            // Reads the subscription id (sub- followed by digits) from the backend's plan
            // subscriptions; one condition waits for both the plan and the start screen.
            settleUntil { plan = Regex("\"id\":\"(sub-\\d+)\"").find(http("GET", "/v1/plan_subscriptions")); shown() is StartSubscriptionFragment && plan != null }
            // The stub pays the plan's bill before the start screen's action is pressed.
            http("POST", "/_stub/billing/${plan!!.groupValues[1]}/pay")
            shown()!!.requireView().findViewById<View>(R.id.pmb_action).performClick()
        } else activity.onBackPressedDispatcher.onBackPressed()
        // The success screen names the stock that the onboarding began from.
        settleUntil { shown() is SuccessFragment && shownTexts().contains("Apple Inc.") }
        val answers = onboardingAnswers()
        // The answers cover every step: both postal codes, the identifier, the employer, a
        // declaration, the terms and the upsell, and the steps list is empty.
        assertTrue(answers, answers.contains("\"postal_code\":\"LS1 4AB\"") && answers.contains("\"value\":\"QQ123456C\"") &&
            answers.contains("\"employer_name\":\"Bridge Works\"") && answers.contains("\"postal_code\":\"75004\"") &&
            answers.contains("\"not_major_shareholder\":true") &&
            answers.contains("\"terms_and_conditions\":true") && answers.contains("\"subscription_upsell\"") && answers.contains("\"steps\":[]"))
        // The host is returned on the success screen, ready for the caller's next press.
        return host
    }
}
