/*
 * Raw form text: values stay strings until the view model validates them, and the currency
 * defaults to GBP.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

import java.util.Currency

data class TextFieldState(
    val accountNumber:String = "",
    val isaValue: String = "",
    val currency: Currency = Currency.getInstance("GBP")
)
