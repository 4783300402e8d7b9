/*
 * Renders titles only while the owner's lifecycle is at least the given state; repeatOnLifecycle
 * restarts collection on each entry, cancels it on exit, and suspends until destruction.
 */
package com.renterio.address.view.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.address.view.models.RetrieveAddressView
import kotlinx.coroutines.flow.Flow

internal class TitleObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<RetrieveAddressView.State?>,
    private val fragment: RetrieveAddressFragment
) {

    suspend fun observe(): Unit = owner.repeatOnLifecycle(state) { TitleCollectionBlock(flow, fragment).run() }

}
