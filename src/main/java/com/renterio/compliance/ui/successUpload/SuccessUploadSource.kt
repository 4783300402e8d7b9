/*
 * Passed in as a navigation argument; only KYC turns on the fragment's analytics events.
 */
package com.renterio.compliance.ui.successUpload

enum class SuccessUploadSource {
    BANK_STATEMENT_REQUEST,
    KYC
}
