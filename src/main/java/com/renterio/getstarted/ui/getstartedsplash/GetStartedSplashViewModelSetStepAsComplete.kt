/*
 * Marks the view model's step complete through the repository and ignores the result.
 */
package com.renterio.getstarted.ui.getstartedsplash

internal suspend fun GetStartedSplashViewModel.setStepAsComplete() {
    getStartedRepository.completeStep(stepName)
}
