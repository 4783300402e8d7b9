/*
 * Result callback that ignores the key and bundle and asks the view model to save the step.
 */
package com.renterio.investments.onBoarding.ui.step.subscriptionUpsell

import android.os.Bundle

internal val SubscriptionUpsellFragment.fragmentResultListener
    get() = { _: String, _: Bundle ->
        viewModel.updateStep()
    }
