/*
 * Selects the address form layout, including a country-picker variant and a disabled-country
 * variant.
 */
package com.renterio.address.view.models

enum class RetrieveAddressLayout {
    DEFAULT,
    DEFAULT_WITH_COUNTRY_PICKER_NOT_COUNTY,
    DEFAULT_WITH_DISABLED_COUNTRY
}
