/*
 * Builds a ViewModelProvider.Factory whose create passes the captured payment context, form data,
 * network and dispatcher into a new FormCoordinatorViewModel.
 */
package com.solnoza.payments.ui.screens.formflows

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solnoza.payments.core.network.Network
import com.solnoza.payments.ui.SolnoZaUI
import com.solnoza.payments.ui.models.PaymentContext

import app.coroutine2.U_2
import app.coroutine2.z_2

internal fun formCoordinatorViewModel(
    paymentContext: PaymentContext,
    formViewData: FormViewData,
    api: Network = SolnoZaUI.core.network,
    dispatcher: z_2 = U_2.b
): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        /**
         * modelClass is ignored and the result is cast unchecked, so callers must ask for
         * FormCoordinatorViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            FormCoordinatorViewModel(paymentContext, formViewData, api, dispatcher) as T
    }
}
