package com.renterio.splitter.ui.main

import android.content.ComponentCallbacks
import navigation.DepositNavigation

/**
 * Looks up DepositNavigation on each invoke, passing qualifier and parameters straight through.
 */
class DepositNavigationInjector(private val callbacks: ComponentCallbacks, private val qualifier: zx.a_2?, private val parameters: (() -> Any)?) : () -> Any {
    override fun invoke(): Any = gx.a_2.a(callbacks).a(parameters, DepositNavigation::class, qualifier)
}
