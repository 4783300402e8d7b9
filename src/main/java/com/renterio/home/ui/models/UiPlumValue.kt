/*
 * Holds already formatted text and a trend for display, and long clicks do nothing by default.
 */
package com.renterio.home.ui.models

data class UiPlumValue(
    val greetings: String,
    val amount: String?,
    val trend: UiValueTrend,
    val subtitle: String,
    val emoji: String? = null,
    val onLongClick: () -> Unit = {},
)
