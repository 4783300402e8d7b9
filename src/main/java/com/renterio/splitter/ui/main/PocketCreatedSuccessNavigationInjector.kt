/*
 * Resolves PocketCreatedSuccessNavigation from the Koin scope of the given component on each call,
 * forwarding the optional qualifier and parameter producer.
 */
package com.renterio.splitter.ui.main

import android.content.ComponentCallbacks
import navigation.PocketCreatedSuccessNavigation
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class PocketCreatedSuccessNavigationInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> Any)?) : () -> Any {
    override fun invoke(): Any = callbacks.getKoinScope().get(PocketCreatedSuccessNavigation::class, qualifier, parameters)
}
