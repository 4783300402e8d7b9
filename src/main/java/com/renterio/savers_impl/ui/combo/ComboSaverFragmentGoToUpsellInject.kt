package com.renterio.savers_impl.ui.combo

import android.content.ComponentCallbacks
import navigation.UpsellNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the [UpsellNavigator] used to go to the upsell screen from the Koin scope of [callbacks]. */
class GoToUpsellInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> UpsellNavigator {
    /**
     * Resolves the navigator through the Koin scope of callbacks on every invoke, using the given
     * qualifier and parameters.
     */
    override fun invoke(): UpsellNavigator =
        callbacks.getKoinScope().get(UpsellNavigator::class, qualifier, parameters)
}
