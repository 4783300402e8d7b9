/*
 * Each invoke resolves ComplianceStore from the Koin scope of callbacks. EffectCollector uses it
 * as the lazy KYC navigation target, with parameters false and KycFeatureType.INVESTMENT, cast to
 * ParametersHolder.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.ComponentCallbacks
import app.navigation.api.ComplianceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class KycInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any
) : () -> ComplianceStore {

    override fun invoke(): ComplianceStore {
        return callbacks.getKoinScope().get(ComplianceStore::class, qualifier) { parameters() as ParametersHolder }
    }
}
