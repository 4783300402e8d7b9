/*
 * Small function objects that the legal step fragment can use as callbacks. Most read a link from
 * the view model's stepDetails.options.links and push an OpenBrowser effect through updateEffect,
 * one pushes Done, and two build Koin ParametersHolder values for injection. Each keeps only the
 * fragment and reads fragment.viewModel or fragment.args when invoked, not when constructed. So
 * each must be invoked only after the fragment's view model and arguments are available.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuff

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class OpenAlpacaDocsAction(
    private val fragment: LegalStuffFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.updateEffect(
            LegalStuffEvent.LegalStuffNavigation.OpenBrowser(url = viewModel.stepDetails.options.links.alpacaDocsLink)
        )
    }
}

internal class OpenOrderHandlingPolicyAction(
    private val fragment: LegalStuffFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.updateEffect(
            LegalStuffEvent.LegalStuffNavigation.OpenBrowser(url = viewModel.stepDetails.options.links.orderHandlingPolicy)
        )
    }
}

// Supplies the navigation arguments to the injected view model.
internal class LegalStuffViewModelParameters(
    private val fragment: LegalStuffFragment
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        // Passes onBoardingId first and stepDetails second, matching the order of the view model's
        // first two constructor parameters.
        return parametersOf(fragment.args.onBoardingId, fragment.args.stepDetails)
    }
}

internal class OpenPrivacyNoticeAction(
    private val fragment: LegalStuffFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.updateEffect(
            LegalStuffEvent.LegalStuffNavigation.OpenBrowser(url = viewModel.stepDetails.options.links.privacyNotice)
        )
    }
}

// Supplies the hosting activity as an injection parameter.
internal class ActivityParameters(
    private val fragment: LegalStuffFragment
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        // fragment.activity is nullable and is null while the fragment is detached; in that case
        // the holder carries a null value.
        return parametersOf(fragment.activity)
    }
}

internal class DoneAction(
    private val fragment: LegalStuffFragment
) : () -> Unit {

    override fun invoke() {
        // Unlike the browser actions, Done needs no link, so the step's options are never read
        // here.
        fragment.viewModel.updateEffect(LegalStuffEvent.LegalStuffNavigation.Done)
    }
}

internal class OpenRiskWarningAction(
    private val fragment: LegalStuffFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.updateEffect(
            LegalStuffEvent.LegalStuffNavigation.OpenBrowser(url = viewModel.stepDetails.options.links.riskWarning)
        )
    }
}

internal class OpenTermsAction(
    private val fragment: LegalStuffFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.updateEffect(
            LegalStuffEvent.LegalStuffNavigation.OpenBrowser(url = viewModel.stepDetails.options.links.tAndC)
        )
    }
}
