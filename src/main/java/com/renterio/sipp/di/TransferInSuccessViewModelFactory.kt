/*
 * Creates a TransferInSuccessViewModel with no dependencies. sippModules casts the returned
 * ViewModel back to its concrete type.
 */
package com.renterio.sipp.di

import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.transferin.success.TransferInSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val TransferInSuccessViewModelFactory = { _: Scope, _: ParametersHolder ->
    TransferInSuccessViewModel() as ViewModel
}
