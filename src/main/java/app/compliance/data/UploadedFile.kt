/*
 * A file picked for upload: its file type, optional uri, document type and MIME type, plus a way
 * to attach an upload id.
 */
package app.compliance.data

import com.renterio.upload_file.domain.models.FileDocumentType
import com.renterio.upload_file.domain.models.FileType

interface UploadedFile {
    /**
     * Gives back an UploadedFile that carries the given upload id.
     */
    fun withUploadId(uploadId: String): UploadedFile

    val fileType: FileType

    val uri: String?

    val documentType: FileDocumentType

    val mimeType: String
}
