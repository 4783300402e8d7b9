/*
 * Immutable Nps data with an id, title, order and texts for the minimum and maximum scores.
 */
package com.renterio.home.domain.models

data class Nps(
    val id: String,
    val maxScoreDescription: String,
    val minScoreDescription: String,
    val order: Int,
    val title: String,
)
