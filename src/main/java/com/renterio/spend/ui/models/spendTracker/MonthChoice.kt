/*
 * Picks between the current calendar month and the month before it.
 */
package com.renterio.spend.ui.models.spendTracker

enum class MonthChoice() {
    CURRENT,
    PREVIOUS
}
