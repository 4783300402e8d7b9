/*
 * Navigation key that asks to show the details of the given mandate.
 */
package com.renterio.vrp_impl.ui.success

internal data class ViewDetails(
    val mandateId: String,
) : SuccessNavigationKey
