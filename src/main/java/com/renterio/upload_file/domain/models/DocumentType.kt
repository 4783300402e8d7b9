/*
 * Two constants that mark a capture as either DOCUMENT or FACIAL.
 */
package com.renterio.upload_file.domain.models

enum class DocumentType {
    DOCUMENT,
    FACIAL
}
