/*
 * Pairs an integer progress with a string value for a timer display.
 */
package com.renterio.app.features.banks.view.models

data class TimerView(
    val progress: Int,
    val value: String
)
