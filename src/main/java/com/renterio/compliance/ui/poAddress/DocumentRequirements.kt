/*
 * Holds the immutable UI state, callbacks and one-off effects for picking a document type and
 * uploading or replacing a file. State nests sub-states for the document-type list, bottom sheet,
 * chosen-file summary and call-to-action. Their lambdas default to no-ops, so a default State
 * builds without wiring. Effect models single events such as errors, help, camera capture or file
 * picking, kept apart from State.
 */
package com.renterio.compliance.ui.poAddress

import com.renterio.compliance.domain.models.address.DocumentTypeVariant
import com.renterio.upload_file.ui.FileFlowType
import java.time.LocalDate

object DocumentRequirements {

    data class State(
        val legalData: LegalData = LegalData(),
        val oldestEligibleMonth: LocalDate = LocalDate.now(),
        val bottomSheetState: BottomSheetState = BottomSheetState(),
        val callbacks: Callbacks = Callbacks(),
        val changeFileState: ChangeFileState = ChangeFileState(),
        val ctaState: CtaState = CtaState(),
        val documentTypeState: DocumentTypeState = DocumentTypeState(),
        val selectedDocumentType: DocumentTypeVariant? = null
    )

    data class DocumentTypeState(
        val documents: Documents = Documents(listOf()),
        val loading: Boolean = true,
        val onClicked: (DocumentTypeVariant) -> Unit = {}
    )

    data class Documents(
        val items: List<DocumentTypeVariant>
    )

    data class Callbacks(
        val onFileTypeSelected: (FileFlowType) -> Unit = {},
        val onSheetHidden: () -> Unit = {}
    )

    data class ChangeFileState(
        val isShown: Boolean = false,
        val fileName: String = "",
        val fileEmoji: String = "",
        val documentType: String = "",
        val mimeType: String = "",
        val onChangeDocumentClicked: () -> Unit = {},
        val selectedFileUri: String = ""
    )

    /**
     * Visibility and type are independent fields; nothing here keeps NONE hidden or a shown sheet
     * typed.
     */
    data class BottomSheetState(
        val isBottomSheetVisible: Boolean = false,
        val type: BottomSheetType = BottomSheetType.NONE
    )

    enum class BottomSheetType {
        DOCUMENT_TYPE,
        FILE_UPLOAD,
        NONE
    }

    data class CtaState(
        val onClick: () -> Unit = {},
        val type: CtaType = CtaType.UPLOAD
    )

    enum class CtaType {
        UPLOAD,
        CONTINUE
    }

    sealed interface Effect {
        data object ShowError : Effect
        data object ShowHelp : Effect
        data object TakePhoto : Effect
        data object SelectFile : Effect
    }
}
