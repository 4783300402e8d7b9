/*
 * Builds an AddPensionViewModel from five values resolved by type from the calling scope, with no
 * qualifiers. If any definition is missing, Koin throws when the screen's model is created.
 */
package com.renterio.sipp.di

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.addedpensions.PensionView
import com.renterio.sipp.ui.onboarding.addpension.ScreenMode
import com.renterio.sipp.ui.onboarding.addpension.AddPensionViewModel
import org.koin.core.parameter.ParametersHolder
import pension.detail.PensionValidator
import org.koin.core.scope.Scope

/**
 * The PensionValidator lookup is served by the PensionValidatorFactory registered in sippModules.
 * The parameters holder is never read.
 */
internal val AddPensionViewModelFactory = { scope: Scope, _: ParametersHolder ->
    AddPensionViewModel(scope.get<ScreenMode>(null, null),
        scope.get<PensionView>(null, null),
        scope.get<Array<String>>(null, null),
        scope.get<PensionValidator>(null, null),
        scope.get<AnalyticsTracker>(null, null)) as ViewModel
}
