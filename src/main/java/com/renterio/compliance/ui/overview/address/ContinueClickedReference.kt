/*
 * Exposes AddressViewModel.onContinueClicked as a no-argument function value, calling it on each
 * invocation.
 */
package com.renterio.compliance.ui.overview.address

internal class ContinueClickedReference(private val receiver: AddressViewModel) : Function0<Unit> {
    override operator fun invoke() {
        receiver.onContinueClicked()
    }
}
