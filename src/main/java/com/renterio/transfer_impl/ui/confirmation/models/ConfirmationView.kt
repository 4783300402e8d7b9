/*
 * Models for the transfer confirmation screen: the immutable state it renders, one-off effects
 * such as navigation or a failed deposit, and the user actions sent back. State bundles the
 * amount, the origin and destination with their settlement estimate, an optional instant deposit
 * authorization, an optional error, the CTA state and a loading flag. Settlement estimates and
 * deposit failures build their own display text from a Context's string resources.
 */
package com.renterio.transfer_impl.ui.confirmation.models

import android.content.Context
import com.renterio.platform.extensions.formatRelativeDate
import com.renterio.utilities.Amount
import com.solnoza.payments.ui.screens.processor.ProcessorResult
import app.datetime.isToday
import app.datetime.isTomorrow
import java.time.LocalDate
import app.resources.LocaleUtils
import app.resources2.AppStrings

internal object ConfirmationView {

    const val ALLOWED_FAILURES = 3

    /**
     * Only the amount and CTA state are required; every other part defaults to empty, null or
     * false.
     */
    data class State(
        val transferAmount: Amount,
        val originDestination: OriginDestination = OriginDestination(),
        val instantDepositAuthorization: InstantDepositAuthorization? = null,
        val error: Error? = null,
        val ctaState: CtaState,
        val isLoading: Boolean = false,
        val infoBox: InfoBox? = null
    )

    data class OriginDestination(
        val originName: String = "",
        val destinationName: String = "",
        val settlementEstimate: SettlementEstimate? = null,
        val fullWithdrawInfo: FullWithdrawInfoBox = FullWithdrawInfoBox(),
    )

    /**
     * Visibility and selection are independent flags, both false by default, so the box starts
     * hidden and unchecked.
     */
    data class FullWithdrawInfoBox(
        val isVisible: Boolean = false,
        val isSelected: Boolean = false,
    )

    sealed interface SettlementEstimate {
        /**
         * Each estimate builds its own text, so callers need no branch on the kind of estimate.
         */
        fun getFormattedSettlementEstimate(context: Context): String

        data class Date(val arrivalDate: LocalDate) : SettlementEstimate {

            override fun getFormattedSettlementEstimate(context: Context): String {
                // The date, formatted with the context's locale and the "d MMM" pattern, is the
                // format argument of whichever string getKeyForDate picks.
                return context.getString(
                    getKeyForDate(arrivalDate),
                    arrivalDate.formatRelativeDate(LocaleUtils.getLocale(context), "d MMM")
                )
            }

            // Today and tomorrow use the relative wording, other dates the plain one
            private fun getKeyForDate(date: LocalDate) = when {
                date.isToday() || date.isTomorrow() -> AppStrings.transferConfirmation_arrivalDateRelative
                else -> AppStrings.transferConfirmation_arrivalDate
            }
        }

        data object NextWorkingDay : SettlementEstimate {
            override fun getFormattedSettlementEstimate(context: Context): String {
                return context.getString(AppStrings.transferConfirmation_arrivalDateNextWorkingDay)
            }
        }
    }

    sealed class Effect {

        sealed class NavigateTo : Effect() {
            data class SuccessScreen(val transferData: TransferSuccess) : NavigateTo()

            object ErrorScreen : NavigateTo()

        }

        object UnverifiedFundingSource : Effect()

        data class DepositFailed(val message: String? = null) : Effect() {
            fun getMessage(context: Context): String {
                // Only a null message falls back to the generic failure string; any non-null
                // message, even an empty one, is shown as given.
                return message ?: context.getString(
                    AppStrings.transferFailedKey
                )
            }
        }
    }

    /**
     * Held in State as null when there is no authorization to carry out.
     */
    data class InstantDepositAuthorization(
        val paymentId: String,
        val paymentToken: String,
        val redirectUri: String,
    )

    /**
     * Carries only the retry callback, which does nothing unless one is supplied.
     */
    data class Error(
        val onTryAgainClicked: () -> Unit = {}
    )

    sealed interface UIAction {
        data object OnConfirmClicked : UIAction
        data class OnInstantDepositAuthorized(val step: ProcessorResult.PaymentStep) : UIAction

        data class OnInstantDepositFailed(val reason: ProcessorResult.FailureReason) : UIAction

        // Carries the checkbox's new value, matching isSelected in FullWithdrawInfoBox.
        data class OnFullWithdrawChecked(val isChecked: Boolean) : UIAction
    }

    /**
     * Button state kept apart from the isLoading flag in State.
     */
    enum class CtaState {
        ENABLED,
        LOADING,
        DISABLED
    }
}
