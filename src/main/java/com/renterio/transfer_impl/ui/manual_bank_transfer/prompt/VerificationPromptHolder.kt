/*
 * It cannot be constructed outside the class and holds only an empty companion object.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.prompt

class VerificationPromptHolder private constructor() {
    companion object
}
