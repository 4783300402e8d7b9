/*
 * Defers the lookup of a SharedPrefsUseCase until it is invoked, so it can serve as a no-argument
 * factory over a Koin container.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedPrefsUseCaseProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<SharedPrefsUseCase> {
  /**
   * Each call repeats the root-scope lookup with the stored qualifier and parameters. Whether the
   * instance is shared or new follows the Koin definition.
   */
  override fun invoke() = component.getKoin().scopeRegistry.rootScope.get<SharedPrefsUseCase>(
    SharedPrefsUseCase::class, qualifier, parameters)
}
