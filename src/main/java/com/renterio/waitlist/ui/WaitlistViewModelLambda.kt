/*
 * Dispatches the view model's callbacks by index. Index 0 passes the loaded countries to
 * handleCountriesLoaded, 1 splits a waitlist result into success and failure callbacks, and 2 and
 * 3 post the matching state to signupState.
 */
package com.renterio.waitlist.ui

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.nationalities.domain.model.Country

/**
 * Callbacks of [WaitlistViewModel]: 0 handles the loaded countries, 1 handles the waitlist result,
 * 2 reports success and any other index reports failure.
 */
class WaitlistViewModelLambda(
    val viewModel: WaitlistViewModel,
    val index: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        with(viewModel) {
            when (index) {
                0 -> handleCountriesLoaded(viewModel, value as List<Country>)
                1 -> {
                    // The right side goes to a new index 2 callback and the left side to index 3.
                    // Success therefore posts NavigatePhoneSignup and failure posts NavigateBack,
                    // and the payload of either side is ignored.
                    val result = value as Either<Failure, Any?>
                    result.onRight(WaitlistViewModelLambda(viewModel, 2))
                    result.onLeft(WaitlistViewModelLambda(viewModel, 3))
                    Unit
                }
                2 -> {
                    signupState.postValue(WaitlistNavEvent.NavigatePhoneSignup)
                    Unit
                }
                else -> {
                    signupState.postValue(WaitlistNavEvent.NavigateBack)
                    Unit
                }
            }
        }
}
