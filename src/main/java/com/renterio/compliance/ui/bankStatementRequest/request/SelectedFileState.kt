/*
 * Holds a picked file's name, MIME type and URI, each with a default value.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

data class SelectedFileState(
    val fileName: String = "",
    val mimeType: String = "",
    val selectedFileUri: String = ""
)
