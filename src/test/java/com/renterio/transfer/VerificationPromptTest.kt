/*
 * Runs the signed-in app under Robolectric with a bank that has no faster payments, then drives a
 * deposit from the Save tab through the transfer set-up, its verification prompt and on to the
 * bank transfer screen. Before each action, settleUntil or settleComposeUntil waits until the
 * navigation host's primary fragment, or its texts, show the expected screen, because navigation
 * and Compose settle asynchronously. The teardown links the default bank again.
 */
package com.renterio.transfer

import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.linkABank
import com.renterio.app.openTab
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.pockets.ui.list.save.SaveFragment
import com.renterio.transfer_impl.ui.manual_bank_transfer.info.BankTransferFragment
import com.renterio.transfer_impl.ui.manual_bank_transfer.prompt.VerificationPromptFragment
import com.renterio.transfer_impl.ui.setup.TransferSetupFragment
import com.renterio.transfer_impl.ui.setup.models.VerificationPrompt
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerificationPromptTest {

    /** The linked bank that other tests pay from is the funding source again. */
    @After
    fun tearDown() {
        // This call comes before stopApp, while the app that the test started is still running.
        linkABank()
        stopApp()
    }

    @Test
    fun aDepositFromAnUnverifiedBankShowsThePromptWhichLeadsToTheBankTransfer() {
        val (activity, host) = startSignedIn()
        // This is read again on every call, so each wait below sees the screen that navigation has
        // most recently moved to.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // A bank without faster payments is not verified by its consent.
        linkABank("oakridge")

        // The condition given to openTab is the Save screen being shown, and the cast on the next
        // line depends on it.
        activity.openTab(R.id.nav_graph_save) { shown() is SaveFragment }
        (shown() as SaveFragment).viewModel.uiState.value.balanceState.onDepositClicked()
        // The deposit is started through the view model's balance state, not through a click, so
        // the test only needs to wait for the set-up screen.
        settleUntil { shown() is TransferSetupFragment }
        val setup = shown() as TransferSetupFragment
        // The set-up offers no Continue but the prompt, which the user taps to open the verification.
        val chip = "Verify your Oakridge Bank account to pay in from it"
        // Clicking before the chip's text is in the Compose tree would find nothing to click.
        settleComposeUntil(setup.requireView()) { chip in setup.requireView().composeTexts() }
        // The message is the actual ctaState, so a failure shows which state was reached instead
        // of VerificationPrompt.
        assertTrue(setup.viewModel.uiState.value.content.ctaState.toString(), setup.viewModel.uiState.value.content.ctaState is VerificationPrompt)
        setup.requireView().clickComposeText(chip)

        // Waiting only for the fragment type could read the view before the bank's name is bound.
        settleUntil { shown() is VerificationPromptFragment && shown()!!.requireView().texts().any { "Oakridge Bank" in it.text } }
        val prompt = shown()!!.requireView()
        assertTrue(prompt.texts().any { it.text == "Send a bank transfer from your Oakridge Bank account to verify it" })
        // The prompt's CTA is a classic View, clicked by its id rather than by Compose text.
        prompt.findViewById<android.view.View>(R.id.pmbVerificationPromptCta).performClick()
        settleUntil { shown() is BankTransferFragment }
        assertTrue(shown() is BankTransferFragment)
    }
}
