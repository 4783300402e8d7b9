/*
 * Fetches the MMF investment product on a banner tap, logging any failure, and on success hands
 * the product on for setup navigation.
 */
package com.renterio.pockets.ui.details

import androidx.lifecycle.viewModelScope
import com.renterio.core.onLeft
import com.renterio.core.onSuccessSuspended
import kotlinx.coroutines.launch
import timber.log.Timber

fun PocketViewModel.onMmfSolsaTiaBannerClick() {
    viewModelScope.launch {
        mmfProductRepository.fetchSolsaTiaProduct()
            .onLeft { failure -> Timber.e("Could not get MMF investment product: %s", failure) }
            .onSuccessSuspended { product -> onSolsaTiaSuccess(product) }
    }
}
