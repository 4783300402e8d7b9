/*
 * Navigation target that carries an AddressResult as its custom address.
 */
package com.renterio.compliance.ui.poAddress

import com.renterio.address.models.AddressResult

data class RetrieveAddress(
    val customAddress: AddressResult
) : NavigationTarget
