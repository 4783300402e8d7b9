/*
 * Effect carrying a file URI and its MIME type, plus a document type that defaults to empty.
 */
package com.renterio.compliance.ui.poAddress

internal data class BackWithResult(
    val fileUri: String,
    val documentType: String = "",
    val mimeType: String
) : DocumentRequirements.Effect
