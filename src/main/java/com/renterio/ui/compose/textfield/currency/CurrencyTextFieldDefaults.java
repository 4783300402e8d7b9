/*
 * An empty final class: it declares no fields or methods.
 */
package com.renterio.ui.compose.textfield.currency;

public final class CurrencyTextFieldDefaults {}
