package com.renterio.user_overview.domain

import com.renterio.app.BuildConfig
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.getRightOrNull
import com.renterio.user_overview.domain.models.FeatureType
import com.renterio.user_overview.domain.models.toFeatureFlag

class UserOverviewFilter(
  private val configRepository: ConfigRepository
) {
  val ignoredFeatureTypes: List<FeatureType> by lazy {
    buildList {
      // Release builds hide both FIGURE_TECHNOLOGIES types, while debug builds hide nothing.
      if (!BuildConfig.DEBUG) {
        // This version's FeatureType has neither FIGURE_TECHNOLOGIES type, so nothing is hidden:
        // add(FeatureType.FIGURE_TECHNOLOGIES_DEBUG)
        // add(FeatureType.FIGURE_TECHNOLOGIES)
      }
    }
  }

  /**
   * Types listed here stay visible only while their feature flag is active.
   */
  private val featureTypes: List<FeatureType> by lazy {
    run {
      // This version's FeatureType has no EARNED_WAGE_ACCESS, so no type is flag-gated.
      listOf<FeatureType>(
          // EARNED_WAGE_ACCESS,
      )
    }
  }

  suspend fun getVisibleFeatureTypes() = FeatureType.entries
      .filter { it !in ignoredFeatureTypes }
      .let { filterOutByFeatureFlags(it) }

  suspend fun filterOutByFeatureFlags(featureList: List<FeatureType>): List<FeatureType> {
    // Feature flags are only fetched when the list contains a flag-gated feature type
    val shouldRemove = featureList.any { it in featureTypes }

    if (!shouldRemove) return featureList

    // If fetching flags fails, the set is empty, so every gated type is removed.
    val activeFeatureFlags = configRepository.fetchFeatures().getRightOrNull().orEmpty()

    var tempList = featureList

    featureTypes.forEach { featureFlag ->
      tempList = tempList.filter {
        // Ungated types always pass, and a gated type stays only if its flag is active.
        it != featureFlag || featureFlag.toFeatureFlag() in activeFeatureFlags
      }
    }

    return tempList
  }
}
