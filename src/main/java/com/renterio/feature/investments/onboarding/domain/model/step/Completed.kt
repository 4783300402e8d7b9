/*
 * Onboarding step value that carries only the account type it applies to.
 */
package com.renterio.feature.investments.onboarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType

data class Completed(val accountType: OnBoardingAccountType): OnBoardingStep
