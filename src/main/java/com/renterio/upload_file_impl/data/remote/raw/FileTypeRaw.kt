/*
 * Maps each upload category to the snake_case string held in its fileType property.
 */
package com.renterio.upload_file_impl.data.remote.raw

enum class FileTypeRaw(val fileType: String) {
    ADDRESS_PROOF("address_proof"),
    SIGNATURE("signature"),
    NAME_CHANGE_PROOF("name_change_proof"),
    AVATAR("avatar"),
    BANK_STATEMENT("bank_statement"),
    ;
}
