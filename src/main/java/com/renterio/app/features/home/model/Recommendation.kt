package com.renterio.app.features.home.model

import java.io.Serializable

/**
 * The recommendation an error bubble points at: its id (used as the notification id once shown)
 * and the kind of switch it opens.
 */
data class Recommendation(
    val id: String,
    val type: RecommendationType
) : Serializable
