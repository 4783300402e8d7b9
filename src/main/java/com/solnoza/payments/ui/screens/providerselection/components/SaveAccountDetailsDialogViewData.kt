/*
 * Holds the provider image URLs and currency that the dialog's overload forwards unchanged.
 */
package com.solnoza.payments.ui.screens.providerselection.components

import com.solnoza.payments.core.domain.common.Currency

internal data class SaveAccountDetailsDialogViewData(
    val providerImageUrl: String,
    val providerExtendedImageUrl: String?,
    val currency: Currency
)
