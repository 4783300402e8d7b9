/*
 * Domain values for a get-started entry: title, subtitle, progress and order.
 */
package com.renterio.home.domain.models

data class GetStarted(
    val order: Int,
    val progress: Float,
    val subtitle: String,
    val title: String,
)
