/*
 * Works as a function object with two modes chosen by n. Mode 0 takes an Either and, on its Right
 * side only, passes the value to a new mode-1 callback. Mode 1 turns BillingInformation into the
 * owner's billing screen state.
 */
package com.renterio.subscription_impl.view.viewmodel

import com.renterio.core.Either
import com.renterio.core.onRight
import com.renterio.subscription.domain.models.BillingInformation
import com.renterio.subscription_impl.view.models.BillingView
import com.renterio.subscription_impl.view.models.InvoiceView

internal class BillingCallback(
    private val owner: BillingViewModel,
    private val n: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (n) {
            0 -> {
                val useCase = o as Either<*, *>
                useCase.onRight(BillingCallback(owner, 1))
            }
            else -> {
                val billingInformation = o as BillingInformation
                val invoices = billingInformation.invoices
                // A null invoices field, not an empty list, selects NoInvoicesState, which shows
                // only the plan name. Otherwise the upcoming invoice and each old invoice are
                // mapped to views in their given order.
                owner.state.value =
                    if (invoices != null) BillingView.State.InvoicesState(
                        upcomingInvoice = InvoiceView.fromInvoice(invoices.upcomingInvoice),
                        pastInvoices = invoices.oldInvoices.map { invoice -> InvoiceView.fromInvoice(invoice) }
                    ) else BillingView.State.NoInvoicesState(billingInformation.planName)
            }
        }
    }
}
