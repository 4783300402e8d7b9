/*
 * Describes one timeline step: its position number, texts and whether it is done.
 */
package com.renterio.subscription.domain.models.confirmation

data class TimelineEntry(
        val order: Int,
        val title: String,
        val subtitle: String,
        val isDone: Boolean
)
