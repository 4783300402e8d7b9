/*
 * Loads buy-order conditions for one stock, takes the first POCKET money source as the funding
 * source, and checks a chosen amount against the conditions' limits and that source's balance.
 * Results reach the screen through the effects flow, for one-shot errors and navigation, and
 * through fundingSourceState, for the selected source. fetchConditionsForStock has to succeed
 * before submitAmount does anything, because submissions are ignored while conditions is null.
 */
package com.renterio.investments.onBoarding.ui.step.splashFirstInvestment

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logo.toLogoArg
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments.onBoarding.ui.step.splashFirstInvestment.SplashFirstInvestmentEffect.Error
import com.renterio.investments.onBoarding.ui.step.splashFirstInvestment.SplashFirstInvestmentEffect.Navigation
import com.renterio.investments.order.common.domain.models.AccountType
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.stocks.investwithdraw.model.StockOrderConditions
import com.renterio.investments.stocks.investwithdraw.repository.StockOrderRepository
import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStockProductView
import com.renterio.investments.stocks.investwithdraw.ui.validator.BuyStocksOrderValidator
import com.renterio.investments.stocks.investwithdraw.ui.validator.BuyStocksOrderValidator.ValidationResult
import com.renterio.utilities.Amount
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class SplashFirstInvestmentViewModel(
    private val symbol: String,
    private val displayName: String,
    private val stockOrderRepository: StockOrderRepository,
    private val buyStockOrderValidator: BuyStocksOrderValidator,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Has no replay or buffer, so emit suspends until every collector takes the effect, and an
     * effect emitted with no collector is lost.
     */
    val effects = MutableSharedFlow<SplashFirstInvestmentEffect>()
    /**
     * Starts as NoneSelected and moves to PaymentMethod or Unknown only after a conditions request
     * completes.
     */
    val fundingSourceState = MutableStateFlow<FundingSourceState>(FundingSourceState.NoneSelected)

    /**
     * Null until a load succeeds; a later failed load leaves any earlier value in place.
     */
    var conditions: StockOrderConditions? = null

    fun submitAmount(amount: Amount) {
        // Taps made before conditions have loaded are dropped without any effect.
        val conditions = conditions ?: return

        // Without a money source of type POCKET, a generic error is shown.
        val fundingSource = conditions.moneySources.firstOrNull {
            it.type == AccountType.POCKET
        } ?: return emitEffect(Error.MessageError(null))

        val availableBalance = fundingSource.availableBalance
        // The checks run in order and the first match wins. With a minimum of 1, a maximum of 1000
        // and a balance of 20, an amount of 25 passes both limits but fails the balance check,
        // giving INSUFFICIENT_BALANCE. Zero is caught as EMPTY before the minimum test.
        val validationResult = when {
            amount.amount == Amount().amount -> ValidationResult.EMPTY
            amount.amount < conditions.minBuyLocalAmount.amount -> ValidationResult.AMOUNT_TOO_LOW
            amount.compareTo(conditions.maxBuyLocalAmount.amount) > 0 -> ValidationResult.AMOUNT_TOO_HIGH
            availableBalance.compareTo(amount.amount) < 0 -> ValidationResult.INSUFFICIENT_BALANCE
            else -> ValidationResult.SUCCESS
        }

        when (validationResult) {
            // EMPTY and AMOUNT_TOO_LOW share one error, which reports both the local and the
            // market minimum.
            ValidationResult.EMPTY, ValidationResult.AMOUNT_TOO_LOW -> {
                emitEffect(
                    Error.AmountTooLowError(
                        conditions.minBuyLocalAmount,
                        conditions.minBuyMarketAmount
                    )
                )
            }

            ValidationResult.AMOUNT_TOO_HIGH -> emitEffect(Error.MessageError(null))
            ValidationResult.INSUFFICIENT_BALANCE -> {
                emitEffect(Error.InsufficientBalanceError(fundingSource.name))
            }

            // Success only navigates to the order preview with the amount and the POCKET account;
            // no order is placed here, and shares stays null.
            ValidationResult.SUCCESS -> {
                val destination =
                    Navigation.PreviewBuyStockOrder(
                        PreviewStockProductView(
                            symbol = symbol,
                            name = displayName,
                            accountId = fundingSource.id,
                            accountLogo = fundingSource.logo.toLogoArg(),
                            amount = amount,
                            shares = null,
                            orderType = OrderType.BUY,
                        )
                    )
                emitEffect(destination)
            }
        }
    }

    /** A preset amount is submitted; the own amount (null) is entered on the stock's buy screen. */
    fun onAmountSelected(amount: Amount?) = if (amount == null) emitEffect(Navigation.Dismiss) else submitAmount(amount)

    /** The money source is changed on the stock's buy screen. */
    fun onSourceChangeSelected(source: FundingSourceState.PaymentMethod) = emitEffect(Navigation.Dismiss)

    /**
     * Each effect is sent from its own coroutine in viewModelScope, so callers never wait on
     * collectors, and pending effects are cancelled along with the scope.
     */
    fun emitEffect(newEffect: SplashFirstInvestmentEffect) {
        viewModelScope.launch {
            effects.emit(newEffect)
        }
    }

    /**
     * Setting a StateFlow value never suspends, and a value equal to the current one is not
     * re-sent to collectors.
     */
    private fun emitState(newState: FundingSourceState) {
        viewModelScope.launch {
            fundingSourceState.value = newState
        }
    }

    fun fetchConditionsForStock() {
        viewModelScope.launch {
            val conditionsEither = stockOrderRepository.fetchOrderConditions(
                symbol,
                OrderType.BUY
            )

            conditionsEither.onRight(::onConditionsLoaded)
            conditionsEither.onLeft(::onConditionsFailed)
        }
    }

    private fun onConditionsLoaded(conditions: StockOrderConditions) {
        // Conditions are stored before the POCKET lookup, so they stay set even if that lookup
        // finds nothing.
        this.conditions = conditions
        val fundingSource =
            conditions.moneySources.firstOrNull {
                it.type == AccountType.POCKET
            }
        // Unknown means the conditions loaded without a POCKET source, so submitAmount then
        // answers every amount with the generic error.
        emitState(
            if (fundingSource != null) FundingSourceState.PaymentMethod(fundingSource)
            else FundingSourceState.Unknown
        )
    }

    private fun onConditionsFailed(failure: Failure) {
        // The failure's message may be null. The state becomes Unknown, while conditions keeps any
        // value from an earlier successful load.
        emitEffect(SplashFirstInvestmentEffect.Error.MessageError(failure.errorMessageOrNull))
        emitState(FundingSourceState.Unknown)
    }
}
