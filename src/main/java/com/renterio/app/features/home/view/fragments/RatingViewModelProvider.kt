/*
 * Obtains RatingViewModel from Koin through fragment.getViewModel each time it is invoked,
 * returned as a general ViewModel. The ViewModelOwner comes from the owner lambda, while the
 * qualifier, state and parameters lambdas are nullable and forwarded without change, so resolution
 * waits until invoke rather than construction.
 */
package com.renterio.app.features.home.view.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.renterio.app.features.home.view.viewmodels.RatingViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RatingViewModelProvider(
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
            RatingViewModel::class,
            parameters
        )
    }
}
