package com.renterio.app.utils

import android.content.Intent
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlErrorType
import com.renterio.utilities.empty

private const val QUERY_INSTITUTION = "institution"
const val QUERY_FROM_CHAT = "is_from_chat"
private const val QUERY_SESSION = "session"
private const val QUERY_CODE = "code"
private const val QUERY_INSTANT_DEPOSIT_SUCCESS = "success"
/**
 * This shares the "success" key with the instant deposit flag; the two are told apart by path
 * alone.
 */
private const val QUERY_BUDGET_CONTROL_DEPOSIT_SUCCESS = "success"
private const val QUERY_INSTANT_DEPOSIT_DESTINATION = "destination_id"


const val PATH_BUDGET_CONTROL_DEPOSIT = "/_app/deep-links/budget-control"
const val PATH_INSTANT_DEPOSIT = "/_app/deep-links/faster-payment"

/**
 * This class is responsible to transform the deep link arguments into models that can be used on main feature.
 */
sealed class DeepLinkUtil {

    /**
     * Response based on the deep link parameters regarding
     * connection to institution.
     */
    data class Institution(val institutionName: String, val session: String) : DeepLinkUtil()

    /**
     * Response based on the deep link code parameter.
     */
    data class Email(val code: String) : DeepLinkUtil()

    /**
     * Generic response for deep links.
     */
    object GenericDeepLink : DeepLinkUtil()

    /**
     * Indicates that the indicated deposit was successful.
     */
    data class InstantDepositSuccess(val accountId: String) : DeepLinkUtil()

    /**
     * Indicates that the indicated deposit was unsuccessful.
     */
    object InstantDepositError : DeepLinkUtil()

    /**
     * Indicates that the budget control deposit was successful.
     */
    object BudgetControlDepositSuccess : DeepLinkUtil()

    /**
     * Indicates that the budget control deposit was unsuccessful.
     */
    data class BudgetControlDepositFailure(val errorType: BudgetControlErrorType) : DeepLinkUtil()

    companion object {

        /**
         * Processes an external Intent.
         * The object that models each deep link parameters is returned as null if
         * no deep link is present in the Intent.
         */
        fun fromIntent(intentNullable: Intent?): DeepLinkUtil? {
            val intent: Intent = intentNullable ?: return null

            // Order matters: query parameters win over paths, so a link with "code" and the
            // instant deposit path yields Email.
            return when {
                intent.containsParameters(listOf(QUERY_INSTITUTION, QUERY_SESSION)) -> {
                    Institution(
                        institutionName = intent.get(QUERY_INSTITUTION),
                        session = intent.get(QUERY_SESSION)
                    )
                }
                intent.containsParameters(listOf(QUERY_CODE)) -> {
                    Email(
                        code = intent.get(QUERY_CODE)
                    )
                }
                // This uses contains rather than equals, so any path that embeds this one also
                // matches.
                intent.data?.encodedPath?.contains(PATH_INSTANT_DEPOSIT) == true -> {
                    intent.getFasterPaymentState()
                }
                intent.data?.encodedPath?.contains(PATH_BUDGET_CONTROL_DEPOSIT) == true -> {
                    intent.getBudgetControlPaymentState()
                }
                // Any other non-empty path falls back to GenericDeepLink. A missing URI or empty
                // path returns null.
                intent.data?.encodedPath.isNullOrEmpty().not() -> {
                    GenericDeepLink
                }
                else -> null
            }
        }

        /**
         * If present, returns the faster payment flow state.
         */
        private fun Intent.getFasterPaymentState(): DeepLinkUtil {
            // A missing "success" parameter, or any value other than "true" in any case, counts as
            // failure.
            val success = this.data?.getQueryParameter(QUERY_INSTANT_DEPOSIT_SUCCESS)?.toBoolean() ?: false
            // A missing destination still gives success, with an empty account id.
            val destination = this.data?.getQueryParameter(QUERY_INSTANT_DEPOSIT_DESTINATION) ?: String.empty()
            return if (success) { InstantDepositSuccess(destination) } else InstantDepositError
        }

        /**
         * If present, returns the budget control payment flow state.
         */
        private fun Intent.getBudgetControlPaymentState(): DeepLinkUtil {
            // Every failure maps to DEPOSIT_ERROR; the link carries no finer error detail.
            val success = this.data?.getQueryParameter(QUERY_BUDGET_CONTROL_DEPOSIT_SUCCESS)?.toBoolean() ?: false
            return if (success) { BudgetControlDepositSuccess } else BudgetControlDepositFailure(
                errorType = BudgetControlErrorType.DEPOSIT_ERROR
            )
        }
    }
}
