/*
 * Holds a day, month and year as three separate integers.
 */
package com.renterio.app.features.brain.view.models

data class CurrentDateIntView(
    val dayInt: Int,
    val monthInt: Int,
    val yearInt: Int
)
