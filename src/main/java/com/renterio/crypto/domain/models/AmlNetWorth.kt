/*
 * Net worth brackets as AmlAnswer values, ordered lowest to highest.
 */
package com.renterio.crypto.domain.models

enum class AmlNetWorth: AmlAnswer {
    LESS_THAN_20K,
    FROM_20K_TO_50K,
    FROM_50K_TO_100K,
    FROM_100K_TO_250K,
    MORE_THAN_250K,
}
