/*
 * Drives a crypto buy amount-entry screen: on creation it loads the primary account and turns it
 * into editable screen state, exposed read-only through stateFlow. The callbacks in actions act
 * only while the state is Content. Amount edits update the amount and the CTA state. A CTA tap
 * validates the amount against the account's available balance, then either shows the validation
 * error or marks the CTA as loading and requests an order preview, whose result goes to
 * CryptoBuyResultHandler. One-off UI events travel through effects, and onTryAgain reruns the
 * account load after an Error state.
 */
package com.renterio.crypto_impl.ui.buy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.param.FiatParam
import app.analytics.param.ReasonParam
import app.analytics.param.SymbolParam
import app.analytics.param.ValueParam
import app.di.modules2.DefineOrder
import app.transfer.TransferValidator
import app.validation.toValidationError
import com.renterio.account.domain.usecases.GetPrimaryAccountUseCase
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_FIREBASE
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto.domain.models.AmountType
import com.renterio.crypto.domain.models.CryptoOrderPreview
import com.renterio.core.Either
import com.renterio.core.Failure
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
import com.renterio.transfer.domain.models.TransferParticipant
import analytics.tracking.AnalyticsTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import com.renterio.core.getOrElse
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import formatting.formatAmount
import money.AmountParser.parseAmount

/**
 * ViewModel for the crypto buy flow.
 * Reuses DefineOrder.ScreenState for state management.
 */
class CryptoBuyViewModel(
    internal val cryptoBuyInfo: CryptoBuyInfo,
    private val getPrimaryAccountUseCase: GetPrimaryAccountUseCase,
    private val getCryptoOrderPreviewUseCase: PreviewCryptoOrderUseCase,
    private val validateTransferAmountUseCase: TransferValidator,
    internal val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * Internal rather than private, so code elsewhere in the module can write it. It starts as
     * Loading until the primary account arrives.
     */
    internal val _state = MutableStateFlow<DefineOrder.ScreenState>(DefineOrder.ScreenState.Loading)
    val stateFlow: StateFlow<DefineOrder.ScreenState> = _state.asStateFlow()

    /**
     * Created with no replay and no extra buffer, so an effect emitted while nothing collects is
     * lost rather than kept for a later collector.
     */
    val effects = MutableSharedFlow<CryptoBuyEffect>()

    /**
     * Each callback reads the current state and does nothing unless it is Content, so input during
     * Loading or Error is ignored.
     */
    val actions = DefineOrder.Actions(
        onAmountChanged = { input, button ->
            val content = _state.value as? DefineOrder.ScreenState.Content
            content?.let {
                // The parsed amount replaces only the amount field of a copy of pricePerUnit, so
                // every other field of the price carries over to the entered value.
                val amount = parseAmount(input)
                val price = content.pricePerUnit.copy(amount = amount)

                // The update ignores its argument and writes a copy of the content read above. The
                // CTA is enabled only for a strictly positive amount: 12.5 gives ENABLED, while
                // 0.0 gives DISABLED. Any earlier validation error is cleared on each edit.
                _state.update {
                    content.copy(
                        amount = price,
                        ctaState = if (price.amount > 0) CtaState.ENABLED else CtaState.DISABLED,
                        validationError = null
                    )
                }

                // Analytics fire only when a prefill button caused the change. A null button, as
                // for typed input, records nothing.
                button?.let {
                    analyticsUseCase.trackProperties(
                        event = Event.CRYPTO_TAP_BUTTON,
                        properties = listOf(
                            Page.INVEST_INPUT,
                            Button.PREFILL,
                            ValueParam(button.value)
                        ),
                        channels = ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                    )
                }
            }
        },
        onCtaClicked = {
            val content = _state.value as? DefineOrder.ScreenState.Content
            content?.let {
                // Runs in a coroutine because validation suspends. it is the Content snapshot
                // taken at the moment of the tap.
                viewModelScope.launch {
                    val validationError = validateAmount(it)
                    // The amount may have been edited while validation ran; drop this stale tap.
                    val current = _state.value as? DefineOrder.ScreenState.Content
                    // This also returns when the state has left Content, because current is then
                    // null and null never equals the snapshot's amount.
                    if (current?.amount != it.amount) return@launch
                    // A non-null error means the amount failed. The tap is tracked without a fiat
                    // label, the CTA is disabled and the error is shown. A state that is no longer
                    // Content is left untouched.
                    if (validationError != null) {
                        trackButtonTap(label = null)
                        _state.update { prevState ->
                            (prevState as? DefineOrder.ScreenState.Content)?.copy(
                                ctaState = CtaState.DISABLED,
                                validationError = validationError
                            ) ?: prevState
                        }
                    } else {
                        // Only a tap that passes validation reports the formatted amount as its
                        // fiat parameter.
                        trackButtonTap(label = it.amount.amount.formatAmount())
                        // LOADING marks the CTA while the preview request runs.
                        _state.update { prevState ->
                            (prevState as? DefineOrder.ScreenState.Content)?.copy(
                                ctaState = CtaState.LOADING
                            ) ?: prevState
                        }

                        // Preview the order
                        val previewParams = PreviewCryptoOrderUseCase.Params(
                            symbol = cryptoBuyInfo.symbol,
                            amount = AmountType.Fiat(it.amount),
                            type = OrderType.BUY
                        )
                        // The handler receives current, which was read before the CTA became
                        // LOADING. It therefore carries the validated amount and the CTA state
                        // from before loading.
                        getCryptoOrderPreviewUseCase(
                            params = previewParams,
                            scope = viewModelScope,
                            onResult = cryptoOrderPreviewResultHandler(current)
                        )
                    }
                }
            }
        },
        onTryAgain = { fetchPrimaryAccount() }
    )

    /**
     * Validates the entered amount against the selected account's available balance with no
     * destination. The result is mapped to a validation error for a buy order, and null means the
     * amount passed.
     */
    private suspend fun validateAmount(content: DefineOrder.ScreenState.Content) =
        validateTransferAmountUseCase.validateTransfer(
            amount = content.amount,
            source = TransferParticipant.SelbeTo(content.selectedAccount.availableBalance.amount, true),
            destination = null,
        ).toValidationError(content.amount, OrderType.BUY)

    /**
     * Page, CTA button and symbol are always sent. The fiat parameter is added only when a label
     * is given.
     */
    private fun trackButtonTap(label: String?) {
        val params = mutableListOf<EventParameter>(
            Page.INVEST_INPUT,
            Button.CTA,
            SymbolParam(cryptoBuyInfo.symbol),
        )

        label?.let {
            params.add(FiatParam(label))
        }

        analyticsUseCase.trackProperties(
            event = Event.CRYPTO_TAP_BUTTON,
            properties = params,
            channels = ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )
    }

    // Re-enables the CTA and opens the preview once it has been calculated
    private fun cryptoOrderPreviewResultHandler(
        content: DefineOrder.ScreenState.Content
    ): (Either<Failure, CryptoOrderPreview>) -> Unit = CryptoBuyResultHandler(this, content, 2)

    /**
     * Launches in viewModelScope so that callers which cannot suspend can still emit into effects.
     */
    internal fun emitEffect(newEffect: CryptoBuyEffect) {
        viewModelScope.launch { effects.emit(newEffect) }
    }

    /**
     * Starting the load on construction moves the state out of Loading without any call from the
     * UI.
     */
    init {
        fetchPrimaryAccount()
    }

    /**
     * Resetting to Loading first makes a retry from onTryAgain show loading again. Each account
     * emitted by the use case rebuilds Content from scratch, which drops any amount the user has
     * entered.
     */
    private fun fetchPrimaryAccount() {
        _state.update { DefineOrder.ScreenState.Loading }

        getPrimaryAccountUseCase.getPrimaryAccount()
            // The use case gives Either<Failure, Account?>: a failure or no account ends in the catch below.
            .map { it.getOrElse(null) ?: error("fetch_primary_account_failed") }
            .onEach { account ->
                val accountView = AccountView(
                    id = account.id,
                    logo = Logo.Emoji(account.emoji.orEmpty(), account.color.orEmpty()),
                    name = account.displayName.orEmpty(),
                    availableBalance = account.availableBalance,
                    accountType = AccountType.POCKET,
                    shouldShowBalance = true
                )

                // Map CryptoBuyInfo to ScreenState.Content
                _state.update {
                    // The initial Content has a zero amount copied from the price and a disabled
                    // CTA. Its account list holds only the primary account, and the account cannot
                    // be edited.
                    DefineOrder.ScreenState.Content(
                        assetType = AssetType.CRYPTO,
                        orderType = OrderType.BUY,
                        productName = cryptoBuyInfo.name,
                        pricePerUnit = cryptoBuyInfo.price,
                        availableQuantity = 0.0,
                        amount = cryptoBuyInfo.price.copy(amount = 0.0),
                        selectedAccount = accountView,
                        shouldDisplayAccountPicker = true,
                        isAccountEditable = false,
                        accounts = listOf(accountView),
                        shouldDisplayAssetBalance = false,
                        ctaState = CtaState.DISABLED,
                        validationError = null
                    )
                }
            }
            .catch { error ->
                analyticsUseCase.trackProperties(
                    event = Event.CRYPTO_ERROR,
                    properties = listOf(
                        Page.INVEST_INPUT,
                        ReasonParam(error.message ?: "fetch_primary_account_failed")
                    ),
                    channels = ALL_EXCEPT_FIREBASE
                )
                // Any exception from the map or onEach steps lands here, including the error
                // thrown when no account arrives. The reason is tracked and the screen shows
                // Error. After catch the flow completes, so onTryAgain is the way to load again.
                _state.update { DefineOrder.ScreenState.Error }
            }
            .launchIn(viewModelScope)
    }
}
