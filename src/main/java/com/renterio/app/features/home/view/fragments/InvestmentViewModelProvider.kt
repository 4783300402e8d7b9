/*
 * Resolves InvestmentViewModel through Koin only when invoked, returning it as a plain ViewModel.
 * The owner lambda yields the ViewModelOwner that scopes the instance; the qualifier, the state
 * Bundle lambda and the parameters lambda are optional and go to getViewModel together with the
 * class.
 */
package com.renterio.app.features.home.view.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.renterio.app.features.investments.view.viewmodel.InvestmentViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InvestmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            state,
            owner,
            InvestmentViewModel::class,
            parameters
        )
    }
}
