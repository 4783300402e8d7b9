/*
 * Follows a deposit's bank-transfer origin after signing in with manual_bank_transfer and linking
 * a bank. From the save tab's deposit, the test waits for a BankTransfer origin and selects it
 * through the origin picker. It then checks the account details on the info screen and the names
 * on the further details screen. Each check first waits for the shown fragment and its compose
 * texts.
 */
package com.renterio.transfer

import com.renterio.app.R
import com.renterio.app.composeTexts
import com.renterio.app.linkABank
import com.renterio.app.openTab
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.pockets.ui.list.save.SaveFragment
import com.renterio.transfer_impl.ui.manual_bank_transfer.info.BankTransferFragment
import com.renterio.transfer_impl.ui.manual_bank_transfer.info.BankTransferInfoAction
import com.renterio.transfer_impl.ui.setup.PickerActionInvoker
import com.renterio.transfer_impl.ui.setup.TransferSetupFragment
import com.renterio.transfer_impl.ui.setup.models.SelectorState
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import com.renterio.transfer_impl.ui.setup.models.Type
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManualBankTransferTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theDepositsBankTransferOriginShowsThePrimaryAccountsSortCodeNumberAndMoreDetails() {
        val (activity, host) = startSignedIn("manual_bank_transfer")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The bank is linked after sign-in, and its name appears in the pay-in text checked below.
        linkABank()

        activity.openTab(R.id.nav_graph_save) { shown() is SaveFragment }
        (shown() as SaveFragment).viewModel.uiState.value.balanceState.onDepositClicked()
        settleUntil { shown() is TransferSetupFragment }
        val setup = shown() as TransferSetupFragment
        // Waits until a BankTransfer origin exists, since the picker row used below must be
        // present.
        settleUntil { setup.viewModel.uiState.value.content.originDestinationState.allOrigins.any { it.type is Type.BankTransfer } }
        // The Origin action is sent first, and the selector rows are read only after it.
        setup.viewModel.onUiAction(TransferSetupView.UIAction.Origin)
        // Selector rows are grouped in a map, and all the groups are flattened into one list.
        val rows = setup.viewModel.uiState.value.content.pocketSelectorContents.pockets.values.flatten()
        // The invoker is built for the BankTransfer row in the SELECTING_FROM state and called at
        // once, so it passes its action to onUiAction.
        PickerActionInvoker(rows.first { it.type is Type.BankTransfer }, SelectorState.SELECTING_FROM, setup.viewModel::onUiAction)()

        settleUntil { shown() is BankTransferFragment }
        val info = shown()!!.requireView()
        // The sort code is the text waited for before all texts are read at once.
        settleComposeUntil(info) { "04-00-75" in info.composeTexts() }
        val texts = info.composeTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Sort code", "04-00-75", "Account number", "41234567", "GB")))
        assertTrue(texts.toString(), texts.any { it.startsWith("Pay in from your Northfield Building Society") })

        // More details: the beneficiary's and the bank's names and addresses.
        (shown() as BankTransferFragment).viewModel.onEvent(BankTransferInfoAction.MoreDetails)
        // The details screen is matched by its simple class name.
        settleUntil { shown()?.javaClass?.simpleName == "DetailsFragment" }
        val details = shown()!!.requireView()
        // The bank's name marks that the details have been composed.
        settleComposeUntil(details) { "Example Custodian Bank" in details.composeTexts() }
        assertTrue(details.composeTexts().toString(), "Example Custodian Bank" in details.composeTexts())
    }
}
