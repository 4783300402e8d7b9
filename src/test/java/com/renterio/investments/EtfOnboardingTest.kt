package com.renterio.investments

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeRoots
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.EtfOnboardingLink

@RunWith(RobolectricTestRunner::class)
class EtfOnboardingTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theEtfIntroStartsAnEtfOnboardingWhoseAcceptedTermsEndOnItsSuccess() {
        val (_, host) = startSignedIn()
        fun at(destination: Int) = host.navController.currentDestination?.id == destination
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The app's own ETF onboarding link opens the intro.
        host.navController.navigate(Uri.parse(EtfOnboardingLink("etf-world").url))
        settleUntil { at(R.id.etfIntroFragment) }
        settleComposeUntil(shown()) { "Get started" in shown().composeTexts() }
        shown().clickComposeText("Get started")
        // The backend's first ETF step: its legal documents, accepted before Continue.
        settleUntil { at(R.id.etfLegalStuffFragment) }
        val legal = shown()
        settleComposeUntil(legal) { "Key information" in legal.composeTexts() }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        legal.composeRoots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "accepted" }.config[SemanticsActions.OnClick].action!!()
        settleComposeUntil(legal) { true }
        legal.clickComposeText("Continue")
        settleUntil { at(R.id.etfSuccessFragment) }
        settleComposeUntil(shown()) { "Etf success title" in shown().composeTexts() }
        // Continue leaves the onboarding's steps.
        shown().clickComposeText("Continue")
        settleUntil { !at(R.id.etfSuccessFragment) }
        val onboarding = Regex("\"onboarding_id\":\"([\\w-]+)\"").find(http("GET", "/v2/investment_onboardings/etf"))!!.groupValues[1]
        val answers = http("GET", "/_stub/investment_onboardings/$onboarding")
        assertTrue(answers, answers.contains("\"terms_and_conditions\":true") && answers.contains("\"steps\":[]"))
    }
}
