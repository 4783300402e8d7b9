package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.ComponentCallbacks
import app.navigation.api.ComplianceStore

/**
 * Factory used as a lazy initializer; every invoke looks up ComplianceStore through callbacks with
 * these parameters.
 */
internal class KycInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: zx.a_2?,
    private val parameters: () -> Any
) : () -> ComplianceStore {

    override fun invoke(): ComplianceStore {
        return gx.a_2.a(callbacks).a(parameters, ComplianceStore::class, qualifier)
    }
}
