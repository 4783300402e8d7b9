/*
 * Lowercase codes that getByCountryIsoCode compares against after lowercasing its input.
 */
package com.renterio.app.features.banks.models

internal const val IRELAND_ISO_CODE = "ie"

internal const val SPAIN_ISO_CODE = "es"

internal const val FRANCE_ISO_CODE = "fr"
