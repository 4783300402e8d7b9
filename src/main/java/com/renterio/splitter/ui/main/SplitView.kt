/*
 * One split row: its target, display fields and percentage.
 */
package com.renterio.splitter.ui.main

data class SplitView(
    val destination: String,
    var percentage: Int,
    val id: String,
    val targetType: SplitTargetType,
    val targetId: String,
    val name: String,
    val emoji: String,
    val colour: String,
    val isPrimary: Boolean = false,
    var plusEnabled: Boolean = true,
    var minusEnabled: Boolean = true,
    val interestRate: Double = 0.0,
    val logoUrl: String,
) {
    companion object
}
