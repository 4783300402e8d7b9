/*
 * Supplies the fragment's feed adapter, with taps going to the view model's Transaction handler,
 * and the Koin parameters for its view model.
 */
package com.renterio.pockets.ui.details.activityFeed

import com.renterio.pockets.ui.list.PocketType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal val PocketActivityFragment.feedAdapterFactory: () -> FeedAdapter
    get() = { FeedAdapter(viewModel::onMmfFeedItemClick) }

/**
 * Throws if the arguments are missing or pocket_type is absent.
 */
internal val PocketActivityFragment.viewModelParameters: () -> ParametersHolder
    get() = {
        parametersOf(
            requireArguments().getString("id"),
            requireArguments().getSerializable("pocket_type") as PocketType
        )
    }
