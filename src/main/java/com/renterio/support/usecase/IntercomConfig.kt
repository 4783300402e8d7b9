/*
 * Holds the application with separate production and development API key and id pairs; Toggle
 * carries only an enabled flag.
 */
package com.renterio.support.usecase

import android.app.Application

internal class IntercomConfig(
    val application: Application,
    val apiKeyProd: String,
    val idProd: String,
    val apiKeyDev: String,
    val idDev: String,
) {
    class Toggle internal constructor(
        val enabled: Boolean,
    )
}
