/*
 * Enumerates the provider kinds that carousel entries and offers carry.
 */
package com.renterio.app.features.cashback.model

enum class CashbackProvider {
    USEBUTTON, DIRECT, UNKNOWN,
}
