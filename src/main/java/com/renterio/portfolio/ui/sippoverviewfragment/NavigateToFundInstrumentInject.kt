package com.renterio.portfolio.ui.sippoverviewfragment

import android.content.ComponentCallbacks
import navigation.ClassReferenceFactory
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the dependency from the Koin scope of the given component. */
class NavigateToFundInstrumentInject(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ClassReferenceFactory {
    /**
     * The factory is resolved from the component's Koin scope on every call. Koin throws if there
     * is no matching definition.
     */
    override fun invoke(): ClassReferenceFactory =
        thisInject.getKoinScope().get(ClassReferenceFactory::class, qualifier, parameters)
}
