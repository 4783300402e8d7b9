package com.renterio.app.features.brain.view.models

/**
 * Unlike OverdraftView and PayDayChoice, this is not Serializable.
 */
data class PausedDepositsView(
    /**
     * The date in iso 8601 format.
     */
    val iso8601: String,

    /**
     * The display formatted date
     */
    val date: String,

    val state: PausedDepositsStatus
)
