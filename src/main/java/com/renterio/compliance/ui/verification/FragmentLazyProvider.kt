/*
 * Produces a value on demand from the object it holds, chosen by id: the fragment's navigation
 * arguments as Koin parameters, or a new MutableLiveData seeded with the view model's three
 * verification states.
 */
package com.renterio.compliance.ui.verification

import androidx.lifecycle.MutableLiveData
import org.koin.core.parameter.parametersOf

// id 0: parameters for the fragment's view model; otherwise the view model's initial state
class FragmentLazyProvider(private val vm: Any, private val id: Int) : (() -> Any) {
    override operator fun invoke(): Any = when (id) {
        0 -> {
            // The cast fails with ClassCastException unless vm matches the id.
            val vyaFragment = vm as VerifyYourAccountFragment
            parametersOf(vyaFragment.navArgs.value.usesNewApi, vyaFragment.navArgs.value.feature)
        }
        else -> {
            val accountViewModel = vm as VerifyYourAccountViewModel
            MutableLiveData(VerifyYourAccountState(accountViewModel.idVerify, accountViewModel.poAVerify, accountViewModel.idVideoVerify))
        }
    }
}
