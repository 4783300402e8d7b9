package com.renterio.transfer

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.linkABank
import com.renterio.app.openTab
import com.renterio.app.primaryBalance
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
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
import com.solnoza.payments.ui.screens.processor.authorisedByTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The user authorises at the bank the instant deposit whose authorisation [confirmation] showed:
 * the bank's page, on which the payment is made.
 */
internal fun authoriseAtTheBank(confirmation: TransferConfirmationFragment) =
    http("GET", "/v1/deposits/${confirmation.viewModel.uiState.value.instantDepositAuthorization!!.paymentId}/authorise")

/** Moves [amount] from the transfer's set-up that is shown, through its confirmation (returned), to its success. */
internal fun transferFromTheShownSetUp(host: NavHostFragment, amount: String): TransferConfirmationFragment {
    fun shown() = host.childFragmentManager.primaryNavigationFragment
    val setup = shown() as TransferSetupFragment
    setup.viewModel.onUiAction(TransferSetupView.UIAction.UpdateTransferAmount(amount))
    settleUntil { (setup.viewModel.uiState.value.content.ctaState as? Continue)?.isEnabled == true }
    setup.viewModel.onUiAction(TransferSetupView.UIAction.Continue)
    settleUntil { shown() is TransferConfirmationFragment }
    val confirmation = shown() as TransferConfirmationFragment
    ConfirmationUiActionHandler(confirmation.viewModel).invoke(ConfirmationView.UIAction.OnConfirmClicked)
    settleUntil { shown() is TransferSuccessFragment }
    return confirmation
}

@RunWith(RobolectricTestRunner::class)
class BankTransferTest {

    @After
    fun tearDown() {
        authorisedByTest = false
        stopApp()
    }

    /**
     * The save tab's deposit of [amount] from the linked bank into the primary pocket, confirmed:
     * its confirmation, which sends it for the bank's authorisation (the linked bank takes instant deposits).
     */
    private fun depositFromTheSaveTab(activity: MainActivity, host: NavHostFragment, amount: String): TransferConfirmationFragment {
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
        settleUntil { confirmation.viewModel.uiState.value.instantDepositAuthorization != null }
        return confirmation
    }

    /**
     * The save tab's deposit from the linked bank, confirmed, is an instant deposit: the bank's
     * authorisation is shown for the payment that the backend created, and the money reaches the
     * pocket only once the user has authorised it on the bank's page.
     */
    @Test
    fun theSaveTabsInstantDepositIsAuthorisedAtTheBankAndThenRaisesThePocket() {
        authorisedByTest = true
        val (activity, host) = startSignedIn()
        linkABank()
        val before = primaryBalance()
        val confirmation = depositFromTheSaveTab(activity, host, "25")
        val authorisation = confirmation.viewModel.uiState.value.instantDepositAuthorization
        assertTrue("$authorisation", authorisation?.paymentId?.startsWith("instant-deposit-") == true)
        settleUntil { host.childFragmentManager.primaryNavigationFragment is TransferSuccessFragment }
        val success = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        settleComposeUntil(success) { success.composeTexts().any { it.startsWith("£25.00 will be deposited") } }
        assertTrue(success.composeTexts().toString(), success.composeTexts().any { it.startsWith("£25.00 will be deposited") })
        assertEquals(before, primaryBalance(), 0.001)
        authoriseAtTheBank(confirmation)
        assertEquals(before + 25, primaryBalance(), 0.001)
    }

    /** The save tab's Withdraw: the transfer's set-up from the primary pocket to the linked bank, confirmed, lowers the pocket. */
    @Test
    fun theSaveTabsWithdrawalToTheLinkedBankIsConfirmedAndLowersThePocket() {
        val (activity, host) = startSignedIn()
        linkABank()
        val before = primaryBalance()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        activity.openTab(R.id.nav_graph_save) { shown() is SaveFragment }
        (shown() as SaveFragment).viewModel.uiState.value.balanceState.onWithdrawClicked()
        settleUntil { shown() is TransferSetupFragment }
        val setup = shown()!!.requireView()
        settleComposeUntil(setup) { "Northfield Building Society" in setup.composeTexts() }
        transferFromTheShownSetUp(host, "10")
        assertEquals(before - 10, primaryBalance(), 0.001)
    }

    /** An instant deposit that the bank does not authorise is told as failed, and no money moves. */
    @Test
    fun anInstantDepositThatTheBankDoesNotAuthoriseFailsAndMovesNoMoney() {
        val (activity, host) = startSignedIn()
        linkABank()
        val before = primaryBalance()
        val confirmation = depositFromTheSaveTab(activity, host, "25")
        val failed = activity.getString(R.string.transferFailedKey)
        val screen = activity.window.decorView
        settleUntil { screen.texts().any { it.text.toString() == failed } }
        assertTrue(screen.texts().any { it.text.toString() == failed })
        assertSame(confirmation, host.childFragmentManager.primaryNavigationFragment)
        assertEquals(before, primaryBalance(), 0.001)
    }

    /**
     * An instant deposit ends on the success screen, which offers quick transfers to a user whose
     * bank takes them; its enable opens their intro as told from an instant deposit.
     */
    @Test
    fun anInstantDepositsSuccessOffersQuickTransfersWhoseIntroSpeaksOfTheDeposit() {
        authorisedByTest = true
        val (activity, host) = startSignedIn("faster_payments", "variable_recurring_payments")
        linkABank()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        depositFromTheSaveTab(activity, host, "30")
        settleUntil { shown() is TransferSuccessFragment }
        val success = shown()!!.requireView()
        val successFragment = shown() as TransferSuccessFragment
        settleUntil { successFragment.viewModel.uiState.value.shouldShowVrpPrompt }
        success.clickComposeText("Prompt modal enable cta")
        settleUntil { (shown() as? MandateIntroFragment)?.view != null }
        assertEquals("instant_deposit", shown()!!.requireArguments().getString("source"))
        val intro = shown()!!.requireView()
        settleComposeUntil(intro) { "Description variant a" in intro.composeTexts() }
        assertTrue(intro.composeTexts().toString(), "Description variant a" in intro.composeTexts())
    }

    /**
     * An amount typed over the set-up's preset one (the internal link's preselectedAmount) shows
     * grouped, and is kept when choosing the destination reloads the set-up: the confirmation is for it.
     */
    @Test
    fun anAmountTypedOverThePresetOneIsKeptWhenTheDestinationIsChosen() {
        val (_, host) = startSignedIn()
        linkABank()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/internal-links/transfer-new?mode=DEPOSIT&preselectedAmount=5.0"))
        settleUntil { (shown() as? TransferSetupFragment)?.view != null }
        val setup = shown() as TransferSetupFragment
        val view = setup.requireView()
        settleComposeUntil(view) { "Northfield Building Society" in view.composeTexts() }
        view.composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1500"))
        settleComposeUntil(view) { "1,500" in view.composeTexts() }
        assertTrue(view.composeTexts().toString(), "1,500" in view.composeTexts())
        setup.viewModel.onUiAction(TransferSetupView.UIAction.Destination)
        val primary = setup.viewModel.uiState.value.content.originDestinationState.allDestinations.first { it.name.contains("Primary") }
        setup.viewModel.onUiAction(TransferSetupView.UIAction.DestinationSelected(primary.type.id))
        // The choice reloads the set-up, which shows nothing new when the amount is kept: a second for it.
        val reloaded = System.currentTimeMillis() + 1000
        settleUntil { System.currentTimeMillis() > reloaded && (setup.viewModel.uiState.value.content.ctaState as? Continue)?.isEnabled == true }
        setup.viewModel.onUiAction(TransferSetupView.UIAction.Continue)
        settleUntil { shown() is TransferConfirmationFragment }
        val confirmation = shown()!!.requireView()
        settleComposeUntil(confirmation) { "£1,500.00" in confirmation.composeTexts() }
        assertTrue(confirmation.composeTexts().toString(), "£1,500.00" in confirmation.composeTexts())
    }
}
