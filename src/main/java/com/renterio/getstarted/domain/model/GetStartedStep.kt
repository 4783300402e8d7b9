/*
 * Holds one step's splash contents, each a SplashContent entry.
 */
package com.renterio.getstarted.domain.model

data class GetStartedStep(
    val splashContents: List<SplashContent>,
)
