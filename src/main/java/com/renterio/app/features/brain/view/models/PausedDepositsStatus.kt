/*
 * Lists the states a PausedDepositsView can carry: three schedules plus OTHER.
 */
package com.renterio.app.features.brain.view.models

enum class PausedDepositsStatus {
    WEEKLY, BI_WEEKLY, MONTHLY, OTHER
}
