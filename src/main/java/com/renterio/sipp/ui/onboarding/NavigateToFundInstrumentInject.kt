/*
 * Resolves a ClassReferenceFactory from the Koin scope of the given ComponentCallbacks, using the
 * optional qualifier and parameters. Each invoke repeats the lookup, and its () -> Any type suits
 * a lazy initializer.
 */
package com.renterio.sipp.ui.onboarding

import android.content.ComponentCallbacks
import navigation.ClassReferenceFactory
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NavigateToFundInstrumentInject(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> Any {
  override operator fun invoke(): Any =
    callbacks.getKoinScope().get<ClassReferenceFactory>(qualifier, parameters)
}
