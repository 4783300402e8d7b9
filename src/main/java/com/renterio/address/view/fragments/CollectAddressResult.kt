package com.renterio.address.view.fragments

/**
 * Suspends for as long as the flow is being collected.
 */
internal suspend fun RetrieveAddressFragment.collectAddressResult(
    flow: lw.f_2<*>
) {
    // A fresh AddressResultCollector bound to this fragment receives every emitted value.
    lw.h_2.k(flow).collect(AddressResultCollector(this))
}
