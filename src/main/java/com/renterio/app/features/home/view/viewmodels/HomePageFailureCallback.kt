/*
 * Logs a home page load failure only when it is a FlowError, sending a fixed event name and the
 * exception's message; every other kind of failure is dropped without a log.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.logging.logs.PostLogUseCase
import com.renterio.core.Failure

internal class HomePageFailureCallback(private val viewModel: HomeViewModel) :
    (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        if (failure is Failure.FlowError) {
            viewModel.postLogUseCase(
                PostLogUseCase.Params(
                    eventName = "home_page_use_case_failed",
                    eventMessage = failure.exception.message
                )
            )
        }
    }
}
