/*
 * Feeds the state flow into a TitleCollector for the fragment, suspending until the flow completes
 * or is cancelled.
 */
package com.renterio.address.view.fragments

import com.renterio.address.view.models.RetrieveAddressView
import kotlinx.coroutines.flow.Flow

internal class TitleCollectionBlock(
    private val flow: Flow<RetrieveAddressView.State?>,
    private val fragment: RetrieveAddressFragment
) {

    suspend fun run(): Unit = flow.collect(TitleCollector(fragment))

}
