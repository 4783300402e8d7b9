/*
 * Builds a LegalStuffViewModel from a String, a SippLegalStuffStep and an AnalyticsTracker, each
 * resolved by type from the scope.
 */
package com.renterio.sipp.di

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.sipp.domain.models.SippLegalStuffStep
import com.renterio.sipp.ui.onboarding.legalstuff.LegalStuffViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * No qualifiers are used, so the String is whatever unnamed String definition the scope holds.
 */
internal val LegalStuffViewModelFactory = { scope: Scope, _: ParametersHolder ->
    LegalStuffViewModel(scope.get<String>(null, null),
        scope.get<SippLegalStuffStep>(null, null),
        scope.get<AnalyticsTracker>(null, null)) as ViewModel
}
