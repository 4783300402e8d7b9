/*
 * For each emitted HeaderData, loads the coin icon from its logo URL and sets the name text,
 * overwriting earlier values.
 */
package com.renterio.crypto_impl.ui.coindetails

import kotlinx.coroutines.flow.FlowCollector

class HeaderCollector(
    private val fragment: CryptoCoinDetailsFragment
) : FlowCollector<HeaderData> {

    override suspend fun emit(value: HeaderData) {

        fragment.binding.let { binding ->
            binding.coinIcon.setIconImageFromUrl(value.logoUrl)
            binding.nameText.text = value.name
        }
    }

}
