/*
 * Same names as FileDocumentType, but SIGNATURE and ADDRESS_PROOF swap ordinals, so convert by
 * name.
 */
package com.renterio.upload_file.domain.models

enum class FileType {
    SIGNATURE,
    ADDRESS_PROOF,
    NAME_CHANGE_PROOF,
    AVATAR,
    BANK_STATEMENT
}
