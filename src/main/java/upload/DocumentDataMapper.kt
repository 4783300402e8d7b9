package upload

import com.renterio.compliance.data.remote.raw.ComplianceDocumentMetadataRaw
import com.renterio.compliance.data.remote.raw.ComplianceDocumentPageRaw
import com.renterio.compliance.data.remote.raw.ComplianceDocumentRaw
import com.renterio.upload_file.domain.models.DocumentData
import com.renterio.upload_file.domain.models.DocumentDataPage

/**
 * Maps uploaded documents to the body of the compliance document calls: each page sends its
 * uploaded file id with its side, and the document type goes as its lowercased name.
 */
object DocumentDataMapper {

    fun toRaw(documentData: DocumentData): ComplianceDocumentRaw = ComplianceDocumentRaw(
        pages = toRawPages(documentData.pages),
        documentType = documentData.documentType.name.lowercase(),
    )

    fun toRawPages(pages: List<DocumentDataPage>): List<ComplianceDocumentPageRaw> = pages.map { page ->
        ComplianceDocumentPageRaw(
            file = page.id,
            metadata = ComplianceDocumentMetadataRaw(page.side),
        )
    }
}
