/*
 * Runs a proof-of-address requirements screen. It holds one immutable screen state in a state
 * flow, and the lambdas built into that state update the same flow when the UI calls them. One-off
 * effects such as opening the camera or file picker, showing an error or returning a result go
 * through a conflated channel. The caller must call initialize so user details can supply
 * jurisdiction-specific legal data and the oldest acceptable document date. In upload mode the
 * button loads requirements and opens a document-type sheet; choosing a type opens a source sheet,
 * and a file returned through onDocumentChosen switches the button to continue, which sends back
 * the file, type and MIME type.
 */
package com.renterio.compliance.ui.poAddress

import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.EventParameter
import com.renterio.compliance.domain.models.address.ProofOfAddressRequirements
import com.renterio.compliance.ui.analytics.KycAnalytics
import com.renterio.compliance.ui.common.DocumentValidMonths
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.extensions.FileUtils
import com.renterio.upload_file.ui.FileFlowType
import com.renterio.user.domain.model.Jurisdiction
import com.renterio.user.domain.model.UserDetails
import com.renterio.user.domain.usecases.UserRepositoryHolder
import app.compliance.data.ProofOfAddressRepository
import java.io.IOException
import java.time.LocalDate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resources.R
import analytics.tracking.AnalyticsTracker
import logging.Logger2

class DocumentRequirementsViewModel(
    private val getUserUseCase: UserRepositoryHolder,
    private val fileUtils: FileUtils,
    private val analyticsUseCase: AnalyticsTracker,
    private val proofOfAddressRepository: ProofOfAddressRepository,
) : ViewModel() {

    /**
     * The lambdas below read _state and _eventChannel only when the UI invokes them, after
     * construction has finished. Calling one during initialization would reach _eventChannel
     * before it is assigned, because it is declared further down.
     */
    private val _state: MutableStateFlow<DocumentRequirements.State> = MutableStateFlow(
        DocumentRequirements.State(
            changeFileState = DocumentRequirements.ChangeFileState(
                onChangeDocumentClicked = {
                    trackEvents(
                        event = KycAnalytics.Events.KYC_SCREEN_TAP,
                        eventParameters = listOf(
                            KycAnalytics.Buttons.CHANGE_DOCUMENT,
                        ),
                    )
                    _state.update {
                        // Reopens the document-type sheet without reloading requirements, so it
                        // shows whatever documents list was loaded last.
                        it.copy(
                            bottomSheetState = DocumentRequirements.BottomSheetState(
                                isBottomSheetVisible = true,
                                type = DocumentRequirements.BottomSheetType.DOCUMENT_TYPE,
                            )
                        )
                    }
                },
            ),
            documentTypeState = DocumentRequirements.DocumentTypeState(
                onClicked = { document ->
                    _state.update {
                        // Keeps the title for display in the change-file row and the whole
                        // document in selectedDocumentType, which the continue step later reads
                        // for its type. The sheet then moves on to the upload-source choice.
                        it.copy(
                            changeFileState = it.changeFileState.copy(
                                documentType = document.title,
                            ),
                            bottomSheetState = DocumentRequirements.BottomSheetState(
                                isBottomSheetVisible = true,
                                type = DocumentRequirements.BottomSheetType.FILE_UPLOAD
                            ),
                            selectedDocumentType = document
                        )
                    }
                    analyticsUseCase.track(
                        KycAnalytics.Events.KYC_SCREEN_TAP,
                        mapOf(
                            "button_name" to document.type,
                            "page_name" to KycAnalytics.Pages.DOCUMENT_REQUIREMENTS.value,
                        )
                    )
                }
            ),
            callbacks = DocumentRequirements.Callbacks(
                onFileTypeSelected = { flow ->
                    when (flow) {
                        FileFlowType.PICTURE -> {
                            trackEvents(
                                event = KycAnalytics.Events.KYC_SCREEN_TAP,
                                eventParameters = listOf(
                                    KycAnalytics.Buttons.TAKE_PHOTO,
                                ),
                                pages = KycAnalytics.Pages.POA_PICKER
                            )
                            // The sheet is hidden before the effect is sent, so the camera flow
                            // does not open over a visible sheet.
                            _state.update {
                                it.copy(
                                    bottomSheetState = DocumentRequirements.BottomSheetState(
                                        isBottomSheetVisible = false,
                                        type = DocumentRequirements.BottomSheetType.NONE,
                                    )
                                )
                            }
                            // trySend on a conflated channel never suspends; an effect that has
                            // not yet been collected is replaced by this one.
                            _eventChannel.trySend(DocumentRequirements.Effect.TakePhoto)
                        }

                        FileFlowType.FILE -> {
                            trackEvents(
                                event = KycAnalytics.Events.KYC_SCREEN_TAP,
                                eventParameters = listOf(
                                    KycAnalytics.Buttons.UPLOAD_FILE,
                                ),
                                pages = KycAnalytics.Pages.POA_PICKER
                            )
                            // Same hide-then-send order as the picture branch, this time for the
                            // file picker.
                            _state.update {
                                it.copy(
                                    bottomSheetState = DocumentRequirements.BottomSheetState(
                                        isBottomSheetVisible = false,
                                        type = DocumentRequirements.BottomSheetType.NONE,
                                    )
                                )
                            }
                            _eventChannel.trySend(DocumentRequirements.Effect.SelectFile)
                        }
                    }
                },
                onSheetHidden = {
                    _state.update {
                        it.copy(
                            bottomSheetState = DocumentRequirements.BottomSheetState(
                                isBottomSheetVisible = false,
                                type = DocumentRequirements.BottomSheetType.NONE,
                            )
                        )
                    }
                }
            ),
            ctaState = DocumentRequirements.CtaState(
                onClick = {
                    when (_state.value.ctaState.type) {
                        // The mode is read at click time, so this one lambda fetches requirements
                        // until onDocumentChosen switches the type to CONTINUE.
                        DocumentRequirements.CtaType.UPLOAD -> getRequirements()
                        DocumentRequirements.CtaType.CONTINUE -> {
                            trackEvents(
                                event = KycAnalytics.Events.KYC_SCREEN_TAP,
                                eventParameters = listOf(
                                    KycAnalytics.Buttons.CONTINUE,
                                ),
                            )
                            // If no document type was chosen, the result carries an empty type
                            // string; the URI and MIME type come from the last chosen file.
                            _eventChannel.trySend(
                                BackWithResult(
                                    fileUri = _state.value.changeFileState.selectedFileUri,
                                    documentType = _state.value.selectedDocumentType?.type.orEmpty(),
                                    mimeType = _state.value.changeFileState.mimeType
                                )
                            )
                        }
                    }
                }
            )
        ),
    )

    /**
     * Read-only view for the UI; only this class writes to _state.
     */
    val uiState: StateFlow<DocumentRequirements.State> = _state.asStateFlow()

    // Conflated: only the latest effect is kept until it is collected.
    private val _eventChannel = Channel<DocumentRequirements.Effect>(Channel.CONFLATED)
    val eventFlow = _eventChannel.receiveAsFlow()

    /**
     * Each call starts another collector in viewModelScope. An error is logged by catch and ends
     * the collection, so later user-detail changes are no longer applied.
     */
    fun initialize() {
        getUserUseCase.userRepository.observeUserDetails(false)
            .onEach { onUserDetails(it) }
            .catch { Logger2.error(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Appends the page to the parameters. For example, TAKE_PHOTO with POA_PICKER sends
     * [TAKE_PHOTO, POA_PICKER], and with no page given it sends [CONTINUE, DOCUMENT_REQUIREMENTS].
     */
    internal fun trackEvents(
        event: KycAnalytics.Events,
        eventParameters: List<EventParameter> = emptyList(),
        pages: KycAnalytics.Pages = KycAnalytics.Pages.DOCUMENT_REQUIREMENTS,
    ) {
        analyticsUseCase.trackProperties(
            event,
            eventParameters + listOf(
                pages,
            )
        )
    }

    private fun getRequirements() {
        // The repository result is handled as a two-sided value: onRight runs on success and
        // onLeft on failure. Exactly one handler updates the state.
        viewModelScope.launch {
            proofOfAddressRepository.getProofOfAddressRequirements().onRight {
                onRequirementsLoaded(it)
            }.onLeft {
                onRequirementsFailed(it)
            }
        }
    }

    /**
     * Opens the document-type sheet filled with the loaded variants and clears the loading flag.
     */
    private fun onRequirementsLoaded(proofOfAddressRequirements: ProofOfAddressRequirements) {
        _state.update {
            it.copy(
                bottomSheetState = DocumentRequirements.BottomSheetState(
                    isBottomSheetVisible = true,
                    type = DocumentRequirements.BottomSheetType.DOCUMENT_TYPE
                ),
                documentTypeState = it.documentTypeState.copy(
                    documents = DocumentRequirements.Documents(
                        items = proofOfAddressRequirements.documentTypeVariants,
                    ),
                    loading = false
                )
            )
        }
    }

    /**
     * Closes any sheet, clears loading and asks the UI to show an error; the failure details
     * themselves are not used.
     */
    private fun onRequirementsFailed(failure: Failure) {
        _state.update {
            it.copy(
                bottomSheetState = DocumentRequirements.BottomSheetState(
                    isBottomSheetVisible = false,
                    type = DocumentRequirements.BottomSheetType.NONE
                ),
                documentTypeState = it.documentTypeState.copy(loading = false)
            )
        }
        _eventChannel.trySend(DocumentRequirements.Effect.ShowError)
    }

    private fun onUserDetails(userDetails: UserDetails) {
        // The when covers all three jurisdictions, and UNKNOWN falls back to the UK months and
        // utility-bill text.
        val legalData = when (userDetails.jurisdiction) {
            Jurisdiction.UNITED_KINGDOM -> LegalData(
                documentValidMonths = DocumentValidMonths.UK,
                utilityBill = R.string.poa_requirementsUtilityUK
            )

            Jurisdiction.EUROPEAN_UNION -> LegalData(
                documentValidMonths = DocumentValidMonths.EU,
                utilityBill = R.string.poa_requirementsUtilityEU
            )

            Jurisdiction.UNKNOWN -> LegalData(
                documentValidMonths = DocumentValidMonths.UK,
                utilityBill = R.string.poa_requirementsUtilityUK
            )
        }
        // Counts back from today by the jurisdiction's valid months. For example, a months value
        // of 3 on 15 June gives 15 March. The value is fixed when user details arrive and is
        // recomputed only on the next emission.
        val oldestEligibleMonth =
            LocalDate.now().minusMonths(legalData.documentValidMonths.months.toLong())
        _state.update { it.copy(legalData = legalData, oldestEligibleMonth = oldestEligibleMonth) }
    }

    /**
     * Creates an empty image file and sends its URI as a string so the camera can write into it.
     * An IOException is only logged, and no effect is sent in that case.
     */
    fun onCameraReadyToOpen() {
        viewModelScope.launch {
            try {
                val file = fileUtils.createImageFile()
                val uri = fileUtils.getUriForFile(file)
                _eventChannel.trySend(OpenCamera(uri.toString()))
            } catch (e: IOException) {
                Logger2.error(e)
            }
        }
    }

    /**
     * The uri argument is stored as given in selectedFileUri; the parsed form is used only to look
     * up the name and MIME type.
     */
    fun onDocumentChosen(uri: String) {
        viewModelScope.launch {
            val parsedUri = uri.toUri()
            // A missing name or MIME type becomes an empty string. An empty MIME type does not
            // start with "image/", so it gets the non-image icon.
            val fileName = fileUtils.getFileNameFromUri(parsedUri).orEmpty()
            val mimeType = fileUtils.getMimeTypeFromUri(parsedUri).orEmpty()

            // Shows the change-file row and swaps the button to CONTINUE while reusing the same
            // onClick. The next click then returns the result instead of loading requirements.
            _state.update {
                it.copy(
                    changeFileState = it.changeFileState.copy(
                        isShown = true,
                        fileName = fileName,
                        fileEmoji = if (mimeType.startsWith("image/"))
                            "\uD83D\uDCF7"
                        else
                            "\uD83D\uDCC4",
                        mimeType = mimeType,
                        selectedFileUri = uri
                    ),
                    ctaState = DocumentRequirements.CtaState(
                        type = DocumentRequirements.CtaType.CONTINUE,
                        onClick = it.ctaState.onClick
                    )
                )
            }
        }
    }

}
