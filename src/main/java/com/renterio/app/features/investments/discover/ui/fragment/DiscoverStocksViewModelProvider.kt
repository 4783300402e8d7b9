/*
 * Creates or retrieves a DiscoverViewModel through Koin, kept in the view model store of the owner
 * that ownerProducer returns.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.renterio.app.features.investments.discover.ui.DiscoverViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition

class DiscoverStocksViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: (() -> Any),
  private val extrasProducer: (() -> CreationExtras?)?,
  private val parameters: ParametersDefinition?,
) : Function0<ViewModel> {
  /**
   * A result from ownerProducer that is not a ViewModelStoreOwner throws ClassCastException; the
   * extras are the fragment's defaults when extrasProducer is absent or returns null, and the null
   * key leaves keying to the default.
   */
  override fun invoke(): ViewModel = resolveViewModel(DiscoverViewModel::class, (ownerProducer() as ViewModelStoreOwner).viewModelStore, null, extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parameters)
}
