package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.ComponentCallbacks
import app.navigation.api.SplitterNavigation

/**
 * Factory used as a lazy initializer; every invoke looks up SplitterNavigation through callbacks
 * with these parameters.
 */
internal class SplitterInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: zx.a_2?,
    private val parameters: () -> Any
) : () -> SplitterNavigation {

    override fun invoke(): SplitterNavigation {
        return gx.a_2.a(callbacks).a(parameters, SplitterNavigation::class, qualifier)
    }
}
