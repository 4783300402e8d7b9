/*
 * Drives a crypto sell input screen: on creation it loads the primary account and publishes a
 * Content state built from cryptoSellInfo, or Error if loading fails. User input arrives through
 * the actions object. Amount edits rewrite the Content amount and CTA state. A CTA tap validates
 * the amount and then requests an order preview, either in units or in fiat. uiState is the single
 * holder of screen state and is read back on every action, so the actions do nothing unless it
 * currently holds Content. One-off events go out through effects, and analytics are tracked for
 * prefill taps, CTA taps and load failures.
 */
package com.renterio.crypto_impl.ui.sell

import app.formatting.AmountFormatter
import money.AmountParser
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.usecases.GetPrimaryAccountUseCase
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_FIREBASE
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto.domain.models.AmountType
import com.renterio.crypto.domain.models.AssetAmount
import com.renterio.crypto.domain.usecases.PreviewCryptoOrderUseCase
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics.Button
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics.Event
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics.Page
import com.renterio.investments.order.accountpicker.AccountView
import com.renterio.investments.order.common.domain.models.AccountType
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.CtaState
import com.renterio.investments.order.defineorder.ui.models.ValidationError
import com.renterio.transfer.domain.models.TransferParticipant
import app.di.modules2.DefineOrder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics.param.FiatParam
import app.analytics.param.ReasonParam
import app.analytics.param.SymbolParam
import app.analytics.param.ValueParam
import analytics.tracking.AnalyticsTracker
import app.transfer.TransferValidator
import app.validation.toValidationError
import com.renterio.core.getOrElse
import kotlinx.coroutines.flow.map

class CryptoSellViewModel(
    internal val cryptoSellInfo: CryptoSellInfo,
    private val getCryptoOrderPreviewUseCase: PreviewCryptoOrderUseCase,
    private val getPrimaryAccountUseCase: GetPrimaryAccountUseCase,
    private val validateTransferAmountUseCase: TransferValidator,
    internal val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * Starts as Error, but the init block sets it to Loading during construction, before any
     * collector can subscribe.
     */
    internal val uiState = MutableStateFlow<DefineOrder.ScreenState>(DefineOrder.ScreenState.Error)

    val state = uiState.asStateFlow()

    /**
     * With no replay, an effect emitted while nothing is collecting is dropped rather than queued.
     */
    internal val effects = MutableSharedFlow<CryptoSellEffect>()

    /**
     * Written on every CTA tap that passes validation: true when the whole holding is ordered in
     * units, false when the order is in fiat.
     */
    internal var sellingAllUnits = false

    init {
        fetchPrimaryAccount()
    }

    /**
     * Launching in viewModelScope lets non-suspending callers emit, and pending emissions are
     * cancelled along with the view model.
     */
    internal fun emitEffect(newEffect: CryptoSellEffect) {
        viewModelScope.launch {
            effects.emit(newEffect)
        }
    }

    val actions = DefineOrder.Actions(
        onAmountChanged = { newAmount, analytics ->
            (uiState.value as? DefineOrder.ScreenState.Content)?.let { content ->
                val updatedAmount = content.pricePerUnit.copy(
                    amount = AmountParser.parseAmount(newAmount),
                )
                // The new amount is copied from pricePerUnit, so it keeps that value's other
                // fields and only the number changes. Input that parses to 0.0 keeps the CTA
                // disabled, while 12.5 enables it. Clearing validationError removes the previous
                // error as soon as the user types.
                val ctaState = if (updatedAmount.amount > 0.0) CtaState.ENABLED else CtaState.DISABLED
                uiState.update { content.copy(amount = updatedAmount, ctaState = ctaState, validationError = null) }

                // Tracking happens only when the caller passes analytics, as a prefill button
                // does; plain typing passes none.
                analytics?.let {
                    analyticsUseCase.trackProperties(
                        Event.CRYPTO_TAP_BUTTON,
                        listOf(Page.SELL_INPUT, Button.PREFILL, ValueParam(it.value)),
                        ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
                    )
                }
            }
        },
        onCtaClicked = {
            val content = uiState.value as? DefineOrder.ScreenState.Content ?: return@Actions
            viewModelScope.launch {
                // Validation runs against the Content snapshot captured when the tap happened, not
                // against live state.
                val validationError = validateAmountInput(content)
                // The amount may have been edited while validation ran; drop this stale tap.
                if ((uiState.value as? DefineOrder.ScreenState.Content)?.amount != content.amount) return@launch

                // A failed validation leaves the CTA disabled until the next amount edit enables
                // it again through onAmountChanged.
                if (validationError != null) {
                    trackCtaTap(amount = null)
                    uiState.update { content.copy(ctaState = CtaState.DISABLED, validationError = validationError) }
                } else {
                    trackCtaTap(amount = AmountFormatter.format(content.amount.amount))

                    // LOADING is set on the snapshot, and that same snapshot is handed to the
                    // result handler below.
                    uiState.value = content.copy(ctaState = CtaState.LOADING)

                    val amount = content.amount.amount
                    // Selling the whole holding is ordered in units rather than in fiat
                    val isSellingAll = amount == content.totalAmount()
                    val amountType = if (isSellingAll) {
                        // This flag is kept on the view model and read in CryptoSellViewModelLambda when the
                        // preview arrives, so it reflects the most recent tap.
                        sellingAllUnits = true
                        AmountType.Units(AssetAmount(units = cryptoSellInfo.unitsOwned, symbol = cryptoSellInfo.symbol))
                    } else {
                        sellingAllUnits = false
                        AmountType.Fiat(content.amount)
                    }

                    // Passing viewModelScope ties the preview request to the view model's
                    // lifetime.
                    getCryptoOrderPreviewUseCase(
                        PreviewCryptoOrderUseCase.Params(cryptoSellInfo.symbol, amountType, OrderType.SELL),
                        viewModelScope, onResult = CryptoSellViewModelLambda(this@CryptoSellViewModel, content, 1),
                    )
                }
            }
        },
        onTryAgain = ::fetchPrimaryAccount,
    )

    /**
     * Returns null when the amount passes, which lets onCtaClicked go on to the preview. The
     * transfer validator checks the amount against a SelbeTo participant whose available balance
     * is content.totalAmount() with hasMaxLimit set, and toValidationError turns its result into a
     * sell-specific error.
     */
    private suspend fun validateAmountInput(content: DefineOrder.ScreenState.Content): ValidationError? {
        val totalTransferAmount = content.amount
        val transferParticipant = TransferParticipant.SelbeTo(
            availableBalance = content.totalAmount(),
            hasMaxLimit = true,
        )
        val result = validateTransferAmountUseCase.validateTransfer(totalTransferAmount, transferParticipant, null)
        return result.toValidationError(content.amount, OrderType.SELL)
    }

    /**
     * Called from init and from onTryAgain. Each call shows Loading and then starts a fresh
     * collection in viewModelScope.
     */
    private fun fetchPrimaryAccount() {
        /* Reset Error state */
        uiState.value = DefineOrder.ScreenState.Loading
        getPrimaryAccountUseCase.getPrimaryAccount()
            // The use case gives Either<Failure, Account?>: a failure or no account ends in the catch below.
            .map { it.getOrElse(null) ?: error("fetch_primary_account_failed") }
            .onEach { account ->
                val accountView = AccountView(
                    id = account.id,
                    logo = Logo.Emoji(
                        emoji = account.emoji.orEmpty(),
                        color = account.color.orEmpty(),
                    ),
                    name = account.displayName.orEmpty(),
                    availableBalance = account.availableBalance,
                    accountType = AccountType.POCKET,
                    shouldShowBalance = true,
                )
                // Each account emission rebuilds the screen with amount 0.0 and a disabled CTA, so
                // the user must enter an amount first. Only one account is offered, and the picker
                // is hidden and not editable.
                val content = DefineOrder.ScreenState.Content(
                    assetType = AssetType.CRYPTO,
                    orderType = OrderType.SELL,
                    productName = cryptoSellInfo.name,
                    pricePerUnit = cryptoSellInfo.price,
                    availableQuantity = AmountParser.parseAmount(cryptoSellInfo.unitsOwned),
                    amount = cryptoSellInfo.price.copy(amount = 0.0),
                    selectedAccount = accountView,
                    shouldDisplayAccountPicker = false,
                    isAccountEditable = false,
                    accounts = listOf(accountView),
                    shouldDisplayAssetBalance = true,
                    ctaState = CtaState.DISABLED,
                    validationError = null,
                )
                uiState.value = content
            }
            .catch { e ->
                analyticsUseCase.trackProperties(
                    Event.CRYPTO_ERROR,
                    listOf(Page.SELL_INPUT, ReasonParam(e.message ?: "fetch_primary_account_failed")),
                    ALL_EXCEPT_FIREBASE,
                )
                // catch also handles exceptions thrown inside onEach. After it runs the flow
                // completes, so no further account updates arrive until onTryAgain starts a new
                // collection.
                uiState.value = DefineOrder.ScreenState.Error
            }
            .launchIn(viewModelScope)
    }

    /**
     * amount is null when validation failed; otherwise it holds the formatted fiat amount of the
     * tap.
     */
    private fun trackCtaTap(amount: String?) {
        val params = listOf<EventParameter>(
            Page.SELL_INPUT,
            Button.CTA,
            SymbolParam(cryptoSellInfo.symbol),
        )
        // For example, an amount of "25.00" adds a FiatParam as a fourth parameter, while null
        // sends only the page, button and symbol.
        val allParams = amount?.let { params + FiatParam(it) } ?: params
        analyticsUseCase.trackProperties(Event.CRYPTO_TAP_BUTTON, allParams, ALL_EXCEPT_MIXPANEL_AND_FIREBASE)
    }

    companion object {
        const val ZERO = 0
    }
}
