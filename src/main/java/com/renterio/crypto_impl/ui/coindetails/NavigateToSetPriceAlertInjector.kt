/*
 * Supplies a PriceAlertNavigator on demand as a zero-argument function object. Each invoke looks
 * up the Koin scope of callbacks and asks it for the navigator, using the stored qualifier and
 * parameters. The lookup therefore runs at every call, not when the object is constructed.
 */
package com.renterio.crypto_impl.ui.coindetails

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import navigation.PriceAlertNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [PriceAlertNavigator] from the Koin scope of [callbacks].
 */
class NavigateToSetPriceAlertInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<PriceAlertNavigator>(0), () -> PriceAlertNavigator {

    override fun invoke(): PriceAlertNavigator =
        callbacks.getKoinScope().get(PriceAlertNavigator::class, qualifier, parameters)
}
