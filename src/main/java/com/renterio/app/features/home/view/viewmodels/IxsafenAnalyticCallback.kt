/*
 * Forwards each compliance analytics event string to the view model unchanged.
 */
package com.renterio.app.features.home.view.viewmodels

internal class IxsafenAnalyticCallback(private val viewModel: HomeViewModel) :
    (String) -> Unit {
    override fun invoke(analyticsEvent: String) {
        viewModel.onComplianceAnalyticEvent(analyticsEvent)
    }
}
