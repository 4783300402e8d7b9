package com.renterio.address.view.models

import com.renterio.address.models.AddressResult

import java.io.Serializable

/**
 * The data holder that should be used to pass as prefills when navigating to the address update flow.
 *
 * @property titleResource The resource reference that should be used as the screen title
 * @property mode The mode in which the address flow should operate.
 * @property layout Controls which address layout should be displayed.
 * @property address The address details to be used as prefill on the initiating address update screen
 * @property headerResource The resource reference that should be used as the screen header
 * @property sourceScreenAnalytic An optional screen analytic of the source screen.
 */
data class RetrieveAddressPrefill(
    val titleResource: Int,
    val mode: RetrieveAddressMode,
    val layout: RetrieveAddressLayout = RetrieveAddressLayout.DEFAULT,
    val address: AddressResult?,
    val headerResource: Int? = null,
    val sourceScreenAnalytic: String? = null,
    val shouldEnableCtaIfEdited: Boolean = false
) : Serializable
