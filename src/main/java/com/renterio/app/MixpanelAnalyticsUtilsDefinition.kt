/*
 * Koin definition that creates a MixpanelAnalyticsUtils on the Application from the scope,
 * ignoring its parameters holder. It needs an Android context registered at startup.
 */
package com.renterio.app

import com.renterio.analytics.utils.MixpanelAnalyticsUtils
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object MixpanelAnalyticsUtilsDefinition : Function2<Scope, DefinitionParameters, MixpanelAnalyticsUtils> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): MixpanelAnalyticsUtils =
        MixpanelAnalyticsUtils(
            applicationContext = p1.androidApplication()
        )
}
