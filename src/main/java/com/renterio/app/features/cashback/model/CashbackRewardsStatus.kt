/*
 * Lists every state a cashback reward can have, including UNKNOWN.
 */
package com.renterio.app.features.cashback.model

enum class CashbackRewardsStatus {
    PENDING, DECLINED, VALIDATED, PAID, UNKNOWN
}
