/*
 * Binds the raw status strings through @Json and converts each constant to a domain
 * CryptoOrderStatus.
 */
package com.renterio.crypto_impl.data.remote.raw.order.activity

import com.renterio.crypto.domain.models.CryptoOrderStatus
import com.squareup.moshi.Json

enum class CryptoOrderStatusRaw {

    @Json(name = "success")
    SUCCESS,

    @Json(name = "errored")
    ERROR,
    ;


    /**
     * The when has no else, so a new constant won't compile until it is mapped.
     */
    fun toCryptoOrderStatus(): CryptoOrderStatus = when (this) {
        SUCCESS -> CryptoOrderStatus.SUCCESSFUL
        ERROR -> CryptoOrderStatus.FAILED
    }
}
