/*
 * Each invoke fetches SplitterNavigation from the Koin scope of callbacks, casting the supplier's
 * result to ParametersHolder when Koin requests parameters. A supplier returning anything else
 * makes the lookup throw.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.ComponentCallbacks
import app.navigation.api.SplitterNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class SplitterInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any
) : () -> SplitterNavigation {

    override fun invoke(): SplitterNavigation {
        return callbacks.getKoinScope().get(SplitterNavigation::class, qualifier) { parameters() as ParametersHolder }
    }
}
