/*
 * Wraps fragment.getViewModel for HomeViewModel in a () -> ViewModel function, so the view model
 * is resolved on invoke, not when this provider is built. The qualifier, the saved-state bundle
 * lambda and the parameters lambda may each be null and are forwarded as given, with owner
 * choosing the ViewModelOwner.
 */
package com.renterio.app.features.home.view.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.renterio.app.features.home.view.viewmodels.HomeViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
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
            HomeViewModel::class,
            parameters
        )
    }
}
