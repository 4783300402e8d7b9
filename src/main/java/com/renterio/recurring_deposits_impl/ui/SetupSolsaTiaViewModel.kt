/*
 * Drives a screen that sets up a new recurring deposit order, or edits or cancels an existing one,
 * for the product whose name, id and type arrive through SavedStateHandle. On creation, initialize
 * looks up any saved order, then loads the funding source and fills the state, then starts a
 * collector that keeps the Continue button's enabled flag in line with the amount and frequency.
 * The UI sends every user action to onAction, which moves transferState through its steps and,
 * from Review, creates or updates the order. One-off effects such as navigation and error toasts
 * go out on a channel, separate from the state flow.
 */
package com.renterio.recurring_deposits_impl.ui

import app.funding.amounts.presetAmounts
import app.funding.amounts.toAmountInput
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.core.onSuccessSuspended
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.recurring_deposits.domain.models.SolsaTia
import com.renterio.recurring_deposits.domain.models.SolsaTiaCreationData
import com.renterio.recurring_deposits.domain.models.SolsaTiaFeatureType
import com.renterio.recurring_deposits.ui.models.AmountInput.InputFieldState
import com.renterio.recurring_deposits.ui.models.CtaState
import com.renterio.recurring_deposits.ui.models.Frequency
import com.renterio.recurring_deposits.ui.models.FundingSourceInfo
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import com.renterio.recurring_deposits.ui.models.TransferState
import com.renterio.recurring_deposits_impl.ui.successScreen.SuccessData
import com.renterio.transfer.domain.models.DepositMethod
import com.renterio.transfer.domain.models.TransferParticipant
import com.renterio.transfer.domain.models.ValidityStatus
import com.renterio.utilities.Amount
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import parsing.toDoubleBritish
import app.evletix.data.SolsaTiaRepository
import app.transfer.TransferValidator
import java.time.LocalDate

internal class SetupSolsaTiaViewModel(
    private val recurringOrdersRepository: SolsaTiaRepository,
    private val validateTransferAmountUseCase: TransferValidator,
    private val getFundingSourceUseCase: GetFundingSourceUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Set only when getOrder succeeds with a non-null order. While it stays null, submitting
     * creates a new order, back from Review returns to Setup, and cancel does nothing.
     */
    private var solsaTiaId: String? = null
    private val productName = savedStateHandle.get<String>("productName")
    private val productId = savedStateHandle.get<String>("productId")
    /**
     * If this is missing, the initial state falls back to MMF for display, but initialize still
     * stops with an error.
     */
    private val productType = savedStateHandle.get<SolsaTiaFeatureType>("productType")

    /**
     * Try again is wired to initialize, so a retry reruns the whole load, including the order
     * lookup and the restart of the CTA collector.
     */
    private val _uiState = MutableStateFlow(
        SetupState(
            recurringDepositInfo = RecurringDepositInfo(productType = productType ?: SolsaTiaFeatureType.MMF),
            onTryAgainClicked = ::initialize,
        ),
    )
    val uiState = _uiState.asStateFlow()

    /**
     * A buffered Channel keeps effects until a collector receives them. receiveAsFlow hands each
     * event to a single collector.
     */
    private val _events = Channel<SetupEffect>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Each job is kept so that a newer request can cancel or skip an older one; see onAction and
     * initialize.
     */
    private var amountValidationJob: Job? = null
    private var submitJob: Job? = null
    private var ctaJob: Job? = null

    init {
        initialize()
    }

    /**
     * A failed lookup or a null order leaves solsaTiaId unchanged, so the screen treats the
     * product as having no order yet.
     */
    private suspend fun getSolsaTiaId(id: String) {
        recurringOrdersRepository.getOrder(id)
            .onSuccessSuspended {
                it?.let {
                    solsaTiaId = it.id
                }
            }
    }

    private suspend fun setupSolsaTiaData(
        name: String,
        id: String,
        featureType: SolsaTiaFeatureType,
    ) {
        // first() takes only the current emission of the funding source flow. If it is null, the
        // error state is set and the method returns before any order data is read.
        val fundingSource = getFundingSourceUseCase().first()
            ?: return showError("Couldn't get funding source for recurring order")

        // Failure and absence both become null here, and null selects the new-order branches
        // below.
        val solsaTiaData =
            recurringOrdersRepository.getOrder(id).getRightOrNull()

        _uiState.update { state ->
            val fundingSourceInfo = FundingSourceInfo(
                name = fundingSource.displayName,
                logo = fundingSource.logo,
                color = fundingSource.color,
            )

            val solsaTiaInfo = RecurringDepositInfo(
                name = name,
                productId = id,
                productType = featureType,
            )

            val presetAmounts = fundingSource.presetAmounts()

            // Todo fix this up
            val recurringAmount = if (solsaTiaData == null) {
                // A new order starts at the second preset amount, so the funding source must
                // supply at least two presets or this index throws.
                fundingSource.toAmountInput(presetAmounts[1], InputFieldState.Valid)
            } else {
                fundingSource.toAmountInput(solsaTiaData.amount, InputFieldState.Valid)
            }

            // A null period means there is no saved order. UNSELECTED then keeps Continue disabled
            // until the user picks a frequency.
            val frequency = when (solsaTiaData?.period) {
                null -> Frequency.UNSELECTED
                SolsaTia.Period.ONE_TIME -> Frequency.ONE_TIME
                SolsaTia.Period.WEEKLY -> Frequency.WEEKLY
                SolsaTia.Period.FORTNIGHTLY -> Frequency.FORTNIGHTLY
                SolsaTia.Period.MONTHLY -> Frequency.MONTHLY
            }

            // An existing order opens in Active with its saved amount, frequency and next transfer
            // date, and Continue is enabled. A new order opens in Setup with today's date and
            // Continue disabled. Either way the screen leaves its loading state.
            state.copy(
                fundingSource = fundingSourceInfo,
                recurringDepositInfo = solsaTiaInfo,
                presetAmounts = presetAmounts,
                amountInput = recurringAmount,
                frequency = frequency,
                startDate = solsaTiaData?.nextTransferDate ?: LocalDate.now(),
                transferState = if (solsaTiaData == null) {
                    TransferState.Setup
                } else {
                    TransferState.Active
                },
                ctaState = CtaState(
                    isEnabled = solsaTiaData != null,
                ),
                isLoading = false,
            )
        }
    }

    /**
     * Checks the amount as a direct debit from the funding source with no destination, and maps
     * the result to a field state. Invalid, ISA allowance and balance failures all clear the field
     * to Empty. The limit cases keep the currency and carry the limit instead, so a limit of 5
     * becomes MoreThanLimit(5.0).
     */
    private suspend fun updateInputFieldState(amount: Amount): InputFieldState {
        return when (val transferValidity = validateTransferAmountUseCase.validateTransfer(
            amount = amount,
            source = TransferParticipant.FundingSource(DepositMethod.DIRECT_DEBIT),
            destination = null,
        )) {
            is ValidityStatus.Valid -> InputFieldState.Valid
            is ValidityStatus.Invalid,
            is ValidityStatus.HigherThanIsaAllowance,
            ValidityStatus.HigherThanBalance,
            -> {
                InputFieldState.Empty
            }
            is ValidityStatus.HigherThanLimit -> {
                InputFieldState.MoreThanLimit(amount.copy(amount = transferValidity.limit.toDouble()))
            }
            is ValidityStatus.LowerThanLimit -> {
                InputFieldState.LessThanLimit(amount.copy(amount = transferValidity.limit.toDouble()))
            }
        }
    }

    /**
     * Does nothing, with no navigation and no error, if solsaTiaId is null.
     */
    private suspend fun updateOrder(state: SetupState, requestData: SolsaTiaCreationData) {
        // The id is read once, so a null id at call time skips the request entirely.
        solsaTiaId?.let {
            recurringOrdersRepository.updateOrder(it, requestData)
                .onRight { createSolsaTiaResponse ->
                    navigateToSuccess(state)
                }.onLeft { failure ->
                    showError(failure.toString())
                }
        }
    }

    /**
     * Uses the productId stored in state by setupSolsaTiaData. A failure goes to showError, which
     * sets hasError and clears loading.
     */
    private suspend fun createOrder(state: SetupState, requestData: SolsaTiaCreationData) {
        recurringOrdersRepository.createOrder(
            state.recurringDepositInfo.productId,
            requestData,
        ).onRight {
            navigateToSuccess(state)
        }.onLeft { failure ->
            showError(failure.toString())
        }
    }

    /**
     * Builds the success data from the state snapshot taken when submission started, not from the
     * current state. trySend on the buffered channel does not suspend.
     */
    private fun navigateToSuccess(state: SetupState) {
        val successData = SuccessData(
            amount = state.amountInput.transferAmount,
            destination = state.recurringDepositInfo.name,
            frequency = state.frequency,
            startDate = state.startDate,
        )
        _events.trySend(SetupEffect.NavigateToSuccess(successData))
    }

    /**
     * Entry point for every user action. Amount edits validate in a coroutine, Continue and Back
     * move transferState, and cancel calls the repository.
     */
    fun onAction(action: SetupAction) {
        when (action) {
            is SetupAction.OnAmountChange -> {
                val amountInputData = action.amountRaw
                // The raw text is parsed with British number formatting, and the currency comes
                // from a default Amount.
                val amount = Amount(
                    amount = amountInputData.toDoubleBritish(),
                    currency = Amount().currency,
                )
                // Cancels the validation still running for an earlier keystroke, so only the
                // latest input can write its result.
                amountValidationJob?.cancel()
                amountValidationJob = viewModelScope.launch {
                    // A newer keystroke cancels the validation of an older one.
                    val fieldState = updateInputFieldState(amount)
                    // The amount and its field state are written together once validation
                    // finishes, so the shown amount never pairs with an older verdict.
                    _uiState.update { state ->

                        state.copy(
                            amountInput = state.amountInput.copy(
                                transferAmount = amount,
                                fieldState = fieldState,
                            ),
                        )
                    }
                }
            }
            is SetupAction.OnDateSelect -> {
                _uiState.update { state ->
                    state.copy(startDate = action.date)
                }
            }
            is SetupAction.OnFrequencySelect -> {
                _uiState.update { state ->
                    state.copy(
                        frequency = action.frequency,
                    )
                }
            }
            SetupAction.OnContinueClick -> {
                // New orders go Setup to Review, and existing ones go Active to Edit to Review.
                // Only Review submits.
                when (_uiState.value.transferState) {
                    TransferState.Setup -> {
                        _uiState.update { state ->
                            state.copy(transferState = TransferState.Review)
                        }
                    }
                    TransferState.Active -> {
                        _uiState.update { state ->
                            state.copy(transferState = TransferState.Edit)
                        }
                    }
                    TransferState.Edit -> {
                        _uiState.update { state ->
                            state.copy(transferState = TransferState.Review)
                        }
                    }
                    is TransferState.Review -> {
                        // Ignores repeated taps while a submission is still in flight.
                        if (submitJob?.isActive == true) return
                        submitJob = viewModelScope.launch {
                            // A single snapshot feeds both the request and the success screen, so
                            // both use the same values.
                            val state = _uiState.value
                            // Map our service model into a valid request model
                            val requestData = SolsaTiaCreationData(
                                startDate = state.startDate,
                                amount = state.amountInput.transferAmount,
                                period = when (state.frequency) {
                                    Frequency.ONE_TIME -> SolsaTia.Period.ONE_TIME
                                    Frequency.WEEKLY -> SolsaTia.Period.WEEKLY
                                    Frequency.FORTNIGHTLY -> SolsaTia.Period.FORTNIGHTLY
                                    Frequency.MONTHLY -> SolsaTia.Period.MONTHLY
                                    // onAction does not read ctaState, so an unselected frequency
                                    // still has to map to a period; it is sent as one-time.
                                    Frequency.UNSELECTED -> SolsaTia.Period.ONE_TIME
                                },
                            )
                            // The order lookup during initialize decides whether this creates a
                            // new order or updates the saved one.
                            if (solsaTiaId == null) {
                                createOrder(state, requestData)
                            } else {
                                updateOrder(state, requestData)
                            }
                        }
                    }
                }
            }
            SetupAction.OnBack -> {
                val state = _uiState.value
                when {
                    // While loading or after an error, Back leaves the screen at once instead of
                    // stepping back through the states.
                    state.hasError || state.isLoading -> {
                        _events.trySend(SetupEffect.NavigateBack)
                    }
                    else -> {
                        when (_uiState.value.transferState) {
                            TransferState.Edit -> {
                                _uiState.update { state ->
                                    state.copy(transferState = TransferState.Active)
                                }
                            }
                            is TransferState.Review -> {
                                // Review steps back to whichever state led into it: Setup for a
                                // new order, Edit for an existing one.
                                if (solsaTiaId == null) {
                                    _uiState.update { state ->
                                        state.copy(transferState = TransferState.Setup)
                                    }
                                } else {
                                    _uiState.update { state ->
                                        state.copy(transferState = TransferState.Edit)
                                    }
                                }
                            }
                            // From the first state of either flow, Back leaves the screen.
                            TransferState.Active,
                            TransferState.Setup,
                            -> {
                                _events.trySend(SetupEffect.NavigateBack)
                            }
                        }
                    }
                }
            }
            is SetupAction.OnCancelOrderConfirmClick -> {
                // Without a saved order id nothing happens. Otherwise loading is shown until the
                // repository answers.
                solsaTiaId?.let { orderId ->
                    _uiState.update { state ->
                        state.copy(
                            isLoading = true,
                        )
                    }

                    viewModelScope.launch {
                        recurringOrdersRepository.cancelOrder(orderId)
                            .onRight {
                                onCancelSucceeded(it)
                            }.onLeft {
                                onCancelFailed(it)
                            }
                    }
                }
            }
        }
    }

    /**
     * Loading stays set here because the screen is being left.
     */
    private fun onCancelSucceeded(v: Unit) {
        _events.trySend(SetupEffect.NavigateBack)
    }

    /**
     * Clears loading so the screen is usable again, then shows a toast. hasError is not set, so
     * Back still steps through the states.
     */
    private fun onCancelFailed(v: Failure) {
        _uiState.update { state ->
            state.copy(isLoading = false)
        }
        _events.trySend(SetupEffect.ShowErrorToast())
    }

    /**
     * The message only goes to the log, not to the UI. The state just records hasError and stops
     * loading, which makes Back leave the screen.
     */
    fun showError(message: String) {
        Logger.w(message)
        _uiState.update {
            it.copy(isLoading = false, hasError = true)
        }
    }

    /**
     * Runs from init and from Try again. It marks the state as loading before checking the saved
     * arguments.
     */
    fun initialize() {
        // Todo set Loading & errors to UI etc.
        _uiState.update { state ->
            state.copy(
                isLoading = true,
            )
        }

        // Local copies of the nullable properties let the null check below smart-cast them for the
        // calls that follow.
        val productName = productName
        val productId = productId
        val productType = productType

        // If any argument is missing, no repository call is made and the screen stays in the error
        // state.
        if (productName == null || productId == null || productType == null) {
            return showError(
                "Missing recurring deposit info, cannot continue with recurring order." +
                    " \n" +
                    "Name = $productName" +
                    "\n" +
                    "ID = $productId" +
                    "\n Type = $productType",
            )
        }

        // getSolsaTiaId must finish before setupSolsaTiaData, and the CTA collector starts only
        // after the state has been filled.
        viewModelScope.launch {
            getSolsaTiaId(productId)
            setupSolsaTiaData(productName, productId, productType)

            // Cancels the collector from an earlier run, so a retry does not stack a second one.
            ctaJob?.cancel()
            // Recomputes the enabled flag on every state emission and writes it back. The loop
            // settles because StateFlow does not re-emit a value equal to the current one.
            ctaJob = _uiState.onEach { state ->
                val amountIsValid = state.amountInput.transferAmount > 0.0
                // For example, an amount of 50 with a Valid field and WEEKLY enables Continue. An
                // amount of 0, a limit error or UNSELECTED disables it.
                val fieldStateIsValid = state.amountInput.fieldState is InputFieldState.Valid && amountIsValid
                val frequencyIsSet = state.frequency != Frequency.UNSELECTED

                val ctaState = fieldStateIsValid && frequencyIsSet

                _uiState.update {
                    state.copy(
                        ctaState = state.ctaState.copy(isEnabled = ctaState),
                    )
                }
            }.launchIn(viewModelScope)
        }
    }
}
