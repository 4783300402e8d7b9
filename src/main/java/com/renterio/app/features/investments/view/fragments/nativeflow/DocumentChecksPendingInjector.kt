/*
 * Each invoke resolves DocumentChecksPendingNavigation from the Koin scope of callbacks, using the
 * given qualifier. The parameters come from the supplier, cast to ParametersHolder when Koin asks
 * for them.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.ComponentCallbacks
import app.navigation.api.DocumentChecksPendingNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class DocumentChecksPendingInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any
) : () -> DocumentChecksPendingNavigation {

    override fun invoke(): DocumentChecksPendingNavigation {
        // The supplier must return a ParametersHolder; any other result makes this lookup throw
        // ClassCastException.
        return callbacks.getKoinScope().get(DocumentChecksPendingNavigation::class, qualifier) { parameters() as ParametersHolder }
    }
}
