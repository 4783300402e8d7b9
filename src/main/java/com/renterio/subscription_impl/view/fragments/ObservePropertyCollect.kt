/*
 * Collects a flow into the options fragment, skipping each value equal to the one just before it.
 */
package com.renterio.subscription_impl.view.fragments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun <T> Flow<T>.collect(context: SubscriptionsOptionsFragment) =
    distinctUntilChanged().collect(ObservePropertyCollector(context))
