package com.renterio.funds

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.R
import com.renterio.app.click
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.features.investments.view.fragments.nativeflow.FundInstrumentFragment
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.texts
import com.renterio.app.stopApp
import com.renterio.compliance.ui.pending.KycChecksLoadingFragment
import com.renterio.funds.onboarding.ui.aboutyou.AboutYouFragment
import com.renterio.funds.onboarding.ui.confirmportfolio.ConfirmYourPortfolioFragment
import com.renterio.funds.onboarding.ui.legalstuff.LegalStuffFragment
import com.renterio.funds.onboarding.ui.success.SuccessFragment
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragment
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
    fun investingInAFundWithoutItsOnboardingConfirmsThePortfolioAndResumesItPastItsKycChecksAtAboutYou() {
        val (host, onboarding) = resumeAtAboutYou()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val steps = http("GET", "/_stub/investment_onboardings/$onboarding")
        assertTrue("${shown()}: $steps", steps.contains("\"steps\":[\"mutual_funds.v1.default.about_you\""))
        val line1 = Regex("\"line1\":\"([^\"]+)\"").find(http("GET", "/v1/user"))!!.groupValues[1]
        val address = shown()!!.requireView().findViewById<View>(R.id.pmr_address)
        settleUntil { address.texts().any { line1 in it.text } }
        assertTrue(address.texts().joinToString { it.text }, address.texts().any { line1 in it.text })
    }

    @Test
    fun aboutYouSavesTheTypedNumberWithTheDeclarationsAndTheTermsAreAgreedPastTheirIntro() {
        val (host, onboarding) = resumeAtAboutYou()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val about = shown()!!.requireView()
        // UK resident, and not a US citizen: each declaration's first choice.
        for (id in listOf(R.id.cv_uk_resident, R.id.cv_us_citizen)) {
            val choices = about.findViewById<View>(id)
            settleComposeUntil(choices) { choices.composeNodes().any { SemanticsActions.OnClick in it.config } }
            choices.composeNodes().first { SemanticsActions.OnClick in it.config }.click()
        }
        // A number that is not a national insurance number is refused: the failure is told and the step stays.
        val nin = about.findViewById<EditText>(R.id.tiet_nin)
        nin.setText("AB12")
        about.findViewById<View>(R.id.btn_done).performClick()
        val error = about.context.getString(R.string.failureSubtitleStatusKey)
        val window = shown()!!.requireActivity().window.decorView
        settleUntil { window.texts().any { it.text.toString() == error } }
        assertTrue(window.texts().any { it.text.toString() == error })
        assertTrue(http("GET", "/_stub/investment_onboardings/$onboarding").contains("\"steps\":[\"mutual_funds.v1.default.about_you\""))
        // The typed number is saved with the declarations, and the terms step opens on its intro.
        nin.setText("QQ 12 34 56 C")
        about.findViewById<View>(R.id.btn_done).performClick()
        settleUntil { shown()?.javaClass?.simpleName == "LegalIntroFragment" && shown()?.view != null }
        val saved = http("GET", "/_stub/investment_onboardings/$onboarding")
        assertTrue("${shown()}: $saved", shown()?.javaClass?.simpleName == "LegalIntroFragment" &&
            saved.contains("\"national_insurance_number\":\"QQ 12 34 56 C\"") &&
            saved.contains("\"steps\":[\"mutual_funds.v1.default.terms_agreement\""))
        // The intro's Continue opens the terms' documents; accepting them saves the agreement and the
        // onboarding goes on to its next step, the plan's upsell.
        shown()!!.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        settleUntil { shown() is LegalStuffFragment && shown()?.view != null }
        val documents = shown()!!.requireView()
        settleComposeUntil(documents) { "Terms and conditions" in documents.composeTexts() }
        assertTrue(documents.composeTexts().toString(), documents.composeTexts().containsAll(listOf("Costs and charges", "Key investor information")))
        documents.clickComposeText(documents.context.getString(R.string.acceptAndContinueKey))
        fun agreed() = http("GET", "/_stub/investment_onboardings/$onboarding")
        settleUntil { "\"terms_agreement\":true" in agreed() }
        assertTrue(agreed(), agreed().contains("\"terms_agreement\":true") && agreed().contains("\"steps\":[\"mutual_funds.v1.default.upsell\"]"))
        // The user has no paid plan, which the funds come with: the upsell step offers the plans from
        // the funds' premium upsell, which opens the plans.
        settleUntil { shown() is SubscriptionsOptionsFragment }
        val upsell = host.navController.previousBackStackEntry!!
        assertTrue("${upsell.destination}", upsell.destination.id == R.id.fundsOnboardingUpsellFragment)
        // The start of a plan, which hands the upsell its result (subscription_impl's
        // StartSubscriptionFragment), is left out: the result is handed as it does, and the plans close.
        host.childFragmentManager.setFragmentResult("FUNDS_ONBOARDING_EFFECT", Bundle())
        host.navController.popBackStack()
        // The upsell's step is saved, which completes the onboarding: the success screen shows.
        settleUntil { shown() is SuccessFragment && shown()?.view != null }
        val done = http("GET", "/_stub/investment_onboardings/$onboarding")
        assertTrue("${shown()}: $done", shown() is SuccessFragment && done.contains("\"needs_premium_upsell\":true") && done.contains("\"steps\":[]"))
        assertTrue(http("GET", "/v2/investment_onboardings/gia").contains("\"is_completed\":true"))
        // Continue leaves the onboarding for the fund's page that resumed it.
        shown()!!.requireView().findViewById<View>(R.id.btn_done).performClick()
        settleUntil { shown() is FundInstrumentFragment && shown()?.view != null }
        val fund = shown() as FundInstrumentFragment
        assertTrue("${fund.navArgs}", fund.navArgs.productId == "fund-tech" && fund.navArgs.onBoardingId == onboarding)
    }

    /** A fund's onboarding started from its page's Invest and resumed, past its KYC checks, at about you. */
    private fun resumeAtAboutYou(): Pair<NavHostFragment, String> {
        val (_, host) = startSignedIn()
        // The identity documents sent to the checks' provider, which the backend passes.
        http("POST", "/v1/kyc/feature/mutual_funds/checks", """{"checks":[{"type":"identity_verification","provider":"ixsafen","data":{"id":"doc-1","type":"document_validity"}}]}""")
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
        // The checks hand back verified; the fund's page opened for the started onboarding resumes it,
        // past the KYC step that the backend has passed, at about you with the user's address.
        settleUntil { shown() is ConfirmYourPortfolioFragment }
        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/deep-links/investments/discovery/instrument/fund?productId=fund-tech&onBoardingId=$onboarding"))
        settleUntil { (shown() as? AboutYouFragment)?.view?.findViewById<View>(R.id.pmr_address) != null }
        return host to onboarding
    }
}
