/*
 * Koin factory that builds an AddBeneficiaryViewModel from two dependencies resolved by type in
 * the calling scope.
 */
package com.renterio.sipp.di

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.beneficiaries.AddBeneficiaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both lookups pass no qualifier and no parameters, so any unnamed IntArray definition fills the
 * first argument.
 */
internal val AddBeneficiaryViewModelFactory =
    { scope: Scope, _: ParametersHolder ->
        AddBeneficiaryViewModel(
            scope.get<IntArray>(null, null),
            scope
                .get<AnalyticsTracker>(null, null)
        ) as ViewModel
    }
