package com.renterio.sipp.ui.onboarding.beneficiaries

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Supplies the view model's injection parameters from the navigation arguments
class BeneficiaryStateSupplier(private val fragment: AddBeneficiaryFragment) : () -> ParametersHolder {

    /**
     * Koin passes this single IntArray to the view model's constructor.
     */
    override operator fun invoke() =
        parametersOf(fragment.navArgs.relationships)

}
