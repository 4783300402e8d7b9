/*
 * Names which pause preset is selected; the fragment lights the radio button of the matching row.
 */
package com.renterio.savers_impl.ui.automatic.pause_deposits

enum class PausedDepositsStatus {
    WEEKLY, BI_WEEKLY, MONTHLY, OTHER
}
