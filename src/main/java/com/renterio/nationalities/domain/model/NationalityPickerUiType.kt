/*
 * Enum of three picker variants: tax residency, default and country.
 */
package com.renterio.nationalities.domain.model

enum class NationalityPickerUiType {
    TAX_RESIDENCY,
    DEFAULT,
    COUNTRY,
}
