/*
 * Resolves a CryptoCoinDetailsViewModel through Koin into the ViewModelStore of the owner that
 * ownerProducer returns, so callers that share an owner get the same instance.
 */
package com.renterio.crypto_impl.ui.coindetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class NavGraphViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,

    private val parameters: (() -> Any?)?
) : () -> ViewModel {
    /**
     * The owner and extras are produced only when invoked, not at construction; without an
     * extrasProducer the fragment's default creation extras are used, and the class stays
     * CryptoCoinDetailsViewModel whatever the caller expects.
     */
    override fun invoke(): ViewModel =
        ownerProducer().run {
            resolveViewModel(
                CryptoCoinDetailsViewModel::class,
                viewModelStore,
                null,
                extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
                qualifier,
                fragment.getKoinScope(),
                parameters
            )
        }
}
