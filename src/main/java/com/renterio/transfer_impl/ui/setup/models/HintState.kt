package com.renterio.transfer_impl.ui.setup.models

import android.content.Context
import androidx.compose.runtime.Stable
import com.renterio.utilities.Amount
import app.resources.LocaleUtils
import app.resources2.StringResourceIds2

/**
 * Displays a hint based on the given [InputFieldState]
 *  [LessThanLimit] - Requires a [Context] to format the locale currency label for lower limit
 *  [MoreThanLimit] - Requires a [Context] to format the locale currency label for upper limit
 *  [MoreThanIsaAllowance] - Requires a [Context] to format the locale currency label for isa allowance
 *  else returns an empty string
 */
@Stable
sealed class HintState {

     /**
      * Empty uses this as is, so it only gets text for error states, and originName is ignored
      * here.
      */
     open fun getHintLabel(
        inputFieldState: InputFieldState,
        context: Context,
        originName: String,
    ): String {
        val locale = LocaleUtils.getLocale(context)
        return when (inputFieldState) {
            // This when is exhaustive, so a new InputFieldState subtype needs a branch here; these
            // three states show no hint.
            InputFieldState.Valid,
            InputFieldState.Empty,
            InputFieldState.HigherThanPocketBalance,
            -> ""

            is InputFieldState.LessThanLimit -> getLowerThanLimitLabel(
                lowerLimit = inputFieldState.lowerLimit,
                context = context,
            )

            is InputFieldState.MoreThanLimit -> context.getString(
                StringResourceIds2.deposit_upperLimitError,
                inputFieldState.upperLimit.formatCurrency(locale),
            )

            is InputFieldState.MoreThanIsaAllowance -> context.getString(
                StringResourceIds2.deposit_briteRenMaximumAllowanceExceeded,
                inputFieldState.allowance.formatCurrency(locale),
            )
        }
    }


    @Stable
    data object Empty : HintState()


    @Stable
    data class Balance(val amount: Amount) : HintState() {

        /**
         * Returns available balance, or the limit error for other input states
         */
        override fun getHintLabel(inputFieldState: InputFieldState, context: Context, originName: String): String {
            return when (inputFieldState) {
                // HigherThanPocketBalance also shows the balance text, so an over-balance entry
                // keeps it; only limit and allowance errors replace it.
                InputFieldState.Valid,
                InputFieldState.Empty,
                InputFieldState.HigherThanPocketBalance,
                 ->  context.getString(
                    StringResourceIds2.deposit_availableBalanceText,
                    originName,
                    amount.formatCurrency(LocaleUtils.getLocale(context)),
                )

                else -> super.getHintLabel(
                    inputFieldState = inputFieldState,
                    context = context,
                    originName = originName,
                )
            }

        }

    }

    @Stable
    data class BalanceRange(val remaining: Amount, val total: Amount) : HintState() {

        /**
         * Returns remaining balance out of the total, or the lower limit error
         */
        override fun getHintLabel(inputFieldState: InputFieldState, context: Context, originName: String): String {
            // Only the lower-limit error replaces the remaining/total text; MoreThanLimit and
            // MoreThanIsaAllowance still show the range.
            return if (inputFieldState is InputFieldState.LessThanLimit) super.getHintLabel(
                inputFieldState = inputFieldState,
                context = context,
                originName = originName,
            )
            else  getLabelWithRemaining(context)
        }


        /**
         * Both amounts are formatted with the locale taken from the given context.
         */
        private fun getLabelWithRemaining(context: Context): String {
            return context.getString(
                StringResourceIds2.deposit_availableBalanceRemaining,
                remaining.formatCurrency(LocaleUtils.getLocale(context)),
                total.formatCurrency(LocaleUtils.getLocale(context)),
            )
        }

    }

    /**
     * This is private to the sealed class, so only the base getHintLabel calls it; subclasses
     * reach it through super.
     */
    private fun getLowerThanLimitLabel(lowerLimit: Amount, context: Context): String {
        return context.getString(
            StringResourceIds2.deposit_lowerLimitError,
            lowerLimit.formatCurrency(LocaleUtils.getLocale(context)),
        )
    }
}
