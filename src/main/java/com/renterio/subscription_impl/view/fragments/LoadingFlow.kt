/*
 * A cold Boolean flow of the loading flag. Each call to collect starts a new upstream collection,
 * and equal flags in a row are emitted again, not merged.
 */
package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingFlow(
    private val upstream: Flow<SubscriptionsOptionsView.State>, ) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>, ) {
        upstream.collect(
            LoadingCollector(
                collector))
    }
}
