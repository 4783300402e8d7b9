/*
 * Models the cards a save list can show as one sealed hierarchy, so a `when` over SaveCard must
 * handle every card kind. Resource-backed cards use Android string and drawable IDs, while AER
 * cards carry ready-made text and an icon URL.
 */
package com.renterio.pockets.ui.list.save

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renterio.utilities.Amount
import com.renterio.app.R.drawable as DesignDrawables
import com.renterio.app.R.string as PocketsStrings

sealed interface SaveCard {
    /**
     * Every field has a default, so SaveMore() needs no arguments, and its id is always the same
     * literal.
     */
    data class SaveMore(
        @StringRes val title: Int = PocketsStrings.pockets_saveMore,
        @StringRes val subtitle: Int = PocketsStrings.pockets_saveFaster,
        @StringRes val badgeTitle: Int = PocketsStrings.pockets_popular,
        @DrawableRes val icon: Int = DesignDrawables.ic_brain,
        val id: String = "save_more_pocket",
    ) : SaveCard

    /**
     * Only Active requires a caller-supplied field, subtitleRes; all others default, mostly to
     * empty strings.
     */
    sealed class VariableRateCard : SaveCard {
        /**
         * amount is nullable but defaults to an empty Amount rather than null.
         */
        data class Active(
            @StringRes val titleRes: Int = PocketsStrings.pockets_plumInterest,
            @StringRes val subtitleRes: Int,
            val varAnnualRate: String = String(),
            val amount: Amount? = Amount(),
            val id: String = String(),
        ) : VariableRateCard()

        data class Inactive(
            @StringRes val titleRes: Int = PocketsStrings.pockets_plumInterest,
            val varAnnualRate: String = String(),
            val id: String = String(),
        ) : VariableRateCard()
    }

    /**
     * Neither AER variant has defaults, so every value must be supplied.
     */
    sealed class AerCard : SaveCard {
        data class Active(
            val title: String,
            val subtitle: String,
            val aer: Double,
            val amount: Amount,
            val iconUrl: String,
            val id: String,
        ) : AerCard()

        /**
         * Inactive matches Active but has no amount.
         */
        data class Inactive(
            val title: String,
            val subtitle: String,
            val aer: Double,
            val iconUrl: String,
            val id: String,
        ) : AerCard()
    }
}
