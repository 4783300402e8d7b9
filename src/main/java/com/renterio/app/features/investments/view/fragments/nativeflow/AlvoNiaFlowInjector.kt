package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.ComponentCallbacks
import app.navigation.api.AlvoNiaFlowNavigation

/**
 * Factory used as a lazy initializer; every invoke looks up AlvoNiaFlowNavigation through
 * callbacks with these parameters and qualifier.
 */
internal class AlvoNiaFlowInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: zx.a_2?,
    private val parameters: () -> Any
) : () -> AlvoNiaFlowNavigation {

    override fun invoke(): AlvoNiaFlowNavigation {
        return gx.a_2.a(callbacks).a(parameters, AlvoNiaFlowNavigation::class, qualifier)
    }
}
