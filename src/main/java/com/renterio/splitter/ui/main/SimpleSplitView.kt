/*
 * Immutable display model holding one split's share and its visual appearance.
 */
package com.renterio.splitter.ui.main

data class SimpleSplitView(
    val percentage: Int,
    val name: String,
    val emoji: String,
    val targetType: SplitTargetType,
    val logoUrl: String,
    val colour: String
)
