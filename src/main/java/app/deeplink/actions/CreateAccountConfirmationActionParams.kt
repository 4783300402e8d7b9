/*
 * Holds the three values that CreateAccountConfirmationAction puts into its link URL.
 */
package app.deeplink.actions

import com.renterio.utilities.Amount

data class CreateAccountConfirmationActionParams(
    val createdPocketId: String,
    val amount: Amount,
    val settlementEstimate: String
)
