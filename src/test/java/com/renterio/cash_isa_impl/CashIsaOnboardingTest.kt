package com.renterio.cash_isa_impl

import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.openTab
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.ExplainerScreenFragment
import com.renterio.funds.onboarding.ui.splash.BriteRenSplashFragment
import com.renterio.pockets.ui.list.save.PocketCombination
import com.renterio.pockets.ui.list.save.SaveFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CashIsaOnboardingTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theSaveTabsCashIsaCardOpensTheOnboardingSplashWithTheBackendsRateAndOnToTheTransferIn() {
        val (activity, host) = startSignedIn("cash_isa")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The save tab offers the ISA to a user without one, with the backend's product details.
        var cards: PocketCombination.BriteRenAndSaveMore? = null
        activity.openTab(R.id.nav_graph_save) {
            cards = (shown() as? SaveFragment)?.viewModel?.uiState?.value?.pocketCards?.state as? PocketCombination.BriteRenAndSaveMore
            cards != null
        }
        val save = shown() as SaveFragment
        save.viewModel.uiState.value.pocketCards.onClick(cards!!.briteRen)

        // The card's tap opens the onboarding's splash, which shows the ISA's rate.
        settleUntil { (shown() as? BriteRenSplashFragment)?.view != null }
        val splash = shown()!!.requireView()
        settleComposeUntil(splash) { "Earn 4.60% AER, tax free" in splash.composeTexts() }

        // See cash ISA goes on to the transfer in, with the onboarding as its source.
        splash.clickComposeText(activity.getString(R.string.briteRenSplash_cta))
        settleUntil { (shown() as? ExplainerScreenFragment)?.view != null }
        assertEquals(TransferInEvents.Source.ONBOARDING, (shown() as ExplainerScreenFragment).viewModel.source)
    }
}
