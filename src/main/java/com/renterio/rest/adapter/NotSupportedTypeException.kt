/*
 * Thrown when a key holds a value outside the supported labels; the message lists them.
 */
package com.renterio.rest.adapter

data class NotSupportedTypeException(
    private val labelKey: String,
    private val labelsSupported: List<String>,
    private val labelFound: String
) : IllegalArgumentException("Expected one of $labelsSupported for key '$labelKey' but found '$labelFound'")
