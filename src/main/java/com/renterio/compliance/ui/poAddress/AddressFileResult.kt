/*
 * Holds a picked file's URI, document type and MIME type, serializable.
 */
package com.renterio.compliance.ui.poAddress

import java.io.Serializable

data class AddressFileResult(
    val uri: String,
    val documentType: String,
    val mimeType: String
) : Serializable
