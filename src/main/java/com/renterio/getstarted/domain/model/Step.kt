/*
 * Holds one step's position, display text, completion state and optional redirect URL.
 */
package com.renterio.getstarted.domain.model

data class Step(
    val order: Int,
    val name: String,
    val title: String,
    val subtitle: String,
    val completed: Boolean,
    val redirectUrl: String?
)
