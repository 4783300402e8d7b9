/*
 * Loads the user's subscription details once, when the view model is created, and publishes them
 * to three LiveData streams for a billing screen. The init block starts the use case in
 * viewModelScope. On success only the first subscription is used: its product, a next-invoice
 * entry built from the product's label, the next billing date and the price, and its list of past
 * invoices are each posted. Failures are not handled, so the streams stay without a value.
 */
package com.renterio.app.features.subscription.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.subscription.models.Invoice
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.models.Subscription
import com.renterio.app.features.subscription.usecase.GetSubscriptionDetailsUseCase
import com.renterio.app.features.subscription.view.models.InvoiceView
import com.renterio.core.onSuccess

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BillingViewModel : ViewModel(), KoinComponent {

    val productLiveData = MutableLiveData<Product>()
    val nextInvoiceLiveData = MutableLiveData<InvoiceView>()
    val invoicesLiveData = MutableLiveData<List<InvoiceView>>()

    private val subscriptionDetailsUseCase: GetSubscriptionDetailsUseCase by inject()

    init {
        getSubscriptions()
    }

    private fun getSubscriptions() {
        subscriptionDetailsUseCase.invoke(viewModelScope) { useCase ->
            useCase.onSuccess(::handleSuccess)
        }
    }

    private fun handleSuccess(subscriptions: List<Subscription>) {
        // An empty list posts nothing. A subscription with a null product posts only its invoices,
        // because both the product and the next-invoice entry need the product.
        if (subscriptions.isNotEmpty()) {
            subscriptions.firstOrNull()?.let {
                it.product?.let { product ->
                    showProduct(product)
                    showNextInvoice(it, product)
                }
                showInvoices(it.invoices)
            }
        }
    }

    private fun showInvoices(invoices: List<Invoice>) {
        invoicesLiveData.postValue(
            invoices.map {
                // Each invoice is converted in the order given, so the posted list keeps the
                // subscription's invoice order.
                InvoiceView.fromInvoice(it)
            }
        )
    }

    private fun showProduct(product: Product) = productLiveData.postValue(product)
    private fun showNextInvoice(subscription: Subscription, product: Product) {
        nextInvoiceLiveData.postValue(
            InvoiceView(
                product.labelId,
                subscription.nextBillingDate,
                subscription.price
            )
        )
    }

}
