/*
 * Resolves a CardDestination from the Koin scope of the given component on every invocation, with
 * the optional qualifier and parameters.
 */
package com.renterio.home.ui.home

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import app.navigation.api.CardDestination
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeFragmentNavigateToCardInject(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {

    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): Any {
        // The result is typed Any and needs a cast; Koin throws when nothing matches.
        return componentCallbacks.getKoinScope().get(CardDestination::class, qualifier, parameters)
    }
}
