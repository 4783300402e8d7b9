/*
 * Quote parameters, each with its reported string, e.g. METER gives "meter_type".
 */
package com.renterio.analytics.events

enum class QuoteParameterType(val value: String) {
    ADDRESS("address"),
    FUEL("fuel"),
    METER("meter_type"),
    TIME("time_with_current_supplier")
}
