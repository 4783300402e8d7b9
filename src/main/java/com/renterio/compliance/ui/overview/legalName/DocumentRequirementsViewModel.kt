/*
 * Runs a document-upload screen where the user picks a document type, captures or chooses an
 * image, and continues with both. The view model's private handlers are bound into the initial
 * state as function references, so the UI calls back through the state it renders. Screen changes
 * go through one MutableStateFlow, and one-shot actions such as opening the camera, previewing or
 * returning a result go through a Channel exposed as events. The Continue button only appears
 * after onImageVerified updates the state.
 */
package com.renterio.compliance.ui.overview.legalName

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.compliance.domain.models.overview.DocumentType
import com.renterio.compliance.domain.models.overview.SelectedDocument
import com.renterio.platform.extensions.FileUtils
import java.io.IOException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

internal class DocumentRequirementsViewModel(
    private val fileUtils: FileUtils
) : ViewModel() {

    /**
     * The type picker starts as Empty, so pressing Continue sends nothing until a document type
     * has been selected.
     */
    private val mutableState = MutableStateFlow(
        LegalNameState(
            typePickerState = LegalNameCallbacks.Empty(
                onChangeTypeClicked = ::onChangeTypeClicked,
                onDocumentTypeSelected = ::onDocumentTypeSelected,
                onSheetHidden = ::onSelectorDismissed
            ),
            openCameraCtaState = ButtonCtaState(
                onClick = ::onOpenCameraClicked
            ),
            continueCtaState = ButtonCtaState(
                onClick = ::onContinueClicked
            ),
            selectedImage = SelectedImage(
                onChangeClicked = ::onOpenCameraClicked
            )
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * With the default capacity, trySend delivers only while a collector is waiting to receive,
     * and otherwise the event is dropped without an error.
     */
    private val eventChannel = Channel<LegalNameUiState>()
    val events = eventChannel.receiveAsFlow()

    private fun onChangeTypeClicked() {
        mutableState.update { it.copy(isTypeSheetVisible = true) }
    }

    private fun onSelectorDismissed() {
        mutableState.update { it.copy(isTypeSheetVisible = false) }
    }

    private fun onOpenCameraClicked() {
        eventChannel.trySend(LegalNameIdle.INSTANCE)
    }

    fun onHelpClicked() {
        eventChannel.trySend(LegalNameUiState.Default.INSTANCE)
    }

    private fun onContinueClicked() {
        // A result is built only from a Populated picker with a non-null type, and it takes
        // whatever uri selectedImage holds at that moment.
        val resultEvent = with(mutableState.value) {
            when (val typePickerState = typePickerState) {
                is LegalNameCallbacks.Populated -> {
                    val type = typePickerState.type
                    type?.let {
                        val selectedDocument = SelectedDocument(
                            uri = selectedImage.uri,
                            type = it
                        )
                        BackWithResult(selectedDocument)
                    }
                }
                else -> null
            }
        }
        // A null result, whether from an Empty picker or a missing type, sends no event.
        resultEvent?.let { eventChannel.trySend(it) }
    }

    private fun onDocumentTypeSelected(type: DocumentType) {
        // The camera CTA is only offered while no image has been picked yet
        val showCamera = !state.value.selectedImage.isVisible
        // A fresh Populated picker is built with the same three callbacks, so changing the type
        // again reopens and closes the sheet as before.
        mutableState.update {
            it.copy(
                isTypeSheetVisible = false,
                typePickerState = LegalNameCallbacks.Populated(
                    type = type,
                    onChangeTypeClicked = ::onChangeTypeClicked,
                    onDocumentTypeSelected = ::onDocumentTypeSelected,
                    onSheetHidden = ::onSelectorDismissed
                ),
                openCameraCtaState = with(it.openCameraCtaState) {
                    copy(isShown = showCamera)
                }
            )
        }
    }


    fun onCameraReadyToOpen() {
        // If creating the file or its URI throws an IOException, the error is only logged and the
        // camera is never asked to open.
        viewModelScope.launch {
            try {
                val imageFile = fileUtils.createImageFile()
                val uri = fileUtils.getUriForFile(imageFile).toString()
                eventChannel.trySend(OpenCamera(uri))
            } catch (exception: IOException) {
                Logger.d(exception)
            }
        }
    }

    fun onImageChosen(uri: String?) {
        // A null uri sends no event, and send suspends inside the coroutine until a collector
        // receives the preview.
        uri?.let {
            viewModelScope.launch {
                eventChannel.send(ImagePreview(it))
            }
        }
    }

    fun onImageVerified(uri: String) {
        viewModelScope.launch {
            val parsedUri = Uri.parse(uri)
            // If no file name is found, it is stored as an empty string.
            val fileName = fileUtils.getFileNameFromUri(parsedUri).orEmpty()
            // Showing the image reveals Continue and hides the camera button, the opposite of what
            // onDocumentTypeSelected does when no image is visible.
            mutableState.update {
                it.copy(
                    selectedImage = with(it.selectedImage) {
                        copy(isVisible = true, fileName = fileName, uri = uri)
                    },
                    continueCtaState = with(it.continueCtaState) {
                        copy(isShown = true)
                    },
                    openCameraCtaState = with(it.openCameraCtaState) {
                        copy(isShown = false)
                    }
                )
            }
        }
    }

}
