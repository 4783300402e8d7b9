/*
 * Turns a feature-list result into two outputs for the success screen: it writes
 * hasInstantDeposits into the view model's state, and it writes the buy decision into the caller's
 * BooleanRef. It runs synchronously, so the caller can read the ref as soon as invoke returns.
 */
package com.renterio.investments.onBoarding.ui.step.success

import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments.onBoarding.domain.model.step.LatestSolreRio
import kotlin.jvm.internal.Ref

class InitLoadCallback(
    private val viewModel: SuccessViewModel,
    private val canBuyStock: Ref.BooleanRef,
    private val latestSolreRio: LatestSolreRio
) : (Either<*, List<Feature>>) -> Unit {
    override fun invoke(useCase: Either<*, List<Feature>>) {
        useCase.apply {
            // The enabled features decide instant deposits and whether the stock can be bought
            onRight { featuresList ->
                with(viewModel.state) {
                    value = value?.copy(hasInstantDeposits = featuresList.contains(Feature.STOCK_INSTANT_DEPOSIT))
                }

                with(latestSolreRio) {
                    // For example, a null flag gives true, while a flag of STOCK_INSTANT_DEPOSIT
                    // gives true only if the list holds that feature.
                    canBuyStock.element = requiredFeatureFlag == null || featuresList.contains(requiredFeatureFlag)
                }
            }

            onLeft {
                with(viewModel.state) {
                    // If state.value is null, it stays null, because copy is never called.
                    value = value?.copy(hasInstantDeposits = false)
                }

                with(latestSolreRio) {
                    // On failure, buying is allowed only when the stock requires no feature flag.
                    canBuyStock.element = requiredFeatureFlag == null
                }
            }
        }
    }

}
