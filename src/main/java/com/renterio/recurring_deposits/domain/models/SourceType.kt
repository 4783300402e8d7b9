/*
 * Enum of three source types, whose ordinals follow the declaration order.
 */
package com.renterio.recurring_deposits.domain.models

enum class SourceType {
    FUNDING_SOURCE,
    PRIMARY,
    UNKNOWN
}
