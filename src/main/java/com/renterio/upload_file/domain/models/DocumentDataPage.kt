/*
 * Identifies one page by an id and a side, both unchecked strings.
 */
package com.renterio.upload_file.domain.models

data class DocumentDataPage(
    val id: String,
    val side: String
)
