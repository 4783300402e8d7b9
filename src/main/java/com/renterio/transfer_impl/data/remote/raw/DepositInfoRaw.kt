/*
 * Wraps links, which defaults to a no-argument PaymentProviderInfoRaw().
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepositInfoRaw(

    val links: PaymentProviderInfoRaw = PaymentProviderInfoRaw()
)
