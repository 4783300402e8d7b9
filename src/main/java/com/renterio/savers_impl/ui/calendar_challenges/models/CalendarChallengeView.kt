/*
 * Holds the calendar challenge UI contract: a State data class with defaults for week views, a
 * currency unit label and a prompt flag, and a sealed Effect hierarchy of one-off events, several
 * carrying a currency label.
 */
package com.renterio.savers_impl.ui.calendar_challenges.models

import android.content.Context
import calendar.challenges.CalendarChallengeWeekView
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeActionView
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeToastActionView
import app.core2.CurrencyConfig
import app.resources2.StringResourceIds

object CalendarChallengeView {

    /**
     * The currencyString default is computed each time a State is built without one, so it follows
     * CurrencyConfig as it is at construction.
     */
    data class State(
        val weekView: List<CalendarChallengeWeekView> = emptyList(),
        // Smallest unit of the active currency: pence for GBP, cents otherwise
        val currencyString: String = if (CurrencyConfig.currency.id == "GBP") "1p" else "1c",
        val shouldPromptToVrpFlow: Boolean = false
    )

    sealed class Effect {
        data class CalendarAction(
            val action: CalendarChallengeActionView,
            val currencyString: String = ""
        ) : Effect()

        data class CalendarToastAction(
            val action: CalendarChallengeToastActionView,
            val currencyString: String = ""
        ) : Effect()

        data class ShowWarningMessage(
            val currencyString: String = ""
        ) : Effect()

        object SnackBarMessageDismissed : Effect()

        data class Error(private val message: String?) : Effect() {
            /**
             * Only a null message falls back to the localized failure text; any non-null message,
             * empty included, is returned unchanged.
             */
            fun getMessage(context: Context): String =
                message ?: context.getString(StringResourceIds.failureSubtitleStatusKey)
        }
    }
}
