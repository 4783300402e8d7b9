/*
 * Open base for a named split with an emoji and a percentage that can be changed after creation.
 */
package com.renterio.app.features.budgetcontrol.view.model

open class BaseSplitView(
    var percentage: Double,
    val name: String,
    val emoji: String
) {
}
