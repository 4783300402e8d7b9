/*
 * Routes each result from the linking overview flow to the view model. A Right value goes to the
 * success handler with the overview, and a Left value goes to the failure handler with its
 * throwable.
 */
package com.renterio.home.ui.home.linked_accounts

import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.FlowCollector

class LinkingOverviewCollector(
    private val viewModel: LinkedAccountsViewModel,
) : FlowCollector<Either<Throwable, CanLinkResult>> {
    override suspend fun emit(value: Either<Throwable, CanLinkResult>) {
        value.onRight { overview ->
            viewModel.onLinkingOverviewSuccess(overview)
        }
        value.onLeft {
            viewModel.onLinkingOverviewFailure(it)
        }
    }
}
