/*
 * Holds the billing screen's view state: a plan name when there are no invoices, or an upcoming
 * invoice with past ones. It also defines a back-navigation effect.
 */
package com.renterio.subscription_impl.view.models

object BillingView {

    sealed class State {

        data class NoInvoicesState(
            val planName: String,
        ) : State()

        data class InvoicesState(
            val upcomingInvoice: InvoiceView,
            val pastInvoices: List<InvoiceView>,
        ) : State()
    }

    sealed class Effect {
        sealed class Navigation : Effect() {
            object GoBack : Navigation()
        }
    }
}
