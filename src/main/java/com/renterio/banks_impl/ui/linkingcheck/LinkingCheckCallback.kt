/*
 * Two function objects that take a display name, logo and duration, and turn each call into a step
 * event on the view model's navigation channel: one reports a finished link, the other an error.
 */
package com.renterio.banks_impl.ui.linkingcheck

import com.renterio.banks.domain.models.ConsentedError

internal class LinkingCheckCallback(
    private val viewModel: LinkingCheckViewModel
) : (String, String, Int) -> Unit {
    override fun invoke(displayName: String, logo: String, defaultDuration: Int) {
        // The result of trySend is not checked, so a send that fails is dropped without notice.
        viewModel.navigationChannel.trySend(
            LinkingCheckEvent.Step.LinkingFinished(displayName, logo, defaultDuration)
        )
    }
}

internal class LinkingCheckErrorCallback(
    private val viewModel: LinkingCheckViewModel
) : (String, String, Int) -> Unit {
    // The duration is ignored; any failure is reported as a generic error.
    override fun invoke(displayName: String, logo: String, defaultDuration: Int) {
        viewModel.navigationChannel.trySend(
            LinkingCheckEvent.Step.Error(displayName, logo, ConsentedError.GENERIC)
        )
    }
}
