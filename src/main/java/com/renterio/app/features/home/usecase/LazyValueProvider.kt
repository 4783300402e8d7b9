/*
 * Returns the lazily created value on each call, cast to TransactionsPagingSource when selector is
 * 0 and to PocketFeedPagingSource otherwise.
 */
package com.renterio.app.features.home.usecase

import com.renterio.app.features.home.repository.TransactionsPagingSource
import com.renterio.pockets.data.PocketFeedPagingSource

class LazyValueProvider(
    val delegate: Lazy<Any>,
    val selector: Int
) : () -> Any {
    override fun invoke(): Any = when (selector) {
        0 -> delegate.value as TransactionsPagingSource
        else -> delegate.value as PocketFeedPagingSource
    }
}
