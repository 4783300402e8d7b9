/*
 * A RequestEffect that carries the URI string of an image to preview.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

data class ImagePreview(val uri: String): RequestEffect
