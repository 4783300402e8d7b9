package com.renterio.transfer

import com.renterio.app.R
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

    @Test
    fun theSaveTabsDepositIsSetUpFromTheLinkedBankConfirmedAndRaisesThePocket() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        linkABank()
        val before = primaryBalance()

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
        setup.viewModel.onUiAction(TransferSetupView.UIAction.UpdateTransferAmount("25"))
        settleUntil { (setup.viewModel.uiState.value.content.ctaState as? Continue)?.isEnabled == true }
        setup.viewModel.onUiAction(TransferSetupView.UIAction.Continue)

        settleUntil { shown() is TransferConfirmationFragment }
        val confirmation = shown() as TransferConfirmationFragment
        settleComposeUntil(confirmation.requireView()) { "£25.00" in confirmation.requireView().composeTexts() }
        ConfirmationUiActionHandler(confirmation.viewModel).invoke(ConfirmationView.UIAction.OnConfirmClicked)
        settleUntil { shown() is TransferSuccessFragment }
        val success = shown()!!.requireView()
        settleComposeUntil(success) { success.composeTexts().any { it.startsWith("£25.00 will be deposited") } }
        assertTrue(success.composeTexts().toString(), success.composeTexts().any { it.startsWith("£25.00 will be deposited") })
        assertEquals(before + 25, primaryBalance(), 0.001)
    }
}
