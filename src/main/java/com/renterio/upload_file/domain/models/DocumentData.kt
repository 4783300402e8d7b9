/*
 * Pairs one FileDocumentType with an ordered list of DocumentDataPage entries.
 */
package com.renterio.upload_file.domain.models

data class DocumentData(
    val documentType: FileDocumentType,
    val pages: List<DocumentDataPage>
)
