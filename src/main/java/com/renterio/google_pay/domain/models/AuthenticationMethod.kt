package com.renterio.google_pay.domain.models

/**
 * Enum representing different authentication methods supported by Google Pay.
 */
enum class AuthenticationMethod {
    /**
     * These values fill Environment.allowedAuthMethods; ordinals follow declaration order.
     */
    PAN_ONLY,

    CRYPTOGRAM_3DS
}
