/*
 * Loads the view model's step from the repository and publishes its splashes as state. On success,
 * the splash contents are sorted with SplashOrderComparator, mapped to page items and emitted as
 * Content. On failure, Error is emitted.
 */
package com.renterio.getstarted.ui.getstartedsplash

import app.splash.SplashOrderComparator
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.getstarted.domain.model.SplashContent
import com.renterio.getstarted.ui.getstartedsplash.GetStartedSplashView.AssetType
import kotlinx.coroutines.flow.update

internal suspend fun GetStartedSplashViewModel.getStepSplashes() {
    val response = getStartedRepository.getStep(stepName)
    response.onRight { step ->
        val splashPages = step.splashContents
            .sortedWith(SplashOrderComparator<SplashContent>())
            .map { 
                // Type strings match case-sensitively, so "JSON" or "svg" maps to UNKNOWN.
                SplashPageItem(
                    assetUrl = it.assetUrl,
                    assetType = when (it.assetType) {
                        "vector" -> AssetType.VECTOR
                        "json" -> AssetType.JSON
                        "image" -> AssetType.IMAGE
                        else -> AssetType.UNKNOWN
                    },
                    title = it.title,
                    subtitle = it.subtitle,
                    cta = it.cta,
                    deeplink = it.deeplink
                )
            }
        // Emits the sorted list even when it is empty.
        mutableState.update { SplashState.Content(splashPages) }
    }
    // Error replaces whatever state was there before, including earlier Content.
    response.onLeft {
        mutableState.update { SplashState.Error }
    }
}
