package com.renterio.splitter.ui.main

import android.content.ComponentCallbacks
import navigation.PocketCreatedSuccessNavigation

/**
 * Looks up PocketCreatedSuccessNavigation on each invoke, passing qualifier and parameters
 * straight through.
 */
class PocketCreatedSuccessNavigationInjector(private val callbacks: ComponentCallbacks, private val qualifier: zx.a_2?, private val parameters: (() -> Any)?) : () -> Any {
    override fun invoke(): Any = gx.a_2.a(callbacks).a(parameters, PocketCreatedSuccessNavigation::class, qualifier)
}
