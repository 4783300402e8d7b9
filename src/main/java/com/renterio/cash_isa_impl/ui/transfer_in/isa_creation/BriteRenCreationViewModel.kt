/*
 * Drives the transfer-in ISA details form. onAction takes each BriteRenCreationAction: text edits
 * go into the Compose formState, and picker choices go into the uiState flow. After either kind of
 * change, updateUiState recomputes isCtaEnabled from both. One-off effects such as pickers, help
 * and navigation leave through a Channel exposed as actions, and most taps are also logged through
 * trackTransferInTapEvent. options must be assigned from outside first; while it is null, the
 * pickers and account type selection do nothing beyond logging.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

import analytics.tracking.AnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import briteren.repository.BriteRenRepository
import com.renterio.cash_isa.domain.models.BriteRenCreationOptionsComponents
import com.renterio.cash_isa_impl.domain.IsaCreationCriteria
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents.BriteRenTransferInTapEvent
import com.renterio.config.repository.ConfigRepository
import com.renterio.utilities.Amount
import java.util.regex.Pattern
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import money.AmountParser
import app.resources2.StringResourceIds

class BriteRenCreationViewModel (
 internal val configRepository: ConfigRepository,
 internal val briteRenRepository: BriteRenRepository,
 internal val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    val uiState = MutableStateFlow(BriteRenCreationState())
    internal val formState = mutableStateOf(TextFieldState())
    /**
     * The default capacity is rendezvous, so each trySend below delivers only while a collector of
     * actions is suspended waiting to receive.
     */
    private val actionChannel = Channel<BriteRenCreationEffect>()
    /**
     * With receiveAsFlow, each effect goes to just one collector, even if several collectors are
     * active.
     */
    val actions = actionChannel.receiveAsFlow()
    internal var options: BriteRenCreationOptionsComponents? = null

    /**
     * An ISA value counts as valid only if it parses as a positive Double. For example, "12.50"
     * passes, while "0", "abc" and "1,000" all fail.
     */
    private fun isFormValid(): Boolean {
        val uiStateValue = uiState.value
        val accountTypeValid = uiStateValue.accountTypeState is UiState.Populated<*>
        val accountNumberValid = formState.value.accountNumber.isNotBlank()
        val providerStateValid = uiStateValue.providerState is UiState.Populated<*>
        val isaValueValid = formState.value.isaValue.isNotBlank() && formState.value.isaValue.toDoubleOrNull() != null && formState.value.isaValue.toDouble() > 0

        return accountNumberValid && providerStateValid && accountTypeValid && isaValueValid
    }

    fun onAction(action: BriteRenCreationAction) {
        when (action) {
            is BriteRenCreationAction.AccountNumberChanged -> {
                formState.value = formState.value.copy(accountNumber = action.value)
                // The current uiState is passed unchanged, so only isCtaEnabled is recomputed to
                // reflect the new form text.
                updateUiState(uiState.value)
            }

            is BriteRenCreationAction.ISAValueChanged -> {
                formState.value = formState.value.copy(isaValue = action.value)
                updateUiState(uiState.value)
            }

            is BriteRenCreationAction.AccountTypeSelected -> {
                // If options is null or no type has this id, nothing happens, and isCtaEnabled is
                // not recomputed either.
                val newAccountType = options?.briteRenAccountTypes?.firstOrNull { it.id == action.id }
                val type = newAccountType?.let { BriteRenTypeView(it.id, it.name) }
                
                if (type != null) {
                    updateUiState(uiState.value.copy(accountTypeState = UiState.Populated(type)))
                }
            }

            is BriteRenCreationAction.ProviderSelected -> {
                // The provider string is stored exactly as received and is not checked against
                // options.
                updateUiState(uiState.value.copy(providerState = UiState.Populated(action.provider)))
            }
            // Continue adds a rule on top of isFormValid: the account number must be letters and
            // digits only, so "12-34" is rejected. Any failure, including a bad ISA value or a
            // missing pick, shows the same wrong-account-number error.
            BriteRenCreationAction.Continue -> {
                val form = getFormState()
                // Account numbers may contain only letters and digits
                val isAccountNumberValid = form.accountNumber.isNotBlank() && Pattern.compile("^[a-zA-Z0-9]*$")
                    .matcher(form.accountNumber)
                    .matches()

                val state = uiState.value

                if (isAccountNumberValid && isFormValid()) {
                    actionChannel.trySend(
                        BriteRenCreationEffect.NavigateFurther(
                            IsaCreationCriteria(
                                provider = (state.providerState as UiState.Populated<String>).value,
                                typeId = (state.accountTypeState as UiState.Populated<BriteRenTypeView>).value.id,
                                accountNumber = form.accountNumber,
                                isaValue = Amount(AmountParser.parseAmount(form.isaValue), currency = form.currency),
                                declarationUrl = state.declarationUrl
                            )
                        )
                    )
                } else {
                    // This branch sets only validationError and leaves isCtaEnabled and the other
                    // fields as they were.
                    uiState.update {
                        it.copy(
                            validationError = IntPair(
                                StringResourceIds.briteRen_wrongAccountNumberError,
                                StringResourceIds.tryAgainKey
                            )
                        )
                    }
                }
                // The tap is logged on both branches, after navigation or the error has been
                // issued.
                trackTransferInTapEvent(BriteRenTransferInTapEvent.Button.CONTINUE)
            }

            BriteRenCreationAction.SelectIsaAccountType -> {
                // If options is null, no picker is sent, but the tap below is still logged.
                options?.let {
                    actionChannel.trySend(
                        BriteRenCreationEffect.ShowIsaTypePicker(
                            it.briteRenAccountTypes
                        )
                    )
                }
                trackTransferInTapEvent(BriteRenTransferInTapEvent.Button.ISA_ACCOUNT)
            }

            BriteRenCreationAction.SelectIsaProvider -> {
                options?.let {
                    actionChannel.trySend(
                        BriteRenCreationEffect.ShowProviderPicker(
                            it.briteRenProviders
                        )
                    )
                }

                trackTransferInTapEvent(BriteRenTransferInTapEvent.Button.ISA_PROVIDER)
            }

            BriteRenCreationAction.AccountNumberFocused -> {
                trackTransferInTapEvent(BriteRenTransferInTapEvent.Button.ISA_ACCOUNT_NUMBER)
            }

            BriteRenCreationAction.ISAValueFocused -> {
                trackTransferInTapEvent(BriteRenTransferInTapEvent.Button.ISA_VALUE)
            }

            BriteRenCreationAction.HelpClicked -> {
                trackTransferInTapEvent(BriteRenTransferInTapEvent.Button.HELP)
                actionChannel.trySend(BriteRenCreationEffect.ShowHelp)
            }
        }
    }

    /**
     * Each tap event carries two properties: the TRANSFER_IN_DETAILS page and the button that was
     * tapped.
     */
    private fun trackTransferInTapEvent(button: BriteRenTransferInTapEvent.Button) {
        analyticsUseCase.trackProperties(
            event = BriteRenTransferInTapEvent,
            properties = listOf(TransferInEvents.Page.TRANSFER_IN_DETAILS, button)
        )
    }

    /**
     * The new state is assigned first because isFormValid reads uiState.value. If the order were
     * reversed, isCtaEnabled would be computed from the old selections.
     */
    private fun updateUiState(state: BriteRenCreationState) {
        uiState.value = state
        uiState.update {
            it.copy(
                isCtaEnabled = isFormValid()
            )
        }
    }

    private fun getFormState(): TextFieldState = formState.value
}
