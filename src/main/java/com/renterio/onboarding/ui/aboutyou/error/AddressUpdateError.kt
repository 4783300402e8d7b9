package com.renterio.onboarding.ui.aboutyou.error

/**
 * Errors that can occur when updating the user's address.
 */
enum class AddressUpdateError {
    /**
     * The postal code belongs to a territory that is not available.
     */
    UNAVAILABLE_TERRITORY_POSTAL_CODE,

    /**
     * The address update failed.
     */
    FAILED_ADDRESS_UPDATE
}
