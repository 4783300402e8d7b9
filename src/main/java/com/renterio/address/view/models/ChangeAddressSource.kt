/*
 * Tags an address-change source; toString returns the stored value, so PERSONAL_LOAN prints as
 * personal_loan.
 */
package com.renterio.address.view.models

import java.io.Serializable

enum class ChangeAddressSource(val value: String) : Serializable {
    NONE(""),
    ENERGY("energy"),
    BROADBAND("broadband"),
    PERSONAL_LOAN("personal_loan");

    override fun toString(): String {
        return value
    }
}
