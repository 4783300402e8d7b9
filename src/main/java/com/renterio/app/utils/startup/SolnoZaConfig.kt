/*
 * Supplies the builder block that SDKInitializer passes to SolnoZaUI.init; it sets the payments
 * environment and the HTTP connection settings.
 */
package com.renterio.app.utils.startup

import com.solnoza.payments.core.domain.configuration.Environment
import com.solnoza.payments.core.domain.configuration.HttpConnectionConfiguration
import com.solnoza.payments.core.domain.configuration.HttpLoggingLevel
import com.solnoza.payments.ui.SolnoZaUI

/**
 * Passed to SolnoZaUI.init as the builder block. production true picks PRODUCTION, false picks
 * SANDBOX.
 */
class SolnoZaConfig(
    val production: Boolean,
) : (SolnoZaUI.Builder) -> Unit {
    override fun invoke(builder: SolnoZaUI.Builder) {
        builder.setEnvironment(
            if (production) {
                Environment.PRODUCTION
            } else {
                Environment.SANDBOX
            },
        )

        // Both environments receive the same HTTP configuration, with logging set to
        // HttpLoggingLevel.None.
        builder.setHttpConnection(
            HttpConnectionConfiguration(
                5_000L,
                HttpLoggingLevel.None,
            ),
        )
    }
}
