/*
 * Defines the navigation entries, each with a fixed order value used for sorting; only Spend
 * carries data, a flag marking it as new.
 */
package com.renterio.app.features.intro.domain.model

private const val FIRST = 0
private const val THIRD = 2
private const val FOURTH = 3
private const val FIFTH = 4

sealed class NavigationItem(val order: Int) {
    data object Home: NavigationItem(FIRST)
    data object Save: NavigationItem(THIRD)
    data object Investments: NavigationItem(FOURTH)

    data class Spend(val isNewFeature: Boolean): NavigationItem(FIFTH)

    companion object {
        /**
         * A getter, so each read builds a fresh list; Spend is never included here.
         */
        val defaultList: List<NavigationItem>
            get() = listOf(
                Home,
                Save,
                Investments
            )
    }
}
