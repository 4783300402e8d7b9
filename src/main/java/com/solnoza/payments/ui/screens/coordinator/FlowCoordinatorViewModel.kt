/*
 * Builds a ViewModelProvider factory that creates FlowCoordinatorViewModel for one payment
 * context. By default it uses SolnoZaUI.core's network and store and U_2.b as the dispatcher.
 */
package com.solnoza.payments.ui.screens.coordinator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solnoza.payments.core.network.Network
import com.solnoza.payments.core.store.Store
import com.solnoza.payments.ui.SolnoZaUI
import com.solnoza.payments.ui.models.PaymentContext
import app.coroutine2.U_2
import app.coroutine2.z_2

/**
 * The defaults are read from SolnoZaUI.core when this factory is created.
 */
internal fun flowCoordinatorViewModel(
    paymentContext: PaymentContext,
    api: Network = SolnoZaUI.core.network,
    store: Store = SolnoZaUI.core.store,
    dispatcher: z_2 = U_2.b
): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    // create ignores modelClass and always builds FlowCoordinatorViewModel with the captured
    // arguments, so request only that type.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FlowCoordinatorViewModel(paymentContext, api, store, dispatcher) as T
}
