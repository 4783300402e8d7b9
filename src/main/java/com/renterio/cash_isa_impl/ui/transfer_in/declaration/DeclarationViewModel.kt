package com.renterio.cash_isa_impl.ui.transfer_in.declaration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import briteren.repository.BriteRenRepository
import com.renterio.cash_isa_impl.domain.IsaCreationCriteria
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import com.renterio.upload_file.UploadFileUseCase
import java.time.Year
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.resources2.StringResourceIds2

class DeclarationViewModel(
    criteria: IsaCreationCriteria,
    private val briteRenRepository: BriteRenRepository,
    private val uploadFileUseCase: UploadFileUseCase,
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    private val uiStateFlow = MutableStateFlow(DeclarationState2(criteria))
    val uiState = uiStateFlow.asStateFlow()

    /**
     * This is the default rendezvous channel, so send suspends until a collector receives.
     * receiveAsFlow gives each event to only one collector.
     */
    private val eventChannel = Channel<DeclarationEvent2>()
    val events = eventChannel.receiveAsFlow()

    fun onUiAction(uiAction: DeclarationUiAction) {
        when (uiAction) {
            DeclarationUiAction.OnCloseClicked -> {
                eventChannel.trySend(DeclarationEvent2.CloseEvent)
            }

            DeclarationUiAction.OnContinueClicked -> {
                eventChannel.trySend(DeclarationEvent2.ContinueEvent)
            }

            DeclarationUiAction.OnHelpClicked -> {
                analyticsUseCase.trackEvent(
                    TransferInEvents.BriteRenTransferInTapEvent,
                    listOf(TransferInEvents.Page.TRANSFER_IN_LEGAL_STUFF, TransferInEvents.BriteRenTransferInTapEvent.Button.HELP)
                )
                eventChannel.trySend(DeclarationEvent2.SubmitEvent)
            }

            DeclarationUiAction.OnDeclarationLinkClicked -> {
                val declarationUrl = uiState.value.criteria.declarationUrl
                // Translation runs on the calling thread before the launch. A null result shows
                // the submission error instead of opening a link.
                val translatedUrl = briteRenRepository.translate(declarationUrl)

                viewModelScope.launch {
                    if (translatedUrl != null) {
                        eventChannel.send(DeclarationEvent2.OpenDeclarationEvent(translatedUrl))
                    } else {
                        showSubmissionError(this@DeclarationViewModel)
                    }
                }
            }

            is DeclarationUiAction.OnCtaClicked -> {
                // Making sure we have have what we need before submission.
                if (uiStateFlow.value.ctaState == DeclarationEvent.Submit && uiStateFlow.value.signature != null) {
                    // Taps are ignored unless a signature is held and the CTA is in Submit.
                    viewModelScope.launch {
                        val pdfUriResult = uploadFileUseCase.convertSignatureBitmapAndUploadAsPdf(
                            context = uiAction.context,
                            bitmap = uiStateFlow.value.signature!!,
                            filePath = "especial",
                            baseFileName = "user_signature",
                            headers = hashMapOf(
                                "name" to uiStateFlow.value.criteria.accountHolderName,
                                "date_of_birth" to uiStateFlow.value.criteria.accountHolderBirthday,
                                "isa_type" to "06",
                                "isa_amount" to uiStateFlow.value.criteria.isaAmount
                            )
                        )

                        // Any failure ends in the same error state. This covers a failed upload,
                        // an upload with no URL, or a failed declaration submit. Only full success
                        // sends ContinueEvent.
                        if (pdfUriResult.isSuccess) {
                            val documentUrl = pdfUriResult.getOrNull()

                            if (documentUrl != null) {
                                // isa_year is the device clock's current year from Year.now(). An
                                // existing transfer is never overwritten.
                                val submitResult = briteRenRepository.submitIsaDeclaration(
                                    isa_type = 6,
                                    isa_year = Year.now().value,
                                    document_id = documentUrl,
                                    overwrite_existing_transfer = false
                                )

                                if (submitResult.isSuccess) {
                                    eventChannel.send(DeclarationEvent2.ContinueEvent)
                                } else {
                                    showSubmissionError(this@DeclarationViewModel)
                                }
                            } else {
                                showSubmissionError(this@DeclarationViewModel)
                            }
                        } else {
                            showSubmissionError(this@DeclarationViewModel)
                        }
                    }
                }
            }

            is DeclarationUiAction.OnSignatureReceived -> {
                // A new signature also clears any earlier submission error.
                uiStateFlow.update { current ->
                    current.copy(
                        signature = uiAction.bitmap,
                        error = null
                    )
                }

                // This must run after the update above, because ctaState is derived from the
                // stored signature.
                refreshSubmitState()
            }
        }
    }


    private fun refreshSubmitState() {
        // The CTA is Submit only while a signature is held. A null signature gives Back.
        val ctaState = if (uiStateFlow.value.signature != null) {
            DeclarationEvent.Submit
        } else {
            DeclarationEvent.Back
        }

        uiStateFlow.update { current ->
            current.copy(ctaState = ctaState)
        }
    }

    companion object {
        private fun showSubmissionError(viewModel: DeclarationViewModel) {
            // Only error changes, so signature and ctaState keep their current values.
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                error = DeclarationError(
                    submitError = StringResourceIds2.briteRen_transferInDeclarationSubmissionError,
                    cta = StringResourceIds2.briteRen_transferInDeclarationSubmissionErrorAction
                )
            )
        }
    }
}
