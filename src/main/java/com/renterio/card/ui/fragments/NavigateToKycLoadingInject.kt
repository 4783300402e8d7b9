/*
 * Resolves a MailAuthorizationStore from the Koin container of the given component callbacks,
 * applying the optional qualifier and parameters, and defers the lookup until each invocation.
 */
package com.renterio.card.ui.fragments

import android.content.ComponentCallbacks
import app.navigation.api.MailAuthorizationStore
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NavigateToKycLoadingInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<MailAuthorizationStore> {
    override fun invoke(): MailAuthorizationStore {
        return callbacks.getKoin().get<MailAuthorizationStore>(qualifier, parameters)
    }
}
