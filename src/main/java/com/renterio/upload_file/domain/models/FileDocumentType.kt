/*
 * Five document kinds used by DocumentData; ordinals differ from FileType's.
 */
package com.renterio.upload_file.domain.models

enum class FileDocumentType {
    ADDRESS_PROOF,
    SIGNATURE,
    NAME_CHANGE_PROOF,
    AVATAR,
    BANK_STATEMENT
}
