/*
 * Icon choices used by Promo.icon, with UNKNOWN as one of the five values.
 */
package com.renterio.home.domain.models

enum class PromoIcon {
    ERROR,
    PENDING,
    VERIFY,
    WARNING,
    UNKNOWN,
}
