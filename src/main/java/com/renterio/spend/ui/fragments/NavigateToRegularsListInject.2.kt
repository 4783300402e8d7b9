package com.renterio.spend.ui.fragments

import navigation.Navigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NavigateToRegularsListInject(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : (() -> Any) {
    /**
     * Looks up the Navigator in the callbacks' Koin scope on every call; nothing is cached here.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get(Navigator::class, qualifier, parameters)
}
