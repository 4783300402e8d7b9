package com.renterio.crypto_impl

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renterio.app.R
import com.renterio.app.http
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.compliance.ui.phoneVerification.PhoneInputFragment
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationFragment
import com.renterio.crypto_impl.ui.onboarding.aml.questions.AmlQuestionsFragment
import com.renterio.crypto_impl.ui.onboarding.aml.summary.AmlSummaryFragment
import com.renterio.crypto_impl.ui.onboarding.intro.IntroFragment
import com.renterio.crypto_impl.ui.onboarding.router.RouterFragment
import com.renterio.compliance.ui.pending.KycChecksLoadingFragment
import com.renterio.ui.dialogs.views.picker.PlumPickerSheetDialog
import com.renterio.ui.view.list_item.PlumMenuRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CryptoOnboardingTest {

    @After
    fun tearDown() = stopApp()

    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } }.orEmpty())

    private inline fun <reified T : View> View.all(): List<T> = all(T::class.java)

    /** Picks an answer to each of the five AML questions, one a page. */
    private fun answerTheAmlQuestions(questions: AmlQuestionsFragment) {
        val pager = questions.requireView().findViewById<ViewPager2>(R.id.vp_questions)
        fun currentPage(): View? = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
        fun pick(answer: String) {
            settleUntil { currentPage()?.all<PlumMenuRow>()?.any { row -> row.all<android.widget.TextView>().any { it.text.toString() == answer } } == true }
            currentPage()!!.all<PlumMenuRow>().first { row -> row.all<android.widget.TextView>().any { it.text.toString() == answer } }.performClick()
        }
        pick("Origin of funds salary")
        settleUntil { pager.currentItem == 1 }
        pick("Employment status employed")
        settleUntil { pager.currentItem == 2 }
        pick("Up to amount")
        settleUntil { pager.currentItem == 3 }
        pick("More than amount")
        settleUntil { pager.currentItem == 4 }
        pick("Up to amount")
    }

    @Test
    fun theHomesCryptoTileOpensTheCryptoOnboardingOfANewUser() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        settleComposeUntil(screen) { "Crypto" in screen.composeTexts() }
        screen.clickComposeText("Crypto")
        // The crypto entry link, with the user's status (onboarding not started), resolves to the intro.
        settleUntil { shown() is IntroFragment }
        assertTrue(shown()?.javaClass?.name, shown() is IntroFragment)
    }

    /** An onboarding whose about you is answered, resumed by the crypto link and its AML questions answered; its id. */
    private fun answeredUpToTheAmlSummary(host: androidx.navigation.fragment.NavHostFragment): String {
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val started = Regex("\"onboarding_id\":\"([^\"]+)").find(http("POST", "/v2/investment_onboardings", """{"account_type":"crypto"}"""))!!.groupValues[1]
        http("PUT", "/v2/investment_onboardings/$started", """{"step":"crypto.v1.default.about_you","details":{"phone":{"country_code":"+44","number":"07400123456"}}}""")
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/crypto?cryptoStatus=NEEDS_DATA")).build())
        settleUntil { shown() is AmlQuestionsFragment && shown()?.view != null }
        answerTheAmlQuestions(shown() as AmlQuestionsFragment)
        settleUntil { shown() is AmlSummaryFragment && shown()?.view?.all<android.widget.TextView>()?.any { it.text.toString() == "Origin of funds salary" } == true }
        return started
    }

    @Test
    fun theAmlSummarysHelpButtonOpensTheHelpSheet() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        answeredUpToTheAmlSummary(host)
        shown()!!.requireView().findViewById<View>(R.id.cnt_right_layout).performClick()
        fun helpSheetShown() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.all<android.widget.TextView>()?.any { it.text.toString() == "How can ihelp" } == true
        settleUntil { helpSheetShown() }
        assertTrue(helpSheetShown())
        assertTrue(shown() is AmlSummaryFragment)
    }

    @Test
    fun anAnswerEditedOnTheAmlSummaryIsTheOneSent() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val started = answeredUpToTheAmlSummary(host)

        // The origin of funds' row offers its answers in the picker sheet; the one picked replaces the answer.
        val summary = shown()!!.requireView()
        summary.findViewById<View>(R.id.pmr_funds_origin).performClick()
        fun savingsRow() = (ShadowDialog.getLatestDialog() as? PlumPickerSheetDialog<*>)?.findViewById<RecyclerView>(R.id.rv_items)?.all<android.widget.TextView>()?.firstOrNull { it.text.toString() == "Origin of funds savings" }
        settleUntil { savingsRow() != null }
        savingsRow()!!.performClick()
        settleUntil { summary.all<android.widget.TextView>().any { it.text.toString() == "Origin of funds savings" } }
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)

        // Continue sends the edited answer as the step's.
        summary.findViewById<Button>(R.id.pmb_cta).performClick()
        settleUntil { shown()?.javaClass?.simpleName == "TermsAndConditionsFragment" }
        val kept = http("GET", "/_stub/investment_onboardings/$started")
        assertTrue(kept, kept.contains("\"funds_origin\":\"savings\"") && kept.contains("\"employment_status\":\"employed\""))
    }

    @Test
    fun aNewUserGoesThroughTheIntroAboutYouTheAmlQuestionsAndTheTermsToTheEndOfTheOnboarding() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The crypto entry link of a user who has not started the crypto onboarding opens its intro.
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/crypto?cryptoStatus=ONBOARDING_NOT_STARTED")).build())
        settleUntil { shown() is IntroFragment && shown()?.view != null }
        val cta = shown()!!.requireView().findViewById<Button>(R.id.pmb_cta)
        settleUntil { cta.text.toString() == "Next" }
        cta.performClick()
        settleUntil { shown()!!.requireView().findViewById<ViewPager2>(R.id.vp_onboarding_intro).currentItem == 1 }
        cta.performClick()
        // The last page asks to continue; every page ends with the high-risk disclaimer.
        settleUntil { cta.text.toString() == "Continue" }
        cta.performClick()

        // About you: the phone number, verified through the phone verification screens.
        settleUntil { (shown() as? PhoneInputFragment)?.viewModel?.state?.value?.countryIsoCode == "GB" && shown()?.view != null }
        val input = shown() as PhoneInputFragment
        input.binding.phoneInput.setText("07400 123456")
        input.binding.sendCodeButton.performClick()
        settleUntil { shown() is PhoneVerificationFragment && shown()?.view != null }
        val code = shown() as PhoneVerificationFragment
        code.binding.securityInput.all<EditText>().first().setText("123456")
        code.binding.confirmButton.performClick()

        // The verified number is kept as the onboarding's about-you answer, and the next step, the
        // anti-money-laundering questions, opens.
        settleUntil { shown() is AmlQuestionsFragment && shown()?.view != null }
        val onboardingId = shown()!!.requireArguments().getString("onboardingId")!!
        val kept = http("GET", "/_stub/investment_onboardings/$onboardingId")
        assertTrue(kept, kept.contains("\"number\":\"07400123456\"") && kept.contains("\"country_code\":\"+44\""))

        // Each answer picked moves on to the next question; the summary lists the answers given.
        answerTheAmlQuestions(shown() as AmlQuestionsFragment)
        settleUntil { shown() is AmlSummaryFragment && shown()?.view?.all<android.widget.TextView>()?.any { it.text.toString() == "Origin of funds salary" } == true }
        val summary = shown()!!.requireView().all<android.widget.TextView>().map { it.text.toString() }
        assertTrue(summary.toString(), summary.containsAll(listOf("Origin of funds salary", "Employment status employed", "More than amount")))

        // The summary's Continue sends the answers and the router opens the terms.
        shown()!!.requireView().findViewById<Button>(R.id.pmb_cta).performClick()
        settleUntil { shown()?.javaClass?.simpleName == "TermsAndConditionsFragment" && shown()?.view != null }
        val terms = shown()!!.requireView()
        val accept = terms.findViewById<Button>(R.id.pmb_cta)
        fun stepsLeft() = http("GET", "/_stub/investment_onboardings/$onboardingId")
        // Continue without the terms ticked is off, and a tap sends nothing.
        assertTrue(!accept.isEnabled)
        accept.performClick()
        Thread.sleep(500)
        settleUntil { true }
        assertTrue(stepsLeft(), stepsLeft().contains("\"steps\":[\"crypto.v1.default.legal_stuff\""))

        // The user's identity checks already sent, so the KYC step that follows passes.
        http("POST", "/v1/kyc/feature/crypto/checks", """{"checks":[{"type":"identity_verification","provider":"ixsafen","data":{"id":"doc-1","type":"document_validity"}}]}""")
        terms.findViewById<View>(R.id.pcbv_terms).all<android.widget.CheckBox>().single().performClick()
        settleUntil { accept.isEnabled }
        accept.performClick()

        // The terms are kept as accepted, the KYC step is passed and the onboarding leaves its screens,
        // the user's crypto account completed.
        settleUntil { http("GET", "/v1/overview/status?features=crypto").contains("\"completed\"") && shown()?.javaClass?.name?.startsWith("com.renterio.crypto_impl.ui.onboarding") == false }
        assertTrue(stepsLeft(), stepsLeft().contains("\"crypto.v1.default.legal_stuff\":{\"terms_and_conditions\":true}") && stepsLeft().contains("\"steps\":[]"))
        assertTrue(http("GET", "/v1/overview/status?features=crypto"), http("GET", "/v1/overview/status?features=crypto").contains("\"status\":\"completed\""))
        assertTrue(shown()?.javaClass?.name.toString(), shown()?.javaClass?.name?.startsWith("com.renterio.crypto_impl.ui.onboarding") == false)
    }
    /** An onboarding started earlier, its about you and AML answers given: the terms come next. */
    private fun onboardingAtItsTerms(): String {
        val started = Regex("\"onboarding_id\":\"([^\"]+)").find(http("POST", "/v2/investment_onboardings", """{"account_type":"crypto"}"""))!!.groupValues[1]
        http("PUT", "/v2/investment_onboardings/$started", """{"step":"crypto.v1.default.about_you","details":{"phone":{"country_code":"+44","number":"07400123456"}}}""")
        http("PUT", "/v2/investment_onboardings/$started", """{"step":"crypto.v1.default.aml_answers","details":{"aml_answers":{"funds_origin":"salary","employment_status":"employed","net_income":"1K_2K","net_worth":"20K_50K","investment_appetite":"0_10K"}}}""")
        return started
    }

    /** Leaves no unfinished onboarding for a new user's start (the stub's state outlives the test). */
    private fun finish(onboardingId: String, termsToo: Boolean = true) {
        if (termsToo) http("PUT", "/v2/investment_onboardings/$onboardingId", """{"step":"crypto.v1.default.legal_stuff","details":{"terms_and_conditions":true}}""")
        http("PUT", "/v2/investment_onboardings/$onboardingId", """{"step":"crypto.v1.default.kyc_verification","details":{"kyc_verification":true}}""")
    }

    @Test
    fun theRouterSendsAUserWithoutIdentityChecksToTheChecksAndTellsOneNotAllowedThatTheirNationalityIsNotTaken() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun open(status: String) = host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/crypto?cryptoStatus=$status")).build())
        // An onboarding at its KYC step whose crypto identity checks were never sent: the router opens the checks for crypto.
        val started = onboardingAtItsTerms()
        http("PUT", "/v2/investment_onboardings/$started", """{"step":"crypto.v1.default.legal_stuff","details":{"terms_and_conditions":true}}""")
        open("NEEDS_KYC")
        settleUntil { shown() is KycChecksLoadingFragment }
        assertEquals("CRYPTO", shown()!!.requireArguments().get("feature").toString())
        // A user whose nationality is not allowed is told so by the router, whose button closes the screens.
        open("NOT_ALLOWED")
        val told = activity.getString(R.string.crypto_yourNationalityNotSupportedRightNow)
        settleUntil { shown() is RouterFragment && activity.window.decorView.texts().any { it.text.toString() == told } }
        shown()!!.requireView().findViewById<View>(R.id.include_error).findViewById<View>(R.id.pmb_cta).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aUserWhoLeftTheOnboardingAtItsTermsResumesThereFromTheCryptoLink() {
        val (_, host) = startSignedIn()
        val started = onboardingAtItsTerms()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The crypto entry link of a user whose onboarding needs data: the router goes on with that
        // onboarding, at its terms, not with a new one.
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/crypto?cryptoStatus=NEEDS_DATA")).build())
        settleUntil { shown()?.javaClass?.simpleName == "TermsAndConditionsFragment" }
        assertEquals(started, shown()?.requireArguments()?.getString("onboardingId"))
        finish(started)
    }

    @Test
    fun termsThatTheBackendRefusesLeaveTheUserOnTheTermsToTryAgain() {
        val (_, host) = startSignedIn()
        val started = onboardingAtItsTerms()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/crypto?cryptoStatus=NEEDS_DATA")).build())
        settleUntil { shown()?.javaClass?.simpleName == "TermsAndConditionsFragment" && shown()?.view != null }
        val terms = shown()!!
        // The onboarding moved on meanwhile (its terms answered elsewhere): the backend refuses these.
        http("PUT", "/v2/investment_onboardings/$started", """{"step":"crypto.v1.default.legal_stuff","details":{"terms_and_conditions":true}}""")
        val accept = terms.requireView().findViewById<Button>(R.id.pmb_cta)
        terms.requireView().findViewById<View>(R.id.pcbv_terms).all<android.widget.CheckBox>().single().performClick()
        settleUntil { accept.isEnabled }
        accept.performClick()
        // The refusal is told, and the screen stays with its Continue offered again.
        val error = terms.getString(R.string.failureSubtitleStatusKey)
        settleUntil { terms.requireActivity().window.decorView.texts().any { it.text.toString() == error } }
        assertTrue(terms.requireActivity().window.decorView.texts().any { it.text.toString() == error })
        assertTrue(shown() === terms && accept.isEnabled)
        finish(started, termsToo = false)
    }
}
