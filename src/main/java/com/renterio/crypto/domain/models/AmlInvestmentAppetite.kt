/*
 * Investment appetite brackets, ordered from lowest to highest by declaration.
 */
package com.renterio.crypto.domain.models

enum class AmlInvestmentAppetite: AmlAnswer {
    LESS_THAN_10K,
    FROM_10K_TO_30K,
    FROM_30K_TO_50K,
    FROM_50K_TO_100K,
    MORE_THAN_100K,
}
