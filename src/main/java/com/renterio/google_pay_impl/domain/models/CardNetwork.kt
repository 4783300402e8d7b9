package com.renterio.google_pay_impl.domain.models

/**
 * Card networks supported by your app and your gateway.
 */
enum class CardNetwork {

    /**An American Express card. */
    AMEX,

    /**A Discover card. */
    DISCOVER,

    /**An Interac card. */
    INTERAC,

    /**A JCB card. */
    JCB,

    /**A MasterCard card. */
    MASTERCARD,

    /**A Visa card. */
    VISA
}
