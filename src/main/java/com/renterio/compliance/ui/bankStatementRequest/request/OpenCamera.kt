/*
 * A RequestEffect carrying the URI string where a camera capture is saved.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

data class OpenCamera(val uriToSave: String): RequestEffect
