/*
 * Starts disclaimer collection whenever owner reaches state and cancels it when owner falls below,
 * and this call suspends until owner's lifecycle is destroyed.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects distinct disclaimer values while [owner] is at least in [state].
 */
suspend fun FundInstrumentFragment.observeDisclaimer(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<FundInstrumentView.Disclaimer?>,
) = owner.repeatOnLifecycle(state) {
    // The label passes the fragment rather than the scope, and each restart collects anew, so the
    // first disclaimer after a restart is always rendered.
    flow.distinctUntilChanged().collect(DisclaimerCollector(this@observeDisclaimer))
}
