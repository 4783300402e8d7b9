/*
 * Net income brackets as AmlAnswer values, ordered lowest to highest.
 */
package com.renterio.crypto.domain.models

enum class AmlNetIncome: AmlAnswer {
    LESS_THAN_1K,
    FROM_1K_TO_2K,
    FROM_2K_TO_5K,
    FROM_5K_TO_10K,
    MORE_THAN_10K,
}
