/*
 * Closed set of image sources: inline Base64 text or a URI reference.
 */
package com.solnoza.payments.core.domain.payments

sealed class Image {
    data class Base64(val data: String) : Image() {
        companion object
    }

    data class Uri(val uri: String) : Image() {
        companion object
    }

    /**
     * Empty companions let extension functions be called on the type name.
     */
    companion object
}
