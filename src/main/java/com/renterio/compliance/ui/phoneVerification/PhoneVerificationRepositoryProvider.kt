/*
 * Supplies a ChatLauncher on demand: each call asks the Koin scope of the given component for one
 * and passes the optional qualifier and parameters through unchanged.
 */
package com.renterio.compliance.ui.phoneVerification

import android.content.ComponentCallbacks
import chat.ChatLauncher
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [ChatLauncher] from the Koin scope of [callbacks].
 */
class PhoneVerificationRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ChatLauncher {
    override fun invoke(): ChatLauncher =
        callbacks.getKoinScope().get(ChatLauncher::class, qualifier, parameters)
}
