/*
 * Starts the explainer by delegating entirely to fetchExplainerData.
 */
package com.renterio.funds.onboarding.ui.explainer

internal suspend fun BriteRenExplainerViewModel.initializeExplainer() {
    fetchExplainerData()
}
