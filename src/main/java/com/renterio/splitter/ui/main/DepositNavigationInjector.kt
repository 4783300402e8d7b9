/*
 * Resolves DepositNavigation from the Koin scope of the given component on each call, passing the
 * optional qualifier and parameter producer through.
 */
package com.renterio.splitter.ui.main

import android.content.ComponentCallbacks
import navigation.DepositNavigation
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class DepositNavigationInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> Any)?) : () -> Any {
    override fun invoke(): Any = callbacks.getKoinScope().get(DepositNavigation::class, qualifier, parameters)
}
