/*
 * Holds a transfer's id and its settlement date estimate, which is kept as a string.
 */
package com.renterio.app.features.investments.models

data class TransferResponse(val settlementDateEstimate: String, val id: String)
