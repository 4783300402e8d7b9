/*
 * Keeps a file-private constant holding the country code "GB".
 */
package com.renterio.app.features.banks.view.models

private const val DIRECT_DEBIT_COUNTRY_CODE = "GB"
