package com.renterio.address.view.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun LifecycleOwner.observeAddressResult(
    state: Lifecycle.State,
    flow: lw.f_2<*>,
    fragment: RetrieveAddressFragment
) {
    // Collection restarts each time the lifecycle reaches state and is cancelled when it falls
    // below it.
    repeatOnLifecycle(state) {
        fragment.collectAddressResult(flow)
    }
}
