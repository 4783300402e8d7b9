/*
 * Groups the UI model types for the brain screen in one holder class: saver status values, tabs
 * tied to string resource ids, saver cards in active and inactive forms, and the badge kinds an
 * inactive card can show.
 */
package com.renterio.brain.ui.new_brain

import androidx.compose.ui.graphics.Color
import com.renterio.savers.ui.SaverTypeView
import com.renterio.utilities.Amount
import kotlinx.collections.immutable.ImmutableList
import app.resources2.StringResourceIds2

class BrainView {
    enum class SavingStatus {
        DISABLED,
        LINKING_ERROR,
        MANDATE_NOT_USABLE,
        ACTIVE,
        UNKNOWN,
    }

    /**
     * title is a string resource id passed as an Int, not the text itself.
     */
    enum class BrainTab(val title: Int) {
        RULES(StringResourceIds2.rulesTitleKey),
        RECURRING(StringResourceIds2.brain_recurring)
    }

    /**
     * The constructor arguments are plain parameters rather than properties, so type, title and
     * subtitle are read through each subclass's own vals.
     */
    sealed class Saver(type: SaverTypeView, title: String, subtitle: String) {
        /**
         * progress defaults to null, so callers can leave it out.
         */
        data class Active(
            val type: SaverTypeView,
            val title: String,
            val subtitle: String,
            val amount: Amount,
            val amountSubtitle: String,
            val progress: Float? = null,
            val status: SavingStatus
        ) : Saver(type, title, subtitle)

        /**
         * badges is nullable, so a null list and an empty list are separate cases for consumers.
         */
        data class Inactive(
            val type: SaverTypeView,
            val title: String,
            val subtitle: String,
            val badges: ImmutableList<Badge>?,
            val status: SavingStatus
        ) : Saver(type, title, subtitle) {
            /**
             * A badge is either a required plan tier or generic text carrying its own text and
             * background colors.
             */
            sealed interface Badge {
                data class Plan(val plan: RequiredPlanTier) : Badge
                data class Generic(
                    val text: String,
                    val textColor: Color,
                    val backgroundColor: Color
                ) : Badge

                enum class RequiredPlanTier { PRO, ULTRA, PREMIUM }
            }
        }
    }

    enum class SolsaTiaType {
        CASH_ISA, MMF, STOCKS
    }
}
