package com.renterio.card.ui.fragments

import android.os.Bundle
import com.renterio.address.models.AddressResult

// resultType 0 handles the card terms result; any other value handles the retrieved address
internal class DeliveryAddressResultListener(
    private val fragment: DeliveryAddressFragment,
    private val resultType: Int,
) : (String, Bundle) -> Unit {
    /**
     * The key is ignored. An absent terms flag reads as false, and a missing or non-AddressResult
     * address sets null.
     */
    override fun invoke(key: String, bundle: Bundle) {
        when (resultType) {
            0 -> fragment.viewModel.cardTermsAccepted = bundle.getBoolean("key_card_terms_accepted", false)
            else -> fragment.address = bundle.getSerializable("key_retrieved_address") as? AddressResult
        }
    }
}
