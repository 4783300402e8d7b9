/*
 * Builds a ChooseRelationshipViewModel from an IntArray and a BeneficiaryRelationshipTypeView,
 * resolved by type from the scope.
 */
package com.renterio.sipp.di

import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.beneficiaries.BeneficiaryRelationshipTypeView
import com.renterio.sipp.ui.onboarding.chooserelationship.ChooseRelationshipViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The upcast to ViewModel gives the lambda one return type. sippModules casts it back when
 * registering it.
 */
internal val ChooseRelationshipViewModelFactory = { scope: Scope, _: ParametersHolder ->
    ChooseRelationshipViewModel(scope.get<IntArray>(null, null),
        scope.get<BeneficiaryRelationshipTypeView>(null, null)) as ViewModel
}
