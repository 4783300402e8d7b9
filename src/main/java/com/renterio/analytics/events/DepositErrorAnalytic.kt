/*
 * Flattens a failed deposit's details into a string map of analytic properties, keyed by the
 * shared property constants.
 */
package com.renterio.analytics.events

data class DepositErrorAnalytic(
    val idempotencyKey: String,
    val status: Int? = null,
    val code: String? = null,
    val message: String? = null,
    val trace: String? = null
) {
    /**
     * Null fields are omitted rather than sent empty; status 409 becomes "409" and a 250-character
     * trace is cut to its first 100.
     */
    fun toAnalyticProperties(): Map<String, String> =
        buildMap {
            put(PROPERTY_IDEMPOTENCY_KEY, idempotencyKey)
            status?.let { put(PROPERTY_STATUS, it.toString()) }
            code?.let { put(PROPERTY_CODE, it) }
            message?.let { put(PROPERTY_MESSAGE, it) }
            trace?.let { put(PROPERTY_TRACE, it.take(MAX_NUMBER_OF_CHARACTERS)) }
        }
}
