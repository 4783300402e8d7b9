/*
 * Adapts RetrieveAddressViewModel to a plain function callback: a Right address goes to
 * onAddressSelected, and a Left failure is ignored.
 */
package com.renterio.address.view.viewmodels

import com.renterio.address.models.AddressResult
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onRight

internal class RetrieveAddressViewModelCallback(
    private val owner: RetrieveAddressViewModel
) : Function1<Either<Failure, AddressResult>, Unit> {
    override fun invoke(p1: Either<Failure, AddressResult>) {
        p1.onRight(owner::onAddressSelected)
    }
}
