/*
 * Writes each Boolean it receives straight to the submit button's enabled state, with no filtering
 * of its own.
 */
package com.renterio.address.view.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class ObservePropertyEnabledEmitter(
    private val fragment: RetrieveAddressFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        with(fragment.binding) {
            submitButton.isEnabled = value
        }
    }
}
