package com.renterio.transfer

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.linkABank
import com.renterio.app.openTab
import com.renterio.app.primaryBalance
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.pockets.ui.list.save.SaveFragment
import com.renterio.transfer_impl.ui.confirmation.ConfirmationUiActionHandler
import com.renterio.transfer_impl.ui.confirmation.TransferConfirmationFragment
import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationView
import com.renterio.transfer_impl.ui.setup.TransferSetupFragment
import com.renterio.transfer_impl.ui.setup.models.Continue
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import com.renterio.transfer_impl.ui.success.TransferSuccessFragment
import com.renterio.app.features.intro.MainActivity
import com.renterio.vrp_impl.ui.intro.MandateIntroFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BankTransferTest {

    @After
    fun tearDown() = stopApp()

    /** The save tab's deposit of [amount] from the linked bank into the primary pocket, confirmed: its success screen. */
    private fun depositFromTheSaveTab(activity: MainActivity, host: NavHostFragment, amount: String): View {
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        activity.openTab(R.id.nav_graph_save) { shown() is SaveFragment }
        (shown() as SaveFragment).viewModel.uiState.value.balanceState.onDepositClicked()
        settleUntil { shown() is TransferSetupFragment }
        val setup = shown() as TransferSetupFragment
        settleComposeUntil(setup.requireView()) { "Northfield Building Society" in setup.requireView().composeTexts() }
        assertTrue(setup.requireView().composeTexts().containsAll(listOf("From", "To")))
        // With more than one pocket, the user picks where the money goes.
        setup.viewModel.onUiAction(TransferSetupView.UIAction.Destination)
        val primary = setup.viewModel.uiState.value.content.originDestinationState.allDestinations.first { it.name.contains("Primary") }
        setup.viewModel.onUiAction(TransferSetupView.UIAction.DestinationSelected(primary.type.id))
        setup.viewModel.onUiAction(TransferSetupView.UIAction.UpdateTransferAmount(amount))
        settleUntil { (setup.viewModel.uiState.value.content.ctaState as? Continue)?.isEnabled == true }
        setup.viewModel.onUiAction(TransferSetupView.UIAction.Continue)

        settleUntil { shown() is TransferConfirmationFragment }
        val confirmation = shown() as TransferConfirmationFragment
        settleComposeUntil(confirmation.requireView()) { "£$amount.00" in confirmation.requireView().composeTexts() }
        ConfirmationUiActionHandler(confirmation.viewModel).invoke(ConfirmationView.UIAction.OnConfirmClicked)
        settleUntil { shown() is TransferSuccessFragment }
        return shown()!!.requireView()
    }

    @Test
    fun theSaveTabsDepositIsSetUpFromTheLinkedBankConfirmedAndRaisesThePocket() {
        val (activity, host) = startSignedIn()
        linkABank()
        val before = primaryBalance()
        val success = depositFromTheSaveTab(activity, host, "25")
        settleComposeUntil(success) { success.composeTexts().any { it.startsWith("£25.00 will be deposited") } }
        assertTrue(success.composeTexts().toString(), success.composeTexts().any { it.startsWith("£25.00 will be deposited") })
        assertEquals(before + 25, primaryBalance(), 0.001)
    }

    /**
     * An instant deposit ends on the success screen, which offers quick transfers to a user whose
     * bank takes them; its enable opens their intro as told from an instant deposit.
     */
    @Test
    fun anInstantDepositsSuccessOffersQuickTransfersWhoseIntroSpeaksOfTheDeposit() {
        val (activity, host) = startSignedIn("faster_payments", "variable_recurring_payments")
        linkABank()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val success = depositFromTheSaveTab(activity, host, "30")
        val successFragment = shown() as TransferSuccessFragment
        settleUntil { successFragment.viewModel.uiState.value.shouldShowVrpPrompt }
        success.clickComposeText("Prompt modal enable cta")
        settleUntil { (shown() as? MandateIntroFragment)?.view != null }
        assertEquals("instant_deposit", shown()!!.requireArguments().getString("source"))
        val intro = shown()!!.requireView()
        settleComposeUntil(intro) { "Description variant a" in intro.composeTexts() }
        assertTrue(intro.composeTexts().toString(), "Description variant a" in intro.composeTexts())
    }
}
