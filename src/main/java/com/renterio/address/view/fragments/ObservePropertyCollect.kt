/*
 * Feeds a Boolean flow into ObservePropertyEnabledEmitter, which toggles the submit button.
 */
package com.renterio.address.view.fragments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ObservePropertyCollect(
    private val flow: Flow<Boolean>,
    private val fragment: RetrieveAddressFragment
) {
    suspend fun collect() {
        // distinctUntilChanged drops repeats, so true, true, false makes only two calls.
        flow.distinctUntilChanged().collect(
            ObservePropertyEnabledEmitter(fragment)
        )
    }
}
