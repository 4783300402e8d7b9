/*
 * Receives the enabled features, publishes whether investments are among them, and then requests
 * the budget control status, saying whether budget control is enabled.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.config.models.Feature

internal class FeaturesCallback(private val viewModel: HomeViewModel) : (List<Feature>) -> Unit {
    override fun invoke(features: List<Feature>) {
        viewModel.hasInvestmentsLiveData.postValue(
            features.isNotEmpty() && features.contains(
                Feature.INVESTMENTS
            )
        )

        viewModel.getBudgetControlStatus(features.contains(Feature.BUDGET_CONTROL))
    }
}
