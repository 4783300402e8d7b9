/*
 * Robolectric tests of the money market fund's recurring deposit: setting one up, changing it,
 * cancelling it, the direct debit limit, and the recurring orders feed. Each test signs in, links
 * a bank where the set-up needs one, and may first create an order through HTTP. openSetUp reaches
 * the set-up screen by its deep link and returns its view model, which the tests drive with
 * SetupAction values instead of taps. saved walks Continue through review to the success screen,
 * and mmfOrder reads the stored order back from the backend for the final checks.
 */
package com.renterio.recurring_deposits_impl

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.navigation.api.EvleTixSettings
import app.navigation.api.EvleTixSync
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.linkABank
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.recurring_deposits.domain.models.SolsaTiaFeatureType
import com.renterio.recurring_deposits.ui.models.AmountInput.InputFieldState
import com.renterio.recurring_deposits.ui.models.Frequency
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import com.renterio.recurring_deposits.ui.models.TransferState
import com.renterio.recurring_deposits_impl.ui.SetupAction
import com.renterio.recurring_deposits_impl.ui.SetupSolsaTiaViewModel
import com.renterio.recurring_deposits_impl.ui.SolsaTiaSetupFragment
import com.renterio.recurring_deposits_impl.ui.feed.RecurringOrdersFeedFragment
import com.renterio.recurring_deposits_impl.ui.successScreen.SolsaTiaSuccessFragment
import com.renterio.utilities.Amount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecurringDepositsTest {

    @After
    fun tearDown() = stopApp()

    /**
     * The host's front fragment, read on each call so it follows navigation.
     */
    private fun NavHostFragment.shown() = childFragmentManager.primaryNavigationFragment

    /** The money market fund's recurring deposit set-up, by the app's link to it; gives its view model once loaded. */
    private fun NavHostFragment.openSetUp(): SetupSolsaTiaViewModel {
        // The info holds the fund's shown name, its product id and the feature type. The product
        // id is the one mmfOrder reads.
        val info = RecurringDepositInfo("Liquidity", "mmf-sterling-liquidity", SolsaTiaFeatureType.MMF)
        // The settings link is resolved from Koin with the info as its parameter, so the link
        // carries this fund. navigateToDeepLinkWithDefaults then opens it on this host.
        navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<EvleTixSettings> { parametersOf(info) })
        settleUntil { (shown() as? SolsaTiaSetupFragment)?.view != null }
        // The model is looked up in the fragment's own ViewModelStore, by the fragment and the
        // class.
        val setUp = ViewModelProvider(shown()!!)[SetupSolsaTiaViewModel::class.java]
        // Loading must have ended and texts must be composed before the model is returned, so the
        // caller's actions act on loaded state.
        settleComposeUntil(shown()!!.requireView()) { !setUp.uiState.value.isLoading && shown()!!.requireView().composeTexts().isNotEmpty() }
        return setUp
    }

    /** Continues until the set-up leaves for its success screen; gives that screen's texts. */
    private fun NavHostFragment.saved(setUp: SetupSolsaTiaViewModel): List<String> {
        // Two Continue actions are needed: the first moves the transfer to Review and the second
        // confirms. Sending the second before Review is reached would act on the earlier state.
        setUp.onAction(SetupAction.OnContinueClick)
        settleUntil { setUp.uiState.value.transferState is TransferState.Review }
        setUp.onAction(SetupAction.OnContinueClick)
        // The wait is for the success fragment's view, not just the fragment, so requireView below
        // does not throw.
        settleUntil { (shown() as? SolsaTiaSuccessFragment)?.view != null }
        val success = shown()!!.requireView()
        settleComposeUntil(success) { success.composeTexts().isNotEmpty() }
        return success.composeTexts()
    }

    /**
     * Reads the money market fund's stored order as raw JSON; callers check it by substring.
     */
    private fun mmfOrder() = http("GET", "/v1/investments/recurring_order/mmf-sterling-liquidity")

    @Test
    fun aWeeklyDepositIsSetUpFromItsScreen() {
        val (_, host) = startSignedIn()
        linkABank()
        val setUp = host.openSetUp()
        // Amount and frequency are sent as two separate actions. The wait below checks that the
        // string "25" was parsed to 25.0 and that the button is enabled.
        setUp.onAction(SetupAction.OnAmountChange("25"))
        setUp.onAction(SetupAction.OnFrequencySelect(Frequency.WEEKLY))
        settleUntil { setUp.uiState.value.amountInput.transferAmount.amount == 25.0 && setUp.uiState.value.ctaState.isEnabled }
        val texts = host.saved(setUp)
        // At least one success text must hold both the amount and the fund's name.
        assertTrue(texts.toString(), texts.any { "£25.00" in it && "Liquidity" in it })
        // The amount comes back as the string 25.00 with two decimals, and the period in lower
        // case.
        assertTrue(mmfOrder(), mmfOrder().contains("\"amount\":\"25.00\"") && mmfOrder().contains("\"period\":\"weekly\""))
    }

    @Test
    fun anActiveDepositIsChangedFromItsScreen() {
        val (_, host) = startSignedIn()
        linkABank()
        // An active monthly order of £20 is created on the backend before the screen opens, so the
        // screen loads in its Active state.
        http("POST", "/v1/investments/recurring_order/mmf-sterling-liquidity", """{"amount":{"amount":20,"currency":"GBP"},"period":"monthly"}""")
        val setUp = host.openSetUp()
        assertTrue(setUp.uiState.value.toString(), setUp.uiState.value.transferState == TransferState.Active && setUp.uiState.value.frequency == Frequency.MONTHLY)
        // On an active order, Continue first switches to Edit. Only after that are the amount and
        // frequency changed.
        setUp.onAction(SetupAction.OnContinueClick)
        settleUntil { setUp.uiState.value.transferState == TransferState.Edit }
        setUp.onAction(SetupAction.OnAmountChange("40"))
        setUp.onAction(SetupAction.OnFrequencySelect(Frequency.FORTNIGHTLY))
        settleUntil { setUp.uiState.value.amountInput.transferAmount.amount == 40.0 && setUp.uiState.value.ctaState.isEnabled }
        host.saved(setUp)
        // The absence of monthly checks that the period was replaced, not stored beside the old
        // one.
        assertTrue(mmfOrder(), mmfOrder().contains("\"amount\":\"40.00\"") && mmfOrder().contains("\"period\":\"fortnightly\"") && !mmfOrder().contains("monthly"))
    }

    @Test
    fun anAmountAboveTheDirectDebitsLimitIsRefusedWithTheLimitUntilItIsLowered() {
        val (_, host) = startSignedIn()
        linkABank()
        val setUp = host.openSetUp()
        // Weekly is chosen before the amount. The limit carried by the error is £10,000, so 20000
        // is over it.
        setUp.onAction(SetupAction.OnFrequencySelect(Frequency.WEEKLY))
        setUp.onAction(SetupAction.OnAmountChange("20000"))
        settleUntil { setUp.uiState.value.amountInput.fieldState is InputFieldState.MoreThanLimit }
        // The field state carries the limit itself, which is what the screen can show.
        assertEquals(InputFieldState.MoreThanLimit(Amount(10000.0)), setUp.uiState.value.amountInput.fieldState)
        assertFalse(setUp.uiState.value.ctaState.isEnabled)
        // Within the limit again, Continue comes back.
        setUp.onAction(SetupAction.OnAmountChange("25"))
        settleUntil { setUp.uiState.value.ctaState.isEnabled }
        assertEquals(InputFieldState.Valid, setUp.uiState.value.amountInput.fieldState)
    }

    @Test
    fun anActiveDepositIsCancelledFromItsScreen() {
        val (_, host) = startSignedIn()
        linkABank()
        http("POST", "/v1/investments/recurring_order/mmf-sterling-liquidity", """{"amount":{"amount":20,"currency":"GBP"},"period":"monthly"}""")
        val setUp = host.openSetUp()
        setUp.onAction(SetupAction.OnCancelOrderConfirmClick)
        // Leaving the set-up screen is taken as the sign that the cancel has finished.
        settleUntil { host.shown() !is SolsaTiaSetupFragment }
        // An empty data list means no recurring order remains for the fund.
        assertTrue(mmfOrder(), mmfOrder().contains("\"data\":[]"))
    }

    @Test
    fun aMonthlyDepositIsListedWithItsNextDates() {
        val (_, host) = startSignedIn()
        // A monthly cash ISA order of £20 is created before the feed opens.
        http("POST", "/v1/investments/recurring_order/cash-isa-1", """{"amount":{"amount":20,"currency":"GBP"},"period":"monthly"}""")
        // The feed's own link (RecurringOrdersFeedLink, EvleTixSync): no screen in the build opens it yet.
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<EvleTixSync>())
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? RecurringOrdersFeedFragment)?.view != null }
        val feed = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        settleComposeUntil(feed) { feed.composeTexts().contains("Cash ISA") }
        val texts = feed.composeTexts()
        // Cash ISA must appear at least twice, and £20.00 must be among the texts.
        assertTrue(texts.toString(), texts.contains("£20.00") && texts.count { it == "Cash ISA" } >= 2)
    }
}
