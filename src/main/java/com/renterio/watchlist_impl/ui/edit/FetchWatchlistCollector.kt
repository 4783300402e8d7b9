package com.renterio.watchlist_impl.ui.edit

import com.renterio.core.Either
import com.renterio.core.onRight
import com.renterio.onboarding.ui.enablebiometrics.MultiCaseFunction1
import kotlinx.coroutines.flow.FlowCollector

/**
 * Values must be Either; Left is ignored and only Right reaches the view model.
 */
class FetchWatchlistCollector<T>(private val viewModel: WatchlistEditViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as Either<*, *>).onRight(MultiCaseFunction1(viewModel, 19))
    }
}
