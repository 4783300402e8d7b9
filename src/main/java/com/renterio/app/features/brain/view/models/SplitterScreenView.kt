/*
 * Immutable splitter snapshot whose defaults are 100 remaining percent and an empty split list.
 */
package com.renterio.app.features.brain.view.models

data class SplitterScreenView(
    val remainingPercent: Int = 100,
    val splitList: List<SplitView> = listOf()
)
