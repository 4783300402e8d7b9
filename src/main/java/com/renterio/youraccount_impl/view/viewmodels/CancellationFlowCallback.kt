/*
 * Filters and publishes the cancellation flow's page list to the view model by chaining instances
 * of itself. A mode 0 instance unpacks an Either and passes the Right value to a mode 1 instance
 * and the Left value to a mode 2 instance. Both of those then write the shared list to
 * viewModel.pages.
 */
package com.renterio.youraccount_impl.view.viewmodels

import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.vrp_impl.ui.manage.edit.ManageLambdaDispatcher

/**
 * Callback shared by the cancellation flow. [mode] 0 handles the feature lookup result,
 * 1 drops the pages of unavailable features, any other value publishes all pages.
 */
class CancellationFlowCallback internal constructor(
    private val list : MutableList<Any?>,
    private val viewModel : CancellationFlowViewModel,
    private val mode : Int
) : Function1<Any?, Unit> {

    /**
     * Defaults to mode 2, so the list is published unfiltered, as happens on a Left result.
     */
    internal constructor(viewModel : CancellationFlowViewModel, list : MutableList<Any?>) : this(list, viewModel, 2)

    override fun invoke(v: Any?) {
        when (mode) {
            0 -> {
                val result = v as Either<*, *>
                result.onRight(CancellationFlowCallback(list, viewModel, 1))
                result.onLeft(CancellationFlowCallback(viewModel, list))
            }
            1 -> {
                val featuresList = v as List<*>
                // Pages are removed from the shared list in place before that same list is
                // published.
                if (!featuresList.contains(Feature.INVESTMENTS)) {
                    list.removeAll(ManageLambdaDispatcher(20))
                    list.removeAll(ManageLambdaDispatcher(21))
                }
                if (!featuresList.contains(Feature.GOALS)) {
                    list.removeAll(ManageLambdaDispatcher(19))
                }
                viewModel.pages.value = list
            }
            else -> {
                viewModel.pages.value = list
            }
        }
    }
}
