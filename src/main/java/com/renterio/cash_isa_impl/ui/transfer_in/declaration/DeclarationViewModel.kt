/*
 * Turns declaration screen actions into state updates and one-off events. Screen state starts from
 * the criteria and lives in one MutableStateFlow exposed read-only, while events go through a
 * channel read as a flow. A received signature clears any error and then recomputes the CTA state.
 * A CTA click starts an upload only while that state is Submit and a signature is held.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import briteren.repository.BriteRenRepository
import com.renterio.cash_isa_impl.domain.IsaCreationCriteria
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import com.renterio.upload_file.UploadFileUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.resources2.AppStrings

class DeclarationViewModel(
    criteria: IsaCreationCriteria,
    internal val briteRenRepository: BriteRenRepository,
    internal val uploadFileUseCase: UploadFileUseCase,
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * Returns the same tracker instance that was passed to the constructor.
     */
    val analytics get() = analyticsUseCase

    /**
     * Every change made in this class replaces the state with a copy rather than mutating it.
     */
    internal val uiStateFlow = MutableStateFlow(State(criteria))
    val uiState = uiStateFlow.asStateFlow()

    /**
     * The default capacity is rendezvous, so trySend delivers only when a collector is already
     * waiting. Otherwise the event is not delivered and the ignored result reports the failure.
     */
    internal val eventChannel = Channel<DeclarationEvent>()
    val events = eventChannel.receiveAsFlow()

    fun onUiAction(uiAction: DeclarationUiAction) {
        when (uiAction) {
            DeclarationUiAction.OnCloseClicked -> {
                eventChannel.trySend(DeclarationEvent.CloseEvent)
            }

            DeclarationUiAction.OnContinueClicked -> {
                eventChannel.trySend(DeclarationEvent.ContinueEvent)
            }

            DeclarationUiAction.OnHelpClicked -> {
                // Records a help-button tap on the legal stuff page before the event is sent.
                analyticsUseCase.trackProperties(
                    TransferInEvents.BriteRenTransferInTapEvent,
                    listOf(TransferInEvents.Page.TRANSFER_IN_LEGAL_STUFF, TransferInEvents.BriteRenTransferInTapEvent.Button.HELP)
                )
                eventChannel.trySend(DeclarationEvent.SubmitEvent)
            }

            DeclarationUiAction.OnDeclarationLinkClicked -> {
                // Uses the URL from the current state snapshot at the moment of the click.
                val declarationUrl = uiState.value.data.declarationUrl
                // Translation runs on the calling thread before the launch.
                val translatedUrl = briteRenRepository.translate(declarationUrl)

                viewModelScope.launch { emitDeclarationUrl(translatedUrl) }
            }

            is DeclarationUiAction.OnCtaClicked -> {
                // Reads the state twice, and the upload starts only if both conditions hold.
                // Otherwise the click does nothing.
                if (uiStateFlow.value.ctaState == DeclarationCtaState.Submit.INSTANCE && uiStateFlow.value.signature != null) {
                    viewModelScope.launch { uploadSignature(uiAction.context) }
                }
            }

            is DeclarationUiAction.OnSignatureReceived -> {
                // Storing a new signature also clears any submission error shown.
                uiStateFlow.update { current ->
                    current.copy(
                        signature = uiAction.bitmap,
                        error = null
                    )
                }

                // Runs after the update because it derives the CTA from the stored signature. For
                // example, a null bitmap turns the CTA back to Back.
                refreshSubmitState()
            }
        }
    }


    /**
     * A non-null signature gives Submit and a null one gives Back.
     */
    internal fun refreshSubmitState() {
        val ctaState = if (uiStateFlow.value.signature != null) {
            DeclarationCtaState.Submit.INSTANCE
        } else {
            DeclarationCtaState.Back.INSTANCE
        }

        uiStateFlow.update { current ->
            current.copy(ctaState = ctaState)
        }
    }

    internal fun showSubmissionError() {
        // Keeps the signature and ctaState and sets only the error text and action. The next
        // OnSignatureReceived clears the error.
        uiStateFlow.value = uiStateFlow.value.copy(
            error = DeclarationError(
                AppStrings.briteRen_transferInDeclarationSubmissionError,
                AppStrings.briteRen_transferInDeclarationSubmissionErrorAction
            )
        )
    }
}
