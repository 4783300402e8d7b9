/*
 * Resolves SplashUnlockViewModel through Koin each time it is invoked. It takes the store from the
 * owner producer, uses the supplied creation extras or else the fragment's defaults, and resolves
 * in the fragment's Koin scope with the given qualifier and parameters.
 */
package com.renterio.app.features.intro

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.renterio.app.features.intro.viewmodels.SplashUnlockViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SplashUnlockViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val vmStore = ownerProducer().viewModelStore
        // A null extras producer falls back to the fragment's defaultViewModelCreationExtras.
        val defaultArgs = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            SplashUnlockViewModel::class,
            vmStore,
            null,
            defaultArgs,
            qualifier,
            scope,
            parameters
        )
    }
}
