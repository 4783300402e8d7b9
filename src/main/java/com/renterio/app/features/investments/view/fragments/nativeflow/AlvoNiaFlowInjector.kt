package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.ComponentCallbacks
import app.navigation.api.AlvoNiaFlowNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

/**
 * Factory used as a lazy initializer; every invoke looks up AlvoNiaFlowNavigation through
 * callbacks with these parameters and qualifier.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class AlvoNiaFlowInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any
) : () -> AlvoNiaFlowNavigation {

    override fun invoke(): AlvoNiaFlowNavigation {
        return callbacks.getKoinScope().get(AlvoNiaFlowNavigation::class, qualifier) { parameters() as ParametersHolder }
    }
}
