/*
 * Builds a live list of navigation items from three streams: the logged-in flag, the config's
 * feature flags and whether the spend button was viewed. An emission from any one recomputes the
 * list. Logged-out users get an empty list; otherwise they get the default items plus an optional
 * Spend item, sorted by order and capped at five.
 */
package com.renterio.app.features.intro.domain.usecase

import com.renterio.app.features.intro.domain.model.NavigationItem
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ObserveNavigationItemsUseCase(
    private val configRepository: ConfigRepository,
    private val sharedPrefsRepository: SharedPrefsRepository
) {

    operator fun invoke(): Flow<List<NavigationItem>> {
        // combine emits nothing until every source has emitted once; a null config counts as no
        // flags.
        return combine(
            sharedPrefsRepository.observeBoolean("logged_in"),
            configRepository.observeConfig().map { config ->
                config?.featureFlags ?: emptyList()
            },
            sharedPrefsRepository.observeBoolean("spend_button_viewed")
        ) { isLoggedIn, features, isSpendViewed ->
            if (!isLoggedIn) {
                emptyList()
            } else {
                if (features.contains(Feature.APP_INFO_ARCH)) {
                    buildList {
                        addAll(NavigationItem.defaultList)
                        addSpendItem(this, features, isSpendViewed)
                    }
                } else {
                    buildList {
                        addAll(NavigationItem.defaultList)
                        addSpendItem(this, features, isSpendViewed)
                    }
                }
            }
        }.map { it.sortedBy { item -> item.order }.take(5) }
    }

    private fun addSpendItem(
        list: MutableList<NavigationItem>,
        features: List<Feature>,
        isSpendViewed: Boolean
    ) {
        // Example: with SPENDING_TAB on and the button not yet viewed, isNewFeature is true; once
        // it is viewed, it is false.
        val isSpendNew = features.contains(Feature.SPENDING_TAB) && !isSpendViewed
        // MANUAL_FUNDING_SOURCE hides the tab even when SPENDING_TAB is on.
        if (features.contains(Feature.SPENDING_TAB) && !features.contains(Feature.MANUAL_FUNDING_SOURCE)) {
            list.add(NavigationItem.Spend(isNewFeature = isSpendNew))
        }
    }
}
