/*
 * Drives the transfer setup screen, keeping its screen state in a StateFlow and its one-time
 * navigation and error effects in a SharedFlow. initialize starts a collection that re-runs the
 * setup loader each time the selected destination changes. updateState then copies the loaded
 * origins and destinations into the state and resets the origin to the first one loaded. User
 * actions arrive through onUiAction and change the pickers, the chosen accounts or the typed
 * amount. Every amount or account change goes through TransferValidator to produce an
 * InputFieldState, and that state together with the origin's type decides which call-to-action is
 * shown. The Google Pay path disables its button behind an overlay, and onGooglePayFailure
 * restores it.
 */
package com.renterio.transfer_impl.ui.setup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.AccountType
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.transfer.domain.models.DepositMethod
import com.renterio.transfer.domain.models.TransferDetails
import com.renterio.transfer.domain.models.TransferParticipant
import com.renterio.transfer.domain.models.ValidityStatus
import com.renterio.transfer.ui.analytics.TransfersAnalytics
import com.renterio.transfer.ui.models.Mode
import com.renterio.transfer_impl.domain.model.TransferAccounts
import com.renterio.transfer_impl.domain.model.TransferError
import com.renterio.transfer_impl.domain.model.distinctFundingSource
import com.renterio.transfer_impl.domain.model.toTransferError
import com.renterio.transfer_impl.domain.usecase.CreateTransferUseCase
import com.renterio.transfer_impl.domain.usecase.TransferSetupLoader
import com.renterio.transfer_impl.ui.setup.models.AmountInputState
import com.renterio.transfer_impl.ui.setup.models.CancelledDirectDebitMandate
import com.renterio.transfer_impl.ui.setup.models.Category
import com.renterio.transfer_impl.ui.setup.models.Continue
import com.renterio.transfer_impl.ui.setup.models.CtaState
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount
import com.renterio.transfer_impl.ui.setup.models.FundingSourceStatus
import com.renterio.transfer_impl.ui.setup.models.GooglePay
import com.renterio.transfer_impl.ui.setup.models.InputFieldState
import com.renterio.transfer_impl.ui.setup.models.NoMandateManualTransferPrompt
import com.renterio.transfer_impl.ui.setup.models.OriginDestinationState
import com.renterio.transfer_impl.ui.setup.models.SelectorContents
import com.renterio.transfer_impl.ui.setup.models.SelectorState
import com.renterio.transfer_impl.ui.setup.models.ToolbarTitle
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView.Loading
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView.UIAction
import com.renterio.transfer_impl.ui.setup.models.Type
import com.renterio.transfer_impl.ui.setup.models.VerificationPrompt
import com.renterio.utilities.Amount
import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.renterio.transfer_impl.ui.confirmation.models.TransferMode
import com.renterio.transfer_impl.ui.confirmation.models.TransferSuccess
import java.util.Currency
import java.util.UUID
import logging.Logger
import transfer.setup.toPickerDisplay
import transfer.setup.toTransferParticipant
import money.AmountParser.parseAmount
import analytics.tracking.AnalyticsTracker
import app.transfer.TransferValidator

/**
 * details supplies the mode, which picks the title and whether anything loads, and presetAmount,
 * which fills the amount field. The other dependencies load accounts, validate amounts, compute
 * presets and send analytics.
 */
internal class TransferSetupViewModel(
    val details: TransferDetails,
    private val analyticsUseCase: AnalyticsTracker,
    private val updateTransferSetupUseCase: TransferSetupLoader,
    private val validateTransferAmountUseCase: TransferValidator,
    internal val createTransferUseCase: CreateTransferUseCase,
    private val presetsCalculator: PresetAmountResolver,
    internal val appDispatchers: DispatcherProvider
) : ViewModel() {

    // Set from the loaded transfer accounts
    private var hasManualBankTransfer: Boolean = false

    // The running setup load collection, if any
    private var loadJob: Job? = null

    // Whether the preset amount has already been applied after a load
    private var presetAmountApplied: Boolean = false

    /**
     * The title comes from details.mode. The amount field starts with presetAmount's text, or
     * empty when it is null. The CTA starts as a Continue built with its default arguments.
     */
    private val _uiState = MutableStateFlow(
        TransferSetupView.State(
            title = when (details.mode) {
                // These deposit-like modes, UNSPECIFIED included, get the deposit title. The when
                // is used as an expression without an else, so it must name every mode.
                Mode.DEPOSIT,
                Mode.TRANSFER_IN,
                Mode.TRANSFER_IN_FROM_PRIMARY,
                Mode.UNSPECIFIED,
                Mode.DEPOSIT_TO_CASH_ISA,
                Mode.DEPOSIT_TO_POCKET -> ToolbarTitle.DEPOSIT

                // These withdrawal-like modes get the withdraw title.
                Mode.WITHDRAW,
                Mode.TRANSFER_TO_PRIMARY,
                Mode.TRANSFER_OUT_FROM_PRIMARY,
                Mode.TRANSFER_TO_PRIMARY_FROM_CASH_ISA -> ToolbarTitle.WITHDRAW
            },
            content = TransferSetupView.Content(
                originDestinationState = OriginDestinationState(),
                amountInputState = AmountInputState(
                    initialValue = details.presetAmount?.toString().orEmpty()
                ),
                ctaState = Continue()
            )
        )
    )

    /**
     * A read-only view of the screen state for the UI to observe.
     */
    val uiState: StateFlow<TransferSetupView.State> = _uiState.asStateFlow()

    /**
     * Created with no replay and no buffer. An emit with no collector is dropped, and otherwise it
     * suspends until the collectors receive it. For that reason, callers in this class emit from
     * launched coroutines.
     */
    private val _uiEffects = MutableSharedFlow<TransferSetupView.Effect>()
    val uiEffects: SharedFlow<TransferSetupView.Effect> = _uiEffects.asSharedFlow()

    // The names the screen's helpers (openGooglePaySheet, sendGooglePayTransferToPlum) read.
    internal val state get() = _uiState
    /**
     * The mutable effects flow under another name, so helpers can emit into it directly.
     */
    internal val effects get() = _uiEffects
    /**
     * The last raw amount text passed to updateTransferAmount, not yet parsed.
     */
    internal val amountString get() = amount
    /**
     * Despite its name, selectedFundingSource holds the chosen destination, and this alias exposes
     * the same flow.
     */
    internal val selectedDestinationFlow get() = selectedFundingSource

    /**
     * Holds the chosen destination and starts as Empty. Each distinct new value restarts the
     * loader through flatMapLatest in initialize. Because a StateFlow skips values equal to its
     * current one, setting the same destination again does not reload.
     */
    private val selectedFundingSource = MutableStateFlow<DisplayAccount>(DisplayAccount.Empty)
    /**
     * The raw amount text exactly as typed. It is parsed with parseAmount each time it is used.
     */
    private var amount: String = ""

    /**
     * Can be called again (TryAgain does this). It cancels any earlier load before starting a new
     * one, so only one collector ever feeds the state.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun initialize() {
        trackEvent(TransfersAnalytics.Event.TRANSFER_SETUP)

        // Set before the UNSPECIFIED check, so an unspecified mode leaves the screen in
        // full-screen loading with no load started.
        _uiState.update { state -> state.copy(isLoading = Loading.FULL_SCREEN) }

        // No transfer setup is loaded while the mode is still unspecified
        if (details.mode == Mode.UNSPECIFIED) return

        // Cancelling the previous job keeps a retry from stacking a second collector on
        // selectedFundingSource.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(appDispatchers.main) {
            // Each emitted destination calls the loader. flatMapLatest cancels the loader flow for
            // the previous destination, so only the newest selection's results reach updateState.
            selectedFundingSource
                .flatMapLatest { account ->
                    updateTransferSetupUseCase(details, account)
                }
                .flowOn(appDispatchers.default)
                .onEach { result -> updateState(result) }
                .catch {
                    // Any exception thrown upstream, updateState included, lands here and shows
                    // the error. Catching it also ends this collection, so only TryAgain restarts
                    // loading. A Left result is handled inside updateState instead.
                    _uiState.update { state -> state.copy(isLoading = Loading.LOADED, isErrorShowing = true) }
                }
                .flowOn(appDispatchers.main)
                .collect()
        }
    }

    /**
     * Maps each UI action to state changes, analytics and effects. Navigation effects are emitted
     * from launched coroutines because emit suspends.
     */
    fun onUiAction(action: TransferSetupView.UIAction) {
        when (action) {
            UIAction.BankTransfer -> {
                // The picker is hidden before navigating, so it is already closed when the user
                // comes back.
                _uiState.update { state ->
                    state.copy(
                        content = state.content.copy(
                            isPocketSelectorVisible = false
                        )
                    )
                }
                trackEvent(TransfersAnalytics.Event.BANK_TRANSFER_TAPPED, listOf(TransfersAnalytics.Button.DEPOSIT_BY_BANK))
                viewModelScope.launch(appDispatchers.main) {
                    _uiEffects.emit(TransferSetupView.Effect.NavigateTo.BankTransfer)
                }
            }

            // Nothing is emitted while the amount input has no currency. Currency is only set once
            // accounts have loaded or an origin is picked.
            UIAction.Continue -> {
                trackEvent(TransfersAnalytics.Event.CONTINUE_TAPPED, listOf(TransfersAnalytics.Button.CONTINUE))
                val currency = _uiState.value.content.amountInputState.currency
                if (currency != null) {
                    viewModelScope.launch(appDispatchers.main) {
                        _uiEffects.emit(confirmationEffect(currency))
                    }
                }
            }

            // The destination picker lists every distinct funding source from allDestinations
            // under the single OTHER category.
            UIAction.Destination -> {
                trackEvent(TransfersAnalytics.Event.DESTINATION_TAPPED, listOf(TransfersAnalytics.Button.DESTINATION_TAPPED))
                _uiState.update { state ->
                    state.copy(
                        content = state.content.copy(
                            isPocketSelectorVisible = true,
                            pocketSelectorContents = SelectorContents(
                                SelectorState.SELECTING_TO,
                                mapOf(
                                    Category.OTHER to uiState.value.content.originDestinationState.allDestinations
                                        .distinctFundingSource().map { account ->
                                            val selectedId = uiState.value.content.originDestinationState.destination.type?.id ?: "N/A"
                                            // The first argument marks the destination that is
                                            // currently selected. When there is no destination,
                                            // its id falls back to "N/A" for the comparison.
                                            account.toPickerDisplay(
                                                selectedId == account.type.id,
                                                SelectorState.SELECTING_TO
                                            )
                                        }
                                )
                            )
                        )
                    )
                }
            }

            is UIAction.DestinationSelected -> {
                // An id with no matching destination is ignored, and the picker stays as it is.
                val newDestination = uiState.value.content.originDestinationState.allDestinations.find {
                    it.type.id == action.destinationId
                }
                if (newDestination != null) {
                    _uiState.update { state ->
                        state.copy(
                            content = state.content.copy(
                                originDestinationState = state.content.originDestinationState.copy(destination = newDestination),
                                isPocketSelectorVisible = false
                            )
                        )
                    }
                    // A destination that differs from the current one restarts the loader, which
                    // reloads origins and destinations for it.
                    selectedFundingSource.update { newDestination }
                    // Revalidates the current amount against the new destination right away,
                    // without waiting for the reload.
                    updateTransferAmount(amount)
                }
            }

            UIAction.Origin -> {
                trackEvent(TransfersAnalytics.Event.ORIGIN_TAPPED, listOf(TransfersAnalytics.Button.ORIGIN_TAPPED))
                // Builds the origin picker. Only the first display of each kind is kept, so if two
                // operational instant-deposit sources exist, only the first appears. An origin
                // that matches none of these kinds, such as a non-primary pocket, is left out.
                _uiState.update { state ->
                    val displays = uiState.value.content.originDestinationState.allOrigins.map { account ->
                        account.toPickerDisplay(
                            uiState.value.content.originDestinationState.origin.type?.id == account.type.id,
                            SelectorState.SELECTING_FROM
                        )
                    }
                    // Counts only funding sources that are operational with the instant-deposit
                    // method.
                    val instantDeposit = displays.firstOrNull { display ->
                        val status = (display.type as? Type.FundingSource)?.status
                        (status as? FundingSourceStatus.Operational)?.method == DepositMethod.INSTANT_DEPOSIT
                    }
                    val directDebit = displays.firstOrNull { display ->
                        val status = (display.type as? Type.FundingSource)?.status
                        // Counts direct-debit sources whether they are operational or have no
                        // mandate.
                        display.type is Type.FundingSource &&
                            ((status as? FundingSourceStatus.Operational)?.method == DepositMethod.DIRECT_DEBIT ||
                                status == FundingSourceStatus.NoDDMandate)
                    }
                    val notVerified = displays.firstOrNull { display ->
                        (display.type as? Type.FundingSource)?.status is FundingSourceStatus.NotVerified
                    }
                    val primaryPocket = displays.firstOrNull { display ->
                        (display.type as? Type.Pocket)?.type == AccountType.PRIMARY
                    }
                    val mobileWallet = displays.firstOrNull { display -> display.type is Type.MobileWallet }
                    val bankTransfer = displays.firstOrNull { display -> display.type is Type.BankTransfer }
                    // The order of each list is the order of the picker rows: instant deposit
                    // before mobile wallet here.
                    val recommended = listOfNotNull(instantDeposit, mobileWallet)
                    // Shown in this order: direct debit, primary pocket, unverified source, then
                    // bank transfer.
                    val other = listOfNotNull(directDebit, primaryPocket, notVerified, bankTransfer)
                    state.copy(
                        content = state.content.copy(
                            isPocketSelectorVisible = true,
                            pocketSelectorContents = SelectorContents(
                                SelectorState.SELECTING_FROM,
                                buildMap {
                                    // Empty categories are left out, so the picker can get an
                                    // empty map when no origin matches.
                                    if (recommended.isNotEmpty()) put(Category.RECOMMENDED, recommended)
                                    if (other.isNotEmpty()) put(Category.OTHER, other)
                                }
                            )
                        )
                    )
                }
            }

            is UIAction.OriginSelected -> {
                val newOrigin = uiState.value.content.originDestinationState.allOrigins.find {
                    it.type.id == action.originId
                }
                // The mobile-wallet event goes only to the ALL_EXCEPT_MIXPANEL channel list.
                if (newOrigin != null && newOrigin.isMobileWallet) {
                    trackEvent(TransfersAnalytics.Event.MOBILE_WALLET_SELECTED, channel = ALL_EXCEPT_MIXPANEL)
                }
                if (newOrigin != null) {
                    // A new origin brings its own currency, hint and name. The presets are
                    // recomputed for the current destination paired with this origin. Changing the
                    // origin does not touch selectedFundingSource, so it triggers no reload.
                    _uiState.update { state ->
                        val destination = _uiState.value.content.originDestinationState.destination
                        state.copy(
                            content = state.content.copy(
                                originDestinationState = state.content.originDestinationState.copy(
                                    origin = newOrigin
                                ),
                                amountInputState = state.content.amountInputState.copy(
                                    currency = newOrigin.currency,
                                    hint = newOrigin.hintState,
                                    originName = newOrigin.name,
                                    presets = presetsCalculator.resolvePresets(destination, newOrigin)
                                ),
                                isPocketSelectorVisible = false
                            )
                        )
                    }
                    // Revalidates the stored amount in the new origin's currency.
                    updateTransferAmount(amount)
                }
            }

            UIAction.PickerDismissed -> {
                _uiState.update { state ->
                    state.copy(
                        content = state.content.copy(
                            isPocketSelectorVisible = false
                        )
                    )
                }
            }

            is UIAction.UpdateTransferAmount -> {
                // Stores the new raw text and validates it against the current origin and
                // destination.
                updateTransferAmount(action.rawAmount)
            }

            UIAction.VerifyFundingSource -> {
                viewModelScope.launch(appDispatchers.main) {
                    _uiEffects.emit(TransferSetupView.Effect.NavigateTo.BankVerificationIntro)
                }
            }

            UIAction.TryAgain -> {
                // Shows full-screen loading again and restarts the load, cancelling the previous
                // job.
                initialize()
            }

            UIAction.GooglePay -> {
                // error() throws an IllegalStateException when the CTA is not a GooglePay state.
                val googlePay = uiState.value.content.ctaState as? GooglePay
                    ?: error("Google Pay button was clicked but its state is not GooglePay")
                // The button is disabled and an overlay is shown before the sheet opens.
                // onGooglePayFailure turns them back off.
                _uiState.update { state ->
                    state.copy(
                        content = state.content.copy(
                            ctaState = googlePay.copy(isEnabled = false)
                        ),
                        isLoading = Loading.OVERLAY,
                    )
                }
                // Despite the variable's name, this holds the origin currency, not a number. The
                // sheet opens only when it is non-null.
                val amount = _uiState.value.content.amountInputState.currency
                if (amount != null) {
                    viewModelScope.launch(appDispatchers.main) {
                        openGooglePaySheet(amount)
                    }
                }
                // Sent only to the ALL_EXCEPT_MIXPANEL channel list.
                trackEvent(
                    TransfersAnalytics.Event.GOOGLE_PAY_TAP,
                    listOf(TransfersAnalytics.Button.CONFIRM_TRANSFER),
                    ALL_EXCEPT_MIXPANEL
                )
            }

            is UIAction.GooglePaySuccess -> {
                val paymentData = action.paymentData
                viewModelScope.launch(appDispatchers.main) {
                    // Hands the payment data to the helper on the main dispatcher.
                    sendGooglePayTransferToPlum(paymentData)
                }
            }

            is UIAction.GooglePayFailure -> onGooglePayFailure(action.code, null)
        }
    }

    /**
     * Re-enables the Google Pay button, hides the overlay and clears idempotencyKey. It throws
     * just as the tap handler does if the CTA is not GooglePay. For codes other than 16, a failure
     * that maps to DECLINED_CARD shows the card-declined error, and anything else shows the
     * generic one. GooglePayFailure always passes a null failure, so it can only produce the
     * generic error or nothing.
     */
    internal fun onGooglePayFailure(code: Int, failure: Failure?) {
        Logger.i("Google Pay transaction failed with code: $code")
        val googlePay = uiState.value.content.ctaState as? GooglePay
            ?: error("Google Pay button was clicked but its state is not GooglePay")
        _uiState.update { state ->
            state.copy(
                content = state.content.copy(
                    ctaState = googlePay.copy(isEnabled = true)
                ),
                isLoading = Loading.LOADED,
                idempotencyKey = null
            )
        }
        // 16 is the status code of a cancelled payment, which shows no error
        if (code != 16) {
            // With a null failure the safe call gives null, which falls to the else branch.
            val effect = when (failure?.toTransferError()) {
                TransferError.DECLINED_CARD -> TransferSetupView.Effect.ShowCardDeclinedError
                else -> TransferSetupView.Effect.ShowErrorInTransfer
            }
            viewModelScope.launch(appDispatchers.main) {
                _uiEffects.emit(effect)
            }
        }
    }

    /**
     * Applies one loader result. A Left shows the error and leaves the accounts untouched. A Right
     * replaces the origin, destination and both lists, then recomputes the CTA.
     */
    private suspend fun updateState(transferAccounts: Either<Failure, TransferAccounts>) {
        val accounts = when (transferAccounts) {
            is Either.Left -> {
                _uiState.update { state -> state.copy(isLoading = Loading.LOADED, isErrorShowing = true) }
                return
            }
            is Either.Right -> transferAccounts.value
        }
        hasManualBankTransfer = accounts.hasManualBankTransfer
        // first() throws on an empty origins list. That exception reaches the catch in initialize,
        // which shows the error state. Each load sets the origin back to this first entry,
        // replacing any origin the user picked earlier.
        val origin = accounts.origins.first()
        // The typed amount is read again in the loaded origin's currency, so any amount typed
        // before loading finished counts.
        val transferAmount = Amount(parseAmount(amount), currency = origin.currency)
        // When the loader picks a destination that differs from the one requested, this triggers
        // one more load for it.
        selectedFundingSource.update { accounts.selectedDestination }
        _uiState.update { state ->
            val originDestinationState = state.content.originDestinationState.copy(
                origin = origin,
                allOrigins = accounts.origins,
                // The loaded (preselected) destination, which selectedFundingSource now holds.
                destination = accounts.selectedDestination,
                allDestinations = accounts.destinations
            )
            // fieldState is not updated here, so it keeps whatever
            // updateAmountBasedOnCounterparties last set.
            val amountInputState = state.content.amountInputState.copy(
                hint = origin.hintState,
                originName = origin.name,
                presets = presetsCalculator.resolvePresets(accounts.selectedDestination, origin),
                currency = origin.currency
            )
            // Used only to decide whether the CTA is enabled on this load.
            val inputFieldState = getNewInputFieldState(
                transferAmount,
                origin.toTransferParticipant(),
                selectedFundingSource.value.toTransferParticipant()
            )
            state.copy(
                content = state.content.copy(
                    originDestinationState = originDestinationState,
                    amountInputState = amountInputState,
                    ctaState = getCtaState(inputFieldState, origin, accounts.selectedDestination, hasManualBankTransfer)
                ),
                isLoading = Loading.LOADED,
                isErrorShowing = false
            )
        }
        // Reports after every successful load whether any origin is a mobile wallet.
        trackEvent(
            TransfersAnalytics.Event.MOBILE_WALLET_STATUS,
            listOf(
                if (accounts.origins.any { it.isMobileWallet }) {
                    TransfersAnalytics.WalletStatus.AVAILABLE
                } else {
                    TransfersAnalytics.WalletStatus.UNAVAILABLE
                }
            ),
            ALL_EXCEPT_MIXPANEL
        )
        // The preset is applied only after the first successful load. The flag is never reset, so
        // later reloads never overwrite what the user has typed.
        val presetAmount = details.presetAmount
        if (presetAmount != null && !presetAmountApplied) {
            presetAmountApplied = true
            updateTransferAmount(presetAmount.toString())
        }
    }

    /**
     * The CTA is enabled only for a Valid amount with a destination that is neither null nor
     * Empty. The origin's type then picks the CTA. For example, a funding source with NoDDMandate
     * and no manual bank transfer, sending to the primary pocket, gives
     * CancelledDirectDebitMandate(name, false).
     */
    private fun getCtaState(
        inputFieldState: InputFieldState,
        origin: DisplayAccount,
        destination: DisplayAccount?,
        hasManualBankTransfer: Boolean
    ): CtaState {
        // A when expression with no else, so every InputFieldState must be handled here.
        val enabled = when (inputFieldState) {
            InputFieldState.Empty,
            is InputFieldState.LessThanLimit,
            is InputFieldState.MoreThanLimit,
            InputFieldState.HigherThanPocketBalance,
            is InputFieldState.MoreThanIsaAllowance -> false

            InputFieldState.Valid -> destination != null && destination !is DisplayAccount.Empty
        }
        return when (val type = origin.type) {
            is Type.FundingSource -> when (val status = type.status) {
                FundingSourceStatus.NotVerified -> VerificationPrompt(origin.formattedName)

                // When a manual bank transfer exists, the screen offers it instead of the
                // cancelled-mandate prompt.
                FundingSourceStatus.NoDDMandate -> if (hasManualBankTransfer) {
                    NoMandateManualTransferPrompt(origin.formattedName)
                } else {
                    CancelledDirectDebitMandate(
                        origin.formattedName,
                        destination != null && !destination.isPocketWithType(AccountType.PRIMARY)
                    )
                }

                is FundingSourceStatus.Operational -> Continue(enabled)
            }

            is Type.MobileWallet -> GooglePay(enabled, type.allowedPaymentMethods)

            else -> Continue(enabled)
        }
    }

    /**
     * Validates the amount for the given origin and destination, then writes the field state and
     * CTA. The destination passed in is only used for validation. The CTA reads the destination
     * held in the state at update time.
     */
    internal suspend fun updateAmountBasedOnCounterparties(
        origin: DisplayAccount,
        destination: DisplayAccount?,
        amount: Amount
    ) {
        val inputFieldState = getNewInputFieldState(
            amount,
            origin.toTransferParticipant(),
            destination?.toTransferParticipant()
        )
        _uiState.update { state ->
            state.copy(
                content = state.content.copy(
                    amountInputState = state.content.amountInputState.copy(
                        fieldState = inputFieldState
                    ),
                    ctaState = getCtaState(
                        inputFieldState,
                        origin,
                        _uiState.value.content.originDestinationState.destination,
                        hasManualBankTransfer
                    )
                )
            )
        }
    }

    /**
     * Turns the validator's status into a field state. Limits are converted to Double and put into
     * a copy of the typed amount, so they keep its currency. For example, a limit of 10000 becomes
     * an Amount of 10000.0 in that currency.
     */
    private suspend fun getNewInputFieldState(
        amount: Amount,
        origin: TransferParticipant,
        destination: TransferParticipant?
    ): InputFieldState =
        when (val status = validateTransferAmountUseCase.validateTransfer(amount, origin, destination)) {
            ValidityStatus.Valid -> InputFieldState.Valid
            is ValidityStatus.HigherThanIsaAllowance -> InputFieldState.MoreThanIsaAllowance(status.allowance)
            is ValidityStatus.HigherThanLimit -> InputFieldState.MoreThanLimit(amount.copy(amount = status.limit.toDouble()))
            is ValidityStatus.LowerThanLimit -> InputFieldState.LessThanLimit(amount.copy(amount = status.limit.toDouble()))
            // An invalid amount shows the empty field state, which disables the CTA.
            ValidityStatus.Invalid -> InputFieldState.Empty
            ValidityStatus.HigherThanBalance -> InputFieldState.HigherThanPocketBalance
        }

    /**
     * Stores the raw text first, so later loads and Continue use it even when nothing can be
     * validated yet. Validation runs only when the origin is Populated with a currency. Each call
     * launches its own coroutine.
     */
    private fun updateTransferAmount(amount: String) {
        this.amount = amount
        val value = parseAmount(amount)
        val origin = _uiState.value.content.originDestinationState.origin
        val destination = _uiState.value.content.originDestinationState.destination
        val currency = (origin as? DisplayAccount.Populated)?.currency
        if (currency != null) {
            viewModelScope.launch(appDispatchers.main) {
                updateAmountBasedOnCounterparties(origin, destination, Amount(value, currency = currency))
            }
        }
    }

    /**
     * The confirmation screen's arguments: the chosen origin and destination, the typed amount in
     * the origin's currency, a new idempotency key, and the kind of transfer the two accounts make.
     */
    private fun confirmationEffect(currency: Currency): TransferSetupView.Effect.NavigateTo.Confirmation {
        // The origin is cast without a check. The destination is cast safely, so an Empty
        // destination gives a null id and an empty name.
        val accounts = _uiState.value.content.originDestinationState
        val origin = accounts.origin as DisplayAccount.Populated
        val destination = accounts.destination as? DisplayAccount.Populated
        // Each Continue tap creates a fresh idempotency key, so two taps produce two different
        // keys. A non-pocket destination is sent as AccountType.UNKNOWN.
        return TransferSetupView.Effect.NavigateTo.Confirmation(
            originId = origin.type.id,
            originName = origin.formattedName,
            destinationId = destination?.type?.id,
            destinationName = destination?.formattedName.orEmpty(),
            amount = Amount(parseAmount(amount), currency = currency),
            idempotencyKey = UUID.randomUUID().toString(),
            mode = transferModeOf(origin.type, destination?.type),
            originType = (origin.type as? Type.Pocket)?.type,
            destinationAccountType = (destination?.type as? Type.Pocket)?.type ?: AccountType.UNKNOWN,
        )
    }

    /**
     * The checks run in order, and origin checks win. For example, MoneyMarketFund to
     * MoneyMarketFund gives MMFWithdrawal, pocket to funding source gives Withdrawal, and pocket
     * to pocket gives InterPocket.
     */
    private fun transferModeOf(origin: Type, destination: Type?): TransferMode = when {
        // A funding source that is not operational is treated as a direct-debit deposit.
        origin is Type.FundingSource ->
            TransferMode.Deposit((origin.status as? FundingSourceStatus.Operational)?.method ?: DepositMethod.DIRECT_DEBIT)
        origin is Type.MobileWallet -> TransferMode.GooglePay
        origin is Type.BriteRen -> TransferMode.BriteRenWithdrawal
        origin is Type.MoneyMarketFund -> TransferMode.MMFWithdrawal
        destination is Type.MoneyMarketFund -> TransferMode.MMFDeposit
        destination is Type.FundingSource -> TransferMode.Withdrawal
        else -> TransferMode.InterPocket
    }

    /** A Google Pay deposit went through: the success screen shows it. */
    internal suspend fun onSuccessfulGooglePayTransfer(amount: Amount, destination: DisplayAccount) {
        // Emits directly, so the caller suspends until collectors take the effect. The
        // repeat-transfers CTA is always turned off for Google Pay.
        _uiEffects.emit(
            TransferSetupView.Effect.NavigateTo.Success(
                TransferSuccess.GooglePay(
                    amount = amount,
                    destination = destination.formattedName,
                    displayRepeatTransfersCta = false,
                )
            )
        )
    }

    /**
     * Every event gets the transfer-details page appended to its parameters. The channel is passed
     * through unchanged, and it is null unless the caller sets one.
     */
    private fun trackEvent(
        eventName: TransfersAnalytics.Event,
        params: List<EventParameter> = emptyList(),
        channel: List<AnalyticsChannel>? = null
    ) {
        analyticsUseCase.trackProperties(eventName, params + listOf(TransfersAnalytics.Page.TRANSFER_DETAILS), channel)
    }
}
