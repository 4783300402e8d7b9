/*
 * Enumerates the cashback plan levels that carousel entries and offers carry.
 */
package com.renterio.app.features.cashback.model

enum class CashbackPlan {
    PRO, BASIC, PLUS, UNKNOWN,
}
