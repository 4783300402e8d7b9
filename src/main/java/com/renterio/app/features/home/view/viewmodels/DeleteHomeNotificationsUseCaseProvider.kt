/*
 * Defers the lookup of a DeleteHomeNotificationsUseCase until it is invoked, so it can serve as a
 * no-argument factory over a Koin container.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.features.home.usecase.DeleteHomeNotificationsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeleteHomeNotificationsUseCaseProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<DeleteHomeNotificationsUseCase> {
  /**
   * Each call repeats the lookup in the root scope, ignoring any narrower scope, and passes the
   * stored qualifier and parameters through. Whether callers share one instance depends on the
   * Koin definition.
   */
  override fun invoke() =
    component.getKoin().scopeRegistry.rootScope.get<DeleteHomeNotificationsUseCase>(
    DeleteHomeNotificationsUseCase::class, qualifier, parameters)
}
