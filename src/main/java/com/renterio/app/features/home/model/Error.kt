/*
 * Names seven error kinds, from link and mandate problems to the catch-all ERROR.
 */
package com.renterio.app.features.home.model

enum class Error {
    LINK_ERROR,
    LINK_EXPIRING,
    FUNDING_SOURCE_NOT_EXISTS,
    MANDATE_ERROR,
    SWITCH_RECOMMENDATION,
    BANK_NOT_SUPPORTED,
    ERROR
}
