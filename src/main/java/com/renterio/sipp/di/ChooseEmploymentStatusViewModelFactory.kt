/*
 * Builds a ChooseEmploymentStatusViewModel from an IntArray and an EmploymentTypeView, both looked
 * up by type in the scope with no qualifier.
 */
package com.renterio.sipp.di

import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.aboutyou.EmploymentTypeView
import com.renterio.sipp.ui.onboarding.chooseemploymentstatus.ChooseEmploymentStatusViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returned as a plain ViewModel. sippModules casts it back to ChooseEmploymentStatusViewModel.
 */
internal val ChooseEmploymentStatusViewModelFactory = { scope: Scope, _: ParametersHolder ->
    ChooseEmploymentStatusViewModel(scope.get<IntArray>(null, null),
        scope.get<EmploymentTypeView>(null, null)) as ViewModel
}
