/*
 * Statements screen state: months grouped by year (null by default), a loading flag and the pocket
 * name.
 */
package com.renterio.pockets.ui.details.statements

import java.time.Month
import java.time.Year

data class PocketStatementsState(
    val statementsPerYear: Map<Year, List<Month>>? = null,
    val isLoading: Boolean = false,
    val pocketName: String = ""
)
