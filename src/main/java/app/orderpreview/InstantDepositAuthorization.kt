/*
 * Groups the three strings that an instant deposit authorization carries.
 */
package app.orderpreview

data class InstantDepositAuthorization(
    val paymentId: String,
    val resourceToken: String,
    val redirectUri: String,
)
