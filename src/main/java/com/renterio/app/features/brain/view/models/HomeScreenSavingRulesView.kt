/*
 * Immutable pair of the saving-rule count and whether the splitter is enabled.
 */
package com.renterio.app.features.brain.view.models

data class HomeScreenSavingRulesView(
    val rulesCount: Int,
    val splitterEnabled: Boolean
)
