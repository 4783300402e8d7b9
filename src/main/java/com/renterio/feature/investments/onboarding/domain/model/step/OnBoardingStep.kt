/*
 * Common marker type for onboarding steps, extending Serializable for Java serialization.
 */
package com.renterio.feature.investments.onboarding.domain.model.step

import java.io.Serializable

interface OnBoardingStep: Serializable
