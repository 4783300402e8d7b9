/*
 * Lists the interest kinds that products and terms are tagged with.
 */
package com.renterio.app.features.savings.models

enum class InterestType {
    EASY_ACCESS_FREE,
    EASY_ACCESS_PREMIUM,
    NOTICE_PERIOD_35D,
    NOTICE_PERIOD_95D,
    NO_INTEREST;
}
