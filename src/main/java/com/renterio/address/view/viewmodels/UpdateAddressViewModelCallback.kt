/*
 * Adapts UpdateAddressViewModel to a plain function callback: a Left failure goes to
 * handleAddressFailure, a Right address to handleResult.
 */
package com.renterio.address.view.viewmodels

import com.renterio.address.models.AddressResult
import com.renterio.core.Either
import com.renterio.core.Failure

internal class UpdateAddressViewModelCallback(
    private val owner: UpdateAddressViewModel
) : Function1<Either<Failure, AddressResult>, Unit> {
    override fun invoke(p1: Either<Failure, AddressResult>) {
        p1.fold(
            fnL = owner::handleAddressFailure,
            fnR = owner::handleResult
        )
    }
}
