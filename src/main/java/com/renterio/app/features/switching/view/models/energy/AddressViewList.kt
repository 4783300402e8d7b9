/*
 * Wraps a postcode and the address views found for it, built from switching address models.
 */
package com.renterio.app.features.switching.view.models.energy

import com.renterio.app.features.switching.models.energy.SwitchingAddress
import com.renterio.app.features.switching.view.models.AddressView
import java.io.Serializable

data class AddressViewList(val postalCode: String, val list: List<AddressView>) : Serializable {
    companion object {
        fun fromModelList(modelList: List<SwitchingAddress>) : AddressViewList {
            // The postcode comes only from the first model, so an empty list makes first throw
            // NoSuchElementException.
            return AddressViewList(
                    postalCode = modelList.first().postCode,
                    list = modelList.map { addressModel -> AddressView.fromModel(addressModel) }
            )
        }
    }
}
