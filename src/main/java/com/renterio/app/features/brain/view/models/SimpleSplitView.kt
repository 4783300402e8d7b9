/*
 * Holds one split's percentage, display name, emoji and target type.
 */
package com.renterio.app.features.brain.view.models

data class SimpleSplitView(
    val percentage: Int,
    val name: String,
    val emoji: String,
    val targetType: SplitTargetType
)
