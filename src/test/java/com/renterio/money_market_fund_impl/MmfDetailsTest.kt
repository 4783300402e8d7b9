package com.renterio.money_market_fund_impl

import android.net.Uri
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.MmfDetailsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class MmfDetailsTest {

    @After
    fun tearDown() = stopApp()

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
}
