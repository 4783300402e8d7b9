/*
 * Models the data each compliance task can save as a closed set of variants, each reporting
 * through isDataValid whether its content passes its own check. The two file-backed variants also
 * implement UploadedFile. They expose document type, file type, MIME type and URI, and
 * withUploadId returns a copy carrying the upload ID.
 */
package com.renterio.compliance.domain.models.overview

import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import com.renterio.address.models.AddressResult
import com.renterio.upload_file.domain.models.FileDocumentType
import com.renterio.upload_file.domain.models.FileType
import app.compliance.data.UploadedFile

sealed class TaskSaveData {
    data class IxsafenDocuments(val documentIds: List<String>) : TaskSaveData() {
        /**
         * Any non-empty ID list passes, and the IDs themselves are not checked.
         */
        override fun isDataValid(): Boolean = documentIds.isNotEmpty()
    }

    data class ChangedLegalName(
        val document: SelectedDocument,
        val uploadId: String? = null
    ) : TaskSaveData(), UploadedFile {
        override val documentType: FileDocumentType get() = FileDocumentType.NAME_CHANGE_PROOF
        override val fileType: FileType get() = FileType.NAME_CHANGE_PROOF
        /**
         * The MIME type is fixed as JPEG here, whereas EditedAddress lets the caller set it.
         */
        override val mimeType: String get() = "image/jpeg"
        override val uri: String get() = document.uri
        /**
         * isNotBlank also rejects whitespace-only URIs such as " ".
         */
        override fun isDataValid(): Boolean = document.uri.isNotBlank()
        override fun withUploadId(uploadId: String): UploadedFile = copy(uploadId = uploadId)
    }

    data class EditedAddress(
        val newAddress: AddressResult? = null,
        val documentUri: String? = null,
        val uploadId: String? = null,
        override val mimeType: String = "image/jpeg"
    ) : TaskSaveData(), UploadedFile {
        override val documentType: FileDocumentType get() = FileDocumentType.ADDRESS_PROOF
        override val fileType: FileType get() = FileType.ADDRESS_PROOF
        /**
         * This is nullable because an address can be entered with no proof file, leaving no URI.
         */
        override val uri: String? get() = documentUri

        // Valid when a non-empty address was entered or a proof document was picked
        override fun isDataValid(): Boolean =
            (newAddress != null && !newAddress.isEmpty) || documentUri.isNotNullOrEmpty()

        override fun withUploadId(uploadId: String): UploadedFile = copy(uploadId = uploadId)
    }

    data class CorrectedLegalName(
        val newName: UserName
    ) : TaskSaveData() {
        /**
         * This always returns true, so even a UserName with two empty strings passes.
         */
        override fun isDataValid(): Boolean = true
    }

    abstract fun isDataValid(): Boolean
}
