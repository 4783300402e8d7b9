/*
 * Closed set of success-screen actions; GoHome is the only one.
 */
package com.renterio.compliance.ui.successUpload

sealed class SuccessUploadActions {
    data object GoHome : SuccessUploadActions()
}
