/*
 * Robolectric tests of the pension onboarding: how it is entered by link or home tile, each step's
 * screen, and what each step stores on the backend. Most tests start the backend, create an
 * onboarding, PUT its earlier steps through HTTP, and then call openPension. That helper signs in,
 * waits for the home to record the onboarding status in shared preferences, and opens the pension
 * link, so the app resumes at the first unanswered step. The tests tap views or call view models
 * on that step, wait for the next fragment, and read the stored answers back by the onboarding's
 * id.
 */
package com.renterio.sipp

import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.navigation.api.PensionOnboardingRoute
import app.navigation.api.TransferInRoute
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.composeNodes
import com.renterio.app.settleComposeUntil
import com.renterio.sipp.ui.onboarding.combinepastpensions.CombinePastPensionsFragment
import com.renterio.sipp.ui.onboarding.combinepastpensions.CombinePastPensionsAction
import com.renterio.sipp.ui.transferin.success.TransferInSuccessFragment
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.app.R
import com.renterio.compliance.ui.pending.KycChecksLoadingFragment
import com.renterio.sipp.ui.onboarding.ChooseFundFragment
import com.renterio.sipp.ui.onboarding.GetStartedFragment
import com.renterio.sipp.ui.onboarding.SplashFragment
import com.renterio.funds.prirodex.PriroDexDetailsFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.slider.Slider
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import com.renterio.sipp.ui.onboarding.StartNewPensionFragment
import com.renterio.sipp.ui.onboarding.aboutyou.AboutYouFragment
import com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsFragment
import com.renterio.sipp.ui.onboarding.addedpensions.PensionView
import com.renterio.sipp.ui.onboarding.addmissingprovider.AddMissingProviderFragment
import com.renterio.sipp.ui.onboarding.addpension.AddPensionFragment
import com.renterio.sipp.ui.onboarding.choosepensionprovider.ChoosePensionProviderFragment
import com.renterio.sipp.ui.onboarding.previouswithdrawals.PreviousWithdrawalsFragment
import com.renterio.sipp.ui.onboarding.previouswithdrawals.PreviousWithdrawalsState
import com.renterio.app.texts
import android.widget.TextView
import com.renterio.sipp.ui.onboarding.models.ChooseSippFundView
import com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff.LastBitsOfLegalStuffFragment
import com.renterio.sipp.ui.onboarding.legalstuff.LegalStuffFragment
import com.renterio.sipp.ui.onboarding.signature.SignatureFragment
import com.renterio.ui.view.component.PlumSignaturePadView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.sipp.domain.models.TitleOption
import com.renterio.sipp.ui.onboarding.aboutyou.EmploymentTypeView
import com.renterio.sipp.ui.onboarding.beneficiaries.AddBeneficiaryFragment
import com.renterio.sipp.ui.onboarding.beneficiarysplitter.BeneficiarySplitterFragment
import com.renterio.sipp.ui.onboarding.chooseemploymentstatus.ChooseEmploymentStatusFragment
import com.renterio.sipp.ui.onboarding.chooserelationship.ChooseRelationshipFragment
import com.renterio.sipp.ui.onboarding.choosetitle.ChooseTitleFragment
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.features.investments.view.fragments.nativeflow.FundInstrumentFragment
import com.renterio.app.features.investments.view.fragments.nativeflow.InvestmentsDocumentCheckStatusFragment
import com.renterio.app.features.brain.view.fragment.SplitterIntroFragment
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class PensionOnboardingTest {

    /** The fund page keeps its loading screen composed (hidden) under the content. */
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    /**
     * The host's front fragment, read again on each call so it follows navigation.
     */
    private fun NavHostFragment.shown() = childFragmentManager.primaryNavigationFragment

    /**
     * The home screen's wealth tiles read the pension's status ([status]); the pension link then resumes the
     * onboarding, after what happened [meanwhile] on the backend.
     */
    private fun openPension(status: String = "NEEDS_DATA", meanwhile: () -> Unit = {}): NavHostFragment {
        // Sign-in happens here, so any backend set-up the caller needs must run before openPension
        // is called or inside meanwhile.
        val (_, host) = startSignedIn()
        host.navController.navigate(R.id.home)
        val prefs = GlobalContext.get().get<SharedPrefsRepository>()
        // Waiting for the stored status makes sure the home has read the pension before the link
        // opens. NEEDS_DATA is the default status.
        settleUntil { prefs.getString("sipp_onboarding_status") == status }
        // meanwhile runs after that read, so it can change the backend behind a status the app
        // already holds.
        meanwhile()
        // The link is resolved from Koin and opened on the host. Where it leads depends on the
        // pension's state.
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<PensionOnboardingRoute>())
        return host
    }

    @Test
    fun aCompletedPensionsLinkOpensThePortfolio() {
        // Every step is answered before the app starts, so the home records COMPLETED and the link
        // opens the portfolio.
        aCompletedPension()
        val host = openPension("COMPLETED")
        settleUntil { host.navController.currentDestination?.id == R.id.portfolioFragment }
        assertEquals(R.id.portfolioFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aPensionFinishedSinceTheHomeReadItGoesOnToTheSplittersIntroWhoseContinueOpensTheSplitter() {
        StubBackend.start()
        // The onboarding is created first so its id can be passed to aCompletedPension inside
        // meanwhile. The regex takes the id up to the next quote.
        val id = Regex("\"onboarding_id\":\"([^\"]+)").find(http("POST", "/v2/investment_onboardings", """{"account_type":"sipp"}"""))!!.groupValues[1]
        // Its steps all answered after the home read it as needing data: the onboarding's next step is its end.
        val host = openPension { aCompletedPension(id) }
        settleUntil { (host.shown() as? SplitterIntroFragment)?.view != null }
        // Continue on the intro opens the splitter.
        host.shown()!!.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.splitterFragment }
        assertEquals(R.id.splitterFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theHomesPensionsTileOpensThePensionsLink() {
        val (activity, host) = startSignedIn()
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        val visited = mutableListOf<Int>()
        // The listener records every destination passed through, so the resolver is seen even if
        // it navigates on at once.
        host.navController.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        settleComposeUntil(screen) { "Pensions" in screen.composeTexts() }
        screen.clickComposeText("Pensions")
        // The pension's resolver, which goes on by the pension's status (kept on the shared backend).
        settleUntil { R.id.NavigationResolverFragment in visited }
        assertTrue(visited.toString(), R.id.NavigationResolverFragment in visited)
    }

    @Test
    fun aNewPensionStartsFromTheSplashThroughGetStartedAndChoosesOneOfThePensionFunds() {
        StubBackend.start()
        val (_, host) = startSignedIn()
        // A user without a pension: its link opens the splash, whose Next goes through its pages on to get started.
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<PensionOnboardingRoute>())
        // Each check either finds get started in front, or clicks the splash's Next if one is
        // shown and returns false. Every settling pass therefore turns one page until get started
        // appears.
        settleUntil { host.shown() is GetStartedFragment || false.also { host.shown()?.view?.findViewById<View>(R.id.pmb_next)?.performClick() } }
        host.shown()!!.requireView().findViewById<View>(R.id.pmr_start_new_pension).performClick()
        settleUntil { (host.shown() as? StartNewPensionFragment)?.view != null }
        host.shown()!!.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        // The fund screen must reach its Success state, meaning its fund list has loaded.
        settleUntil { (host.shown() as? ChooseFundFragment)?.viewModel?.screenState?.value == ChooseSippFundView.ScreenState.Success }
        // At this point the backend holds a sipp onboarding that is not completed.
        assertTrue(http("GET", "/v2/investment_onboardings/sipp").contains("\"is_completed\":false"))
        val screen = host.shown() as ChooseFundFragment
        // The backend's pension funds only, the first one chosen for a start.
        assertEquals(listOf("sipp-growth" to true, "sipp-cautious" to false, "balanced_fund" to false), screen.viewModel.state.value!!.fundList.map { it.id to it.isChecked })
        // The list's adapter shows the same three funds.
        assertEquals(3, screen.binding.fundsList.adapter!!.itemCount)
        // Continue opens the chosen fund's page, which a user starting a pension holds none of; its
        // Choose this fund saves the fund as the step's choice and goes on with the onboarding.
        screen.binding.chooseFundButton.performClick()
        // The fund page's bottom button, found only through the fund page, so it is null while
        // another screen is in front.
        fun choose() = (host.shown() as? FundInstrumentFragment)?.view?.findViewById<TextView>(R.id.pmb_bottom_invest)
        // The button must be shown and read Choose this fund before it is clicked.
        settleUntil { choose()?.let { it.isShown && it.text == "Choose this fund" } == true }
        choose()!!.performClick()
        settleUntil { host.shown() is AboutYouFragment }
        assertTrue(host.shown().toString(), host.shown() is AboutYouFragment)
        // The new onboarding's id is read from the sipp onboarding, and its stored answers are
        // then fetched by that id.
        val id = Regex("\"onboarding_id\":\"([^\"]+)").find(http("GET", "/v2/investment_onboardings/sipp"))!!.groupValues[1]
        val answers = http("GET", "/_stub/investment_onboardings/$id")
        // The regex allows whitespace around the colon and brackets, and matches a one-item list
        // holding sipp-growth.
        assertTrue(answers, Regex("\"selected_product_ids\"\\s*:\\s*\\[\\s*\"sipp-growth\"\\s*]").containsMatchIn(answers))
    }

    @Test
    fun theSplashsMoreInfoOpensThePredictedPerformanceOfTheDepositChosenOnItsPrediction() {
        val (_, host) = startSignedIn()
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<PensionOnboardingRoute>())
        // Next to the third page, the prediction, whose slider is moved to £100 a month.
        fun page() = (host.shown() as? SplashFragment)?.view?.findViewById<ViewPager2>(R.id.vp_sipp_onboarding)?.currentItem
        // The same page-turning check as in the new pension test, stopping at index 2, the third
        // page.
        settleUntil { page() == 2 || false.also { host.shown()?.view?.findViewById<View>(R.id.pmb_next)?.performClick() } }
        fun slider() = host.shown()?.view?.findViewById<Slider>(R.id.ms_monthly_deposit)
        settleUntil { slider() != null }
        // The slider's value is set in code, then the main looper is idled so any listener work
        // has run before the next tap.
        slider()!!.value = 100f
        shadowOf(Looper.getMainLooper()).idle()
        // The splash stays; its toolbar's more info opens the prediction's details at that deposit.
        (host.shown() as SplashFragment).requireView().findViewById<View>(R.id.cnt_right_layout).performClick()
        // The details fragment's state must be loaded before its id and chart are read.
        settleUntil { (host.shown() as? PriroDexDetailsFragment)?.viewModel?.state?.value != null }
        val details = host.shown() as PriroDexDetailsFragment
        assertEquals("balanced_fund", details.viewModel.id)
        // The chart's monthly deposit shows the slider's 100 as £100.00.
        assertEquals("£100.00", details.chartBinding.tvMonthlyDeposit.text.toString())
    }

    /** A pension whose fund is chosen, resumed at its about you step: its id and the host. */
    private fun resumedAtAboutYou(): Pair<String, NavHostFragment> {
        StubBackend.start()
        // Only the fund step is answered, with sipp-growth and retirement age 65, so the
        // onboarding resumes at about you.
        val id = Regex("\"onboarding_id\":\"([^\"]+)").find(http("POST", "/v2/investment_onboardings", """{"account_type":"sipp"}"""))!!.groupValues[1]
        http("PUT", "/v2/investment_onboardings/$id", """{"step":"sipp.v1.default.choose_a_fund","details":{"choose_fund_details":{"retirement_age":65,"selected_product_ids":["sipp-growth"]}}}""")
        val host = openPension()
        settleUntil { (host.shown() as? AboutYouFragment)?.view != null }
        return id to host
    }

    @Test
    fun aPensionAtItsAboutYouStepShowsTheUsersNamesAndAsksForWhatIsMissing() {
        val screen = resumedAtAboutYou().second.shown() as AboutYouFragment
        // The user's first and last names are already filled in on about you.
        assertTrue(screen.requireView().texts().map { it.text.toString() }.containsAll(listOf("Alex", "Smith")))
        // With the national insurance number given, Continue names the title, employment and beneficiaries still missing.
        screen.requireView().findViewById<TextView>(R.id.tiet_nin).setText("QQ123456C")
        screen.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        // Texts are read from the activity's whole window rather than the fragment's own view.
        val shown = { screen.requireActivity().window.decorView.texts().map { it.text.toString() } }
        settleUntil { shown().any { it.startsWith("Aggregated error title") } }
        val error = shown().first { it.startsWith("Aggregated error title") }
        // The aggregated error names the three missing answers, but not the national insurance
        // number, which was given.
        assertTrue(error, listOf("title selection", "employment status", "beneficiaries").all { it in error } && "nin" !in error)
        // The typed number stays in the view model's state after the refusal.
        assertEquals("QQ123456C", screen.viewModel.state.value.nationalInsuranceNumber)
    }

    /** Each picker opened from its row: the row showing [choice] tapped, then its button hands it back. */
    private fun NavHostFragment.pick(row: Int, list: Int, button: Int, choice: Any) {
        // The picker opens from its row on the current screen.
        shown()!!.requireView().findViewById<View>(row).performClick()
        var rows: RecyclerView? = null
        // rows is assigned inside the condition so the list found is kept. The wait ends once the
        // list has any child views.
        settleUntil { rows = shown()?.view?.findViewById(list); (rows?.childCount ?: 0) > 0 }
        // With a ListAdapter, the position is where choice sits in its current list; otherwise
        // choice must itself be an Int and is used as the position. For example, TitleOption.MRS
        // is looked up in the titles list, while a relationship passes its index.
        val at = (rows!!.adapter as? ListAdapter<*, *>)?.currentList?.indexOf(choice) ?: choice as Int
        // getChildAt counts the list's attached child views, so the position is used as a child
        // index.
        rows!!.getChildAt(at).performClick()
        // The picker's button hands the choice back. Callers then wait for the screen they expect.
        shown()!!.requireView().findViewById<View>(button).performClick()
    }

    /** About you's title and employment picked, and a beneficiary of each name added on its own screen (the backend's relationships in order, Spouse first). */
    private fun NavHostFragment.answerAboutYou(about: AboutYouFragment, vararg beneficiaries: String) {
        // The title picker confirms with pmb_choose, while the employment picker below confirms
        // with pmb_continue.
        pick(R.id.pmr_user_title, R.id.rv_titles, R.id.pmb_choose, TitleOption.MRS)
        settleUntil { shown() is AboutYouFragment }
        pick(R.id.pmr_employment_status, R.id.rv_employment_statuses, R.id.pmb_continue, EmploymentTypeView.SELF_EMPLOYED)
        settleUntil { shown() is AboutYouFragment }
        // forEachIndexed turns each beneficiary's index into its relationship position. For
        // example, Sam Smith gets position 0, the first relationship (Spouse), and Jo Smith gets
        // position 1.
        beneficiaries.forEachIndexed { relationship, name ->
            about.requireView().findViewById<View>(R.id.pmb_add_beneficiary).performClick()
            // The add-beneficiary screen must have its view before its relationship row is tapped.
            settleUntil { (shown() as? AddBeneficiaryFragment)?.view != null }
            pick(R.id.pmr_relationship_status, R.id.rv_relationships, R.id.pmb_continue, relationship)
            // After the relationship picker closes, the add-beneficiary screen is waited for again
            // before its name field is filled.
            settleUntil { (shown() as? AddBeneficiaryFragment)?.view != null }
            shown()!!.requireView().findViewById<TextView>(R.id.et_beneficiary_name).setText(name)
            shown()!!.requireView().findViewById<View>(R.id.pmb_continue).performClick()
            // Each beneficiary ends back on about you, ready for the next one.
            settleUntil { shown() is AboutYouFragment }
        }
    }

    @Test
    fun aboutYouTakesTheTitleEmploymentAndBeneficiaryFromTheirPickersAndSendsThemOn() {
        val (id, host) = resumedAtAboutYou()
        val about = host.shown() as AboutYouFragment
        host.answerAboutYou(about, "Sam Smith")
        // The title picked on its own screen is held in about you's state.
        assertEquals(TitleOption.MRS, about.viewModel.state.value.userDetail.title)
        about.requireView().findViewById<TextView>(R.id.tiet_nin).setText("QQ123456C")
        about.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        var answers = ""
        // answers is fetched again on each check until the stored onboarding contains about_you,
        // and the checks below then read it.
        settleUntil { answers = http("GET", "/_stub/investment_onboardings/$id"); answers.contains("about_you") }
        // A single beneficiary is stored with the whole pension, 100 percent, and the first
        // relationship, Spouse.
        listOf("\"title\":\"MRS\"", "\"employment_status\":\"self_employed\"", "\"full_name\":\"Sam Smith\"", "\"relationship\":\"Spouse\"", "\"percentage\":100").forEach {
            assertTrue(answers, answers.contains(it))
        }
    }

    @Test
    fun twoBeneficiariesShareThePensionOnTheSplitterWhichSendsTheirSharesOn() {
        val (id, host) = resumedAtAboutYou()
        val about = host.shown() as AboutYouFragment
        host.answerAboutYou(about, "Sam Smith", "Jo Smith")
        about.requireView().findViewById<TextView>(R.id.tiet_nin).setText("QQ123456C")
        about.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        // With more than one beneficiary, about you opens the splitter, where none has a share yet.
        settleUntil { (host.shown() as? BeneficiarySplitterFragment)?.view?.findViewById<RecyclerView>(R.id.rv_beneficiaries)?.findViewHolderForAdapterPosition(1) != null }
        val splitter = host.shown() as BeneficiarySplitterFragment
        // A row's view by adapter position, or null while that row is not bound.
        fun row(i: Int) = splitter.requireView().findViewById<RecyclerView>(R.id.rv_beneficiaries).findViewHolderForAdapterPosition(i)?.itemView
        // Each beneficiary's share in percent, in list order.
        fun shares() = splitter.viewModel.state.value.beneficiaries.map { it.splitPercentage }
        assertEquals(listOf("Sam Smith", "Jo Smith"), splitter.viewModel.state.value.beneficiaries.map { it.name })
        // Continue while part of the pension is unshared is refused: the splitter stays and nothing is sent.
        splitter.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        // The condition is already true, so settleUntil gives one settling pass for the refused
        // Continue before the checks.
        settleUntil { true }
        // The splitter stays in front and no beneficiary name has been stored.
        assertTrue(host.shown() is BeneficiarySplitterFragment && !http("GET", "/_stub/investment_onboardings/$id").contains("full_name"))
        // Each plus gives its beneficiary another 5%.
        fun plus(at: Int, taps: Int) = repeat(taps) {
            // Each tap waits for its own 5 point rise before the next, so no tap is lost while the
            // state updates.
            val before = shares()[at]
            settleUntil { row(at) != null }
            row(at)!!.findViewById<View>(R.id.fl_plus).performClick()
            settleUntil { shares()[at] == before + 5 }
        }
        // The whole pension to one of them is refused as well, as each must hold a share; Reset takes the shares back.
        plus(0, 20)
        splitter.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        settleUntil { true }
        assertTrue(host.shown() is BeneficiarySplitterFragment && !http("GET", "/_stub/investment_onboardings/$id").contains("full_name"))
        // The toolbar's right text button resets both shares to 0.
        splitter.requireView().findViewById<View>(R.id.etv_right_text_button).performClick()
        settleUntil { shares() == listOf(0, 0) }
        plus(0, 12)
        plus(1, 8)
        // 12 taps and 8 taps of 5 make 60 and 40, which sum to 100 with both above zero.
        assertEquals(listOf(60, 40), shares())
        splitter.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        var answers = ""
        // full_name appears in the stored answers only once the split has been sent.
        settleUntil { answers = http("GET", "/_stub/investment_onboardings/$id"); answers.contains("full_name") }
        listOf("\"full_name\":\"Sam Smith\"", "\"percentage\":60", "\"full_name\":\"Jo Smith\"", "\"percentage\":40").forEach {
            assertTrue(answers, answers.contains(it))
        }
        // The backend's next step follows: the pensions to transfer in.
        settleUntil { host.shown() is AddedPensionsFragment }
        assertTrue(host.shown() is AddedPensionsFragment)
    }

    @Test
    fun aPensionResumedAtItsLegalStepIsSignedAndSentOnToTheKycChecks() {
        // A pension onboarding started earlier, its steps before the legal one answered as their screens send them.
        StubBackend.start()
        val id = Regex("\"onboarding_id\":\"([^\"]+)").find(http("POST", "/v2/investment_onboardings", """{"account_type":"sipp"}"""))!!.groupValues[1]
        // The fund step stores sipp-global-tracker, which the legal step later lists as its fund.
        http("PUT", "/v2/investment_onboardings/$id", """{"step":"sipp.v1.default.choose_a_fund","details":{"choose_fund_details":{"retirement_age":65,"selected_product_ids":["sipp-global-tracker"]}}}""")
        // The next three steps are stored with empty details, so the onboarding resumes at legal
        // stuff.
        listOf("about_you", "add_pension_providers", "previous_withdrawal").forEach {
            http("PUT", "/v2/investment_onboardings/$id", """{"step":"sipp.v1.default.$it","details":{}}""")
        }
        val host = openPension()
        settleUntil { (host.shown() as? LegalStuffFragment)?.view != null }
        // The onboarding resumes at its legal step, with the fund chosen in its first step.
        val legal = host.shown() as LegalStuffFragment
        assertEquals(id, legal.viewModel.onBoardingId)
        // The selected funds are compared by name, which here equals the product id that was sent.
        assertEquals(listOf("sipp-global-tracker"), legal.viewModel.onBoardingStep.selectedFunds.map { it.name })
        legal.requireView().findViewById<View>(R.id.pmb_i_understand).performClick()
        settleUntil { (host.shown() as? LastBitsOfLegalStuffFragment)?.view != null }
        val declaration = host.shown() as LastBitsOfLegalStuffFragment
        val model = declaration.viewModel
        fun openAccount() = declaration.requireView().findViewById<View>(R.id.pmb_open_account)
        // Every document agreed to, but not yet signed: the account cannot be opened.
        listOf(model::onKeyFeatureDocumentChecked, model::onTransferDeclarationDocumentChecked, model::onTermsAndConditionsChecked).forEach { it(true) }
        // The fund's own document is checked for the single selected fund; single throws if there
        // is not exactly one.
        model.onFundDocumentChecked(model.state.value.selectedFunds.single())
        // One settling pass with an always-true condition before the disabled state is read.
        settleUntil { true }
        // Neither the model's flag nor the button may be enabled while the pad is unsigned.
        assertFalse(model.state.value.openMyAccountEnabled || openAccount().isEnabled)

        // Signed on the pad, the declaration is sent with the uploaded signature and the onboarding goes on to the KYC checks.
        signAndOpenTheAccount(host, declaration)
        settleUntil { host.shown() is KycChecksLoadingFragment }
        val answers = http("GET", "/_stub/investment_onboardings/$id")
        // The stored signature id must start with upload-, and the remaining step list must be
        // just kyc_verification.
        assertTrue(answers, Regex("\"signature_file_id\":\"upload-").containsMatchIn(answers) && answers.contains("\"steps\":[\"kyc_verification\"]"))
    }

    /** A pension whose fund and about you are answered, resumed at adding the pensions to transfer in: its id and the host. */
    private fun resumedAtAddingPensions(): Pair<String, NavHostFragment> {
        StubBackend.start()
        val id = Regex("\"onboarding_id\":\"([^\"]+)").find(http("POST", "/v2/investment_onboardings", """{"account_type":"sipp"}"""))!!.groupValues[1]
        // The fund step is stored here, and the about you step on the next line, so the onboarding
        // resumes at adding pensions.
        http("PUT", "/v2/investment_onboardings/$id", """{"step":"sipp.v1.default.choose_a_fund","details":{"choose_fund_details":{"retirement_age":65,"selected_product_ids":["sipp-growth"]}}}""")
        http("PUT", "/v2/investment_onboardings/$id", """{"step":"sipp.v1.default.about_you","details":{}}""")
        val host = openPension()
        settleUntil { (host.shown() as? AddedPensionsFragment)?.view != null }
        return id to host
    }

    @Test
    fun pensionsAddedWithTheirProvidersChosenOrTypedAreSentOnToThePreviousWithdrawals() {
        // A pension whose fund and about you are answered resumes at adding the pensions to transfer in.
        val (id, host) = resumedAtAddingPensions()
        val added = host.shown() as AddedPensionsFragment
        // Each tap reads the front fragment's view, so it acts on whatever screen is in front at
        // that moment.
        fun tap(view: Int) = host.shown()!!.requireView().findViewById<View>(view).performClick()
        tap(R.id.pmb_add_a_pension)
        settleUntil { (host.shown() as? AddPensionFragment)?.view != null }
        tap(R.id.pmr_pension_provider)
        // The backend's providers, then the row for a provider not listed: the second one picked.
        var rows: RecyclerView? = null
        // The list must have four rows: three listed providers, then the row for an unlisted
        // provider at index 3.
        settleUntil { rows = (host.shown() as? ChoosePensionProviderFragment)?.view?.findViewById(R.id.rv_pension_providers); (rows?.childCount ?: 0) == 4 }
        // Child 1, the second provider, is Crestline Life.
        rows!!.getChildAt(1).performClick()
        // The add-pension model's _state is read until the chosen provider appears on its provider
        // row.
        settleUntil { (host.shown() as? AddPensionFragment)?.viewModel?._state?.value?.pensionProviderRow?.pensionProvider == "Crestline Life" }
        // Without a policy number and a value the pension is refused, naming both.
        tap(R.id.pmb_continue)
        val shown = { added.requireActivity().window.decorView.texts().map { it.text.toString() } }
        settleUntil { shown().any { it.startsWith("Error title") } }
        val error = shown().first { it.startsWith("Error title") }
        // The error names the policy number and the estimated pension value, but not the provider,
        // since one was chosen.
        assertTrue(error, "policy number" in error && "estimated pension value" in error && "provider" !in error)
        host.shown()!!.requireView().findViewById<TextView>(R.id.tiet_policy_number).setText("PN-4471")
        host.shown()!!.requireView().findViewById<TextView>(R.id.tiet_pension_value).setText("12500")
        tap(R.id.pmb_continue)
        // === checks that the very same added-pensions fragment came back, not a new one, and that
        // it now lists a pension.
        settleUntil { host.shown() === added && added.viewModel.state.value.pensions.isNotEmpty() }
        // Another pension, whose provider is not listed: its name typed on the row after the providers.
        tap(R.id.pmb_add_another_pension)
        // rows is cleared so the check below cannot reuse the previous provider list.
        settleUntil { rows = null; (host.shown() as? AddPensionFragment)?.view != null }
        tap(R.id.pmr_pension_provider)
        settleUntil { rows = (host.shown() as? ChoosePensionProviderFragment)?.view?.findViewById(R.id.rv_pension_providers); (rows?.childCount ?: 0) == 4 }
        // Index 3, after the three providers, opens the screen for typing a provider's name.
        rows!!.getChildAt(3).performClick()
        settleUntil { (host.shown() as? AddMissingProviderFragment)?.view != null }
        host.shown()!!.requireView().findViewById<TextView>(R.id.tiet_provider_name).setText("Old Works Scheme")
        tap(R.id.pmb_continue)
        settleUntil { (host.shown() as? AddPensionFragment)?.viewModel?._state?.value?.pensionProviderRow?.pensionProvider == "Old Works Scheme" }
        host.shown()!!.requireView().findViewById<TextView>(R.id.tiet_policy_number).setText("OW-9")
        host.shown()!!.requireView().findViewById<TextView>(R.id.tiet_pension_value).setText("3000")
        tap(R.id.pmb_continue)
        settleUntil { host.shown() === added && added.viewModel.state.value.pensions.size == 2 }
        // The two pensions are listed in the order they were added, each with its provider, policy
        // number and value as typed.
        assertEquals(listOf(PensionView("Crestline Life", "PN-4471", "12500"), PensionView("Old Works Scheme", "OW-9", "3000")), added.viewModel.state.value.pensions)
        tap(R.id.pmb_continue)
        settleUntil { (host.shown() as? PreviousWithdrawalsFragment)?.view != null }
        val answers = http("GET", "/_stub/investment_onboardings/$id")
        // The first pension is stored with its value as a string in whole pounds.
        assertTrue(answers, answers.contains("""{"pension_provider":"Crestline Life","policy_number":"PN-4471","pension_value":"12500"}"""))
    }

    /** A pension's value typed with pence is kept and sent in whole pounds, not as its digits run together. */
    @Test
    fun aPensionsValueTypedWithPenceIsSentInWholePounds() {
        val (id, host) = resumedAtAddingPensions()
        val added = host.shown() as AddedPensionsFragment
        fun tap(view: Int) = host.shown()!!.requireView().findViewById<View>(view).performClick()
        tap(R.id.pmb_add_a_pension)
        settleUntil { (host.shown() as? AddPensionFragment)?.view != null }
        tap(R.id.pmr_pension_provider)
        var rows: RecyclerView? = null
        settleUntil { rows = (host.shown() as? ChoosePensionProviderFragment)?.view?.findViewById(R.id.rv_pension_providers); (rows?.childCount ?: 0) == 4 }
        rows!!.getChildAt(1).performClick()
        settleUntil { (host.shown() as? AddPensionFragment)?.viewModel?._state?.value?.pensionProviderRow?.pensionProvider == "Crestline Life" }
        host.shown()!!.requireView().findViewById<TextView>(R.id.tiet_policy_number).setText("PN-4471")
        // The typed value 12500.50 must be stored as 12500.
        host.shown()!!.requireView().findViewById<TextView>(R.id.tiet_pension_value).setText("12500.50")
        tap(R.id.pmb_continue)
        settleUntil { host.shown() === added && added.viewModel.state.value.pensions.isNotEmpty() }
        tap(R.id.pmb_continue)
        settleUntil { (host.shown() as? PreviousWithdrawalsFragment)?.view != null }
        val answers = http("GET", "/_stub/investment_onboardings/$id")
        assertTrue(answers, answers.contains("\"pension_value\":\"12500\""))
    }

    @Test
    fun aPreviousWithdrawalNeedsItsDateAndIsSentOnToTheLegalStep() {
        StubBackend.start()
        val id = Regex("\"onboarding_id\":\"([^\"]+)").find(http("POST", "/v2/investment_onboardings", """{"account_type":"sipp"}"""))!!.groupValues[1]
        // Fund, about you and pension providers are answered, so the onboarding resumes at
        // previous withdrawals.
        http("PUT", "/v2/investment_onboardings/$id", """{"step":"sipp.v1.default.choose_a_fund","details":{"choose_fund_details":{"retirement_age":65,"selected_product_ids":["sipp-growth"]}}}""")
        listOf("about_you", "add_pension_providers").forEach {
            http("PUT", "/v2/investment_onboardings/$id", """{"step":"sipp.v1.default.$it","details":{}}""")
        }
        val host = openPension()
        settleUntil { (host.shown() as? PreviousWithdrawalsFragment)?.view != null }
        val screen = host.shown() as PreviousWithdrawalsFragment
        fun tap(view: Int) = screen.requireView().findViewById<View>(view).performClick()
        // Yes without a date is refused: the error shows and nothing is sent.
        tap(R.id.pmr_yes)
        tap(R.id.pmb_continue)
        val shown = { screen.requireActivity().window.decorView.texts().map { it.text.toString() } }
        settleUntil { "No date picked error" in shown() }
        // has_previous_withdrawal missing from the stored answers shows nothing was sent.
        assertTrue(shown().toString(), "No date picked error" in shown() && !http("GET", "/_stub/investment_onboardings/$id").contains("has_previous_withdrawal"))
        tap(R.id.pmr_date_picker)
        // The date row opens a DatePickerDialog, found as the latest dialog Robolectric recorded.
        settleUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePickerDialog months count from zero, so 3 is April, giving 12 April 2019.
            updateDate(2019, 3, 12)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The dialog's button posts its click, so the date reaches the step once the main looper runs.
        val picked = PreviousWithdrawalsState.YesState(PreviousWithdrawalsState.DatePickerState.WithDate(12, 3, 2019))
        // The expected state holds day 12, month 3 and year 2019, so the picker's zero-based month
        // is kept in the state.
        settleUntil { screen.viewModel.value.stateFlow.value == picked }
        assertEquals(picked, screen.viewModel.value.stateFlow.value)
        tap(R.id.pmb_continue)
        settleUntil { host.shown() is LegalStuffFragment }
        assertTrue(host.shown().toString(), host.shown() is LegalStuffFragment)
        val answers = http("GET", "/_stub/investment_onboardings/$id")
        // The stored date is 2019-04-12, with the month now counted from one.
        assertTrue(answers, answers.contains("\"has_previous_withdrawal\":true") && answers.contains("\"previous_withdrawal_date\":\"2019-04-12\""))
    }

    @Test
    fun pastPensionsCombinedFromGetStartedStartTheCombiningOnboardingAtItsFirstStep() {
        StubBackend.start()
        val (activity, host) = startSignedIn()
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<PensionOnboardingRoute>())
        settleUntil { host.shown() is GetStartedFragment || false.also { host.shown()?.view?.findViewById<View>(R.id.pmb_next)?.performClick() } }
        // Combine last pension, rather than start new pension, starts the combining variation.
        host.shown()!!.requireView().findViewById<View>(R.id.pmr_combine_last_pension).performClick()
        settleUntil { (host.shown() as? CombinePastPensionsFragment)?.view != null }
        val combine = host.shown()!!.requireView()
        // What the user needs and confirms, then Continue once the text is read to its end.
        settleComposeUntil(combine) { combine.composeTexts().contains(activity.getString(R.string.sippOnBoarding_whatYouWillNeedPolicyNumber)) }
        // Until then its button asks to scroll down.
        assertTrue(combine.composeTexts().toString(), activity.getString(R.string.sippOnBoarding_combineYourPensionsScrollDown_cta) in combine.composeTexts())
        // The first node offering ScrollBy is scrolled 100000 pixels down, well past the text's
        // end.
        combine.composeNodes().first { androidx.compose.ui.semantics.SemanticsActions.ScrollBy in it.config }
            .config[androidx.compose.ui.semantics.SemanticsActions.ScrollBy].action!!.invoke(0f, 100000f)
        // Once the text has been scrolled to its end, the button's text changes to the continue
        // text.
        val cta = activity.getString(R.string.sippOnBoarding_combineYourPensionsContinue_cta)
        settleComposeUntil(combine) { cta in combine.composeTexts() }
        combine.clickComposeText(cta)
        settleUntil { (host.shown() as? ChooseFundFragment)?.view != null }
        val id = Regex("\"onboarding_id\":\"([^\"]+)").find(http("GET", "/v2/investment_onboardings/sipp"))!!.groupValues[1]
        val onboarding = http("GET", "/_stub/investment_onboardings/$id")
        // The stored onboarding has the combining_pensions variation and the choose_a_fund step.
        assertTrue(onboarding, onboarding.contains("\"variation\":\"combining_pensions\"") && onboarding.contains("sipp.v1.default.choose_a_fund"))
    }

    @Test
    fun continuingWithoutAnyPensionToTransferIsRefusedAndTheStepKept() {
        StubBackend.start()
        // Fund and about you are answered on the next lines, so the onboarding resumes at adding
        // pensions with none added.
        val id = Regex("\"onboarding_id\":\"([^\"]+)").find(http("POST", "/v2/investment_onboardings", """{"account_type":"sipp"}"""))!!.groupValues[1]
        http("PUT", "/v2/investment_onboardings/$id", """{"step":"sipp.v1.default.choose_a_fund","details":{"choose_fund_details":{"retirement_age":65,"selected_product_ids":["sipp-growth"]}}}""")
        http("PUT", "/v2/investment_onboardings/$id", """{"step":"sipp.v1.default.about_you","details":{}}""")
        val host = openPension()
        settleUntil { (host.shown() as? AddedPensionsFragment)?.view != null }
        val added = host.shown() as AddedPensionsFragment
        added.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        val message = added.getString(R.string.sippOnBoardingPastPensions_emptyPensionListError)
        val shown = { added.requireActivity().window.decorView.texts().map { it.text.toString() } }
        settleUntil { message in shown() }
        // The empty-list error is shown and the same fragment stays in front.
        assertTrue(shown().toString(), message in shown() && host.shown() === added)
        val answers = http("GET", "/_stub/investment_onboardings/$id")
        // The stored step list still begins with add_pension_providers, so that step was not
        // passed.
        assertTrue(answers, answers.contains("\"steps\":[\"sipp.v1.default.add_pension_providers\""))
    }

    /** Signs the declaration on its pad and, once its Open account is enabled, taps it. */
    private fun signAndOpenTheAccount(host: NavHostFragment, declaration: LastBitsOfLegalStuffFragment) {
        // The signature container opens the pad as its own screen.
        declaration.requireView().findViewById<View>(R.id.cv_signature_container).performClick()
        // The pad must be laid out so the touch coordinates fall inside it.
        settleUntil { (host.shown() as? SignatureFragment)?.view?.isLaidOut == true }
        val pad = host.shown()!!.requireView()
        // A stroke from (20, 20) to (60, 60): down, move, then up. Each event is made at time 0
        // and dispatched straight to the pad.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f).forEach { (action, at) ->
            pad.findViewById<PlumSignaturePadView>(R.id.pspv_signature_pad).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0))
        }
        // Done hands the signature back to the declaration.
        pad.findViewById<View>(R.id.pmb_done).performClick()
        // Read again: the declaration's view is made anew when the signature pad hands back.
        fun openAccount() = declaration.requireView().findViewById<View>(R.id.pmb_open_account)
        // Both the model's flag and the button must be enabled before Open account is clicked.
        settleUntil { declaration.viewModel.state.value.openMyAccountEnabled && openAccount().isEnabled }
        openAccount().performClick()
    }

    /** Every step of a pension's onboarding ([started], or a new one) answered: the user's pension account is open (without [checked], its KYC step is left: the pension is pending its checks). */
    private fun aCompletedPension(started: String? = null, checked: Boolean = true) {
        StubBackend.start()
        // A started id is reused; otherwise a new sipp onboarding is created and its id read from
        // the response.
        val id = started ?: Regex("\"onboarding_id\":\"([^\"]+)").find(http("POST", "/v2/investment_onboardings", """{"account_type":"sipp"}"""))!!.groupValues[1]
        http("PUT", "/v2/investment_onboardings/$id", """{"step":"sipp.v1.default.choose_a_fund","details":{"choose_fund_details":{"retirement_age":65,"selected_product_ids":["sipp-growth"]}}}""")
        listOf("about_you", "add_pension_providers", "previous_withdrawal").forEach {
            http("PUT", "/v2/investment_onboardings/$id", """{"step":"sipp.v1.default.$it","details":{}}""")
        }
        // The legal step stores the signature file id upload-signed.
        http("PUT", "/v2/investment_onboardings/$id", """{"step":"sipp.v1.default.legal_stuff","details":{"legal_agreement":{"signature_file_id":"upload-signed"}}}""")
        // With checked false the KYC step is not stored, and the test below waits for the home to
        // record PENDING_KYC.
        if (checked) http("PUT", "/v2/investment_onboardings/$id", """{"step":"kyc_verification","details":{}}""")
    }

    @Test
    fun aPensionPendingItsDocumentChecksOpensTheDocumentCheckStatus() {
        aCompletedPension(checked = false)
        // The status awaited is PENDING_KYC, since the KYC step was left unanswered.
        val host = openPension("PENDING_KYC")
        fun title() = (host.shown() as? InvestmentsDocumentCheckStatusFragment)?.view?.findViewById<TextView>(R.id.tv_title)?.text?.toString()
        settleUntil { !title().isNullOrEmpty() }
        // The title must be the documents-uploaded string.
        assertEquals(host.shown()!!.getString(R.string.documentCheck_documentsUploadedTitle), title())
    }

    @Test
    fun aPensionTransferredInIsSignedAndSentToTheUsersPensionAccount() {
        // The pension onboarding is completed before the app starts.
        aCompletedPension()
        val (_, host) = startSignedIn()
        // The transfer-in link (the portfolio's Transfer) opens combine past pensions in its transfer-in flow.
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<TransferInRoute>())
        settleUntil { (host.shown() as? CombinePastPensionsFragment)?.view != null }
        val combine = host.shown() as CombinePastPensionsFragment
        // The fragment's args mark the transfer-in flow.
        assertTrue(combine.args.isTransferInFlow)
        // Continue is sent to the view model directly rather than tapped.
        combine.pensionsViewModel.onUIAction(CombinePastPensionsAction.Continue.instance)
        settleUntil { (host.shown() as? AddedPensionsFragment)?.view != null }
        val added = host.shown() as AddedPensionsFragment
        // The transfer's providers and documents are the graph's, for the declaration to come.
        val shared = added.navGraphViewModel.value
        assertTrue(shared.hasLoaded)
        assertEquals("https://legal.invalid/sipp/transfer-declaration", shared.transferInData.sippTransferDeclarationDocumentUrl)
        fun tap(view: Int) = host.shown()!!.requireView().findViewById<View>(view).performClick()
        tap(R.id.pmb_add_a_pension)
        settleUntil { (host.shown() as? AddPensionFragment)?.view != null }
        tap(R.id.pmr_pension_provider)
        var rows: RecyclerView? = null
        settleUntil { rows = (host.shown() as? ChoosePensionProviderFragment)?.view?.findViewById(R.id.rv_pension_providers); (rows?.childCount ?: 0) == 4 }
        // Child 2, the third provider, is Larkfield Retirement.
        rows!!.getChildAt(2).performClick()
        settleUntil { (host.shown() as? AddPensionFragment)?.viewModel?._state?.value?.pensionProviderRow?.pensionProvider == "Larkfield Retirement" }
        host.shown()!!.requireView().findViewById<TextView>(R.id.tiet_policy_number).setText("LR-204")
        host.shown()!!.requireView().findViewById<TextView>(R.id.tiet_pension_value).setText("8400")
        tap(R.id.pmb_continue)
        settleUntil { host.shown() === added && added.viewModel.state.value.pensions.isNotEmpty() }
        tap(R.id.pmb_continue)
        // The transfer's legal step, then its declaration: agreed to, signed and sent.
        settleUntil { (host.shown() as? LegalStuffFragment)?.view != null }
        tap(R.id.pmb_i_understand)
        settleUntil { (host.shown() as? LastBitsOfLegalStuffFragment)?.view != null }
        val declaration = host.shown() as LastBitsOfLegalStuffFragment
        val model = declaration.viewModel
        // Only the three documents are agreed to here; no fund document is checked in this flow.
        listOf(model::onKeyFeatureDocumentChecked, model::onTransferDeclarationDocumentChecked, model::onTermsAndConditionsChecked).forEach { it(true) }
        signAndOpenTheAccount(host, declaration)
        settleUntil { (host.shown() as? TransferInSuccessFragment)?.view != null }
        // The sent transfer is read back from the stored transfers.
        val transfers = http("GET", "/_stub/sipp/transfers_in")
        // The transfer must go to the profile account-sipp, with an uploaded signature id and the
        // added pension's provider and policy number.
        listOf("\"profile_id\":\"account-sipp\"", "\"signature_file_id\":\"upload-", "\"name\":\"Larkfield Retirement\"", "\"policy_number\":\"LR-204\"").forEach {
            assertTrue(transfers, transfers.contains(it))
        }
        // Done leaves the transfer's screens, combine past pensions with them.
        val success = host.shown()!!.requireView()
        val done = success.context.getString(R.string.sippTransferIn_done_cta)
        settleComposeUntil(success) { done in success.composeTexts() }
        success.clickComposeText(done)
        settleUntil { host.shown() !is TransferInSuccessFragment }
        // getBackStackEntry throws when no entry has that id, so a failure here shows that combine
        // past pensions has left the back stack.
        assertTrue(runCatching { host.navController.getBackStackEntry(R.id.combinePastPensionsFragment) }.isFailure)
    }
}
