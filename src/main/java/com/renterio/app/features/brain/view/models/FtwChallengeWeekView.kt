/*
 * Immutable week row with month, year, pounds per week and day cells that may be null, empty by
 * default.
 */
package com.renterio.app.features.brain.view.models

data class FtwChallengeWeekView(
    val poundWeek: Boolean = false,
    val poundsPerWeek: Int,
    val month: String,
    val year: Int,
    val weekDays: List<FtwChallengeDayView?> = mutableListOf()
)
