/*
 * Names the two tabs the menu can show: savers and recurring orders.
 */
package com.renterio.brain.domain.models

enum class MenuTab {
    SAVERS,
    RECURRING_ORDERS
}
