/*
 * Maps a wealth breakdown item type to an icon resource and an optional tint. Savings,
 * investments, pensions and crypto each have one fixed icon, and cards pick an icon by status. The
 * tint function reads theme colors, so it can only run during composition.
 */
package wealth.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import app.resources.DrawableRes
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownItem
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownView.CardStatus

/**
 * The when is used as an expression and has no else branch, so every item type and card status
 * must be matched or the code will not compile.
 */
internal fun WealthBreakdownItem.ItemType.cardStatusIcon(): Int {
    return when (this) {
        WealthBreakdownItem.ItemType.SavingsType -> DrawableRes.ic_circle_savings_colored
        WealthBreakdownItem.ItemType.InvestmentsType -> DrawableRes.ic_invest
        WealthBreakdownItem.ItemType.PensionsType -> DrawableRes.ic_pensions
        WealthBreakdownItem.ItemType.CryptoType -> DrawableRes.ic_hexagon_crypto_colored
        is WealthBreakdownItem.ItemType.CardType -> when (this.status) {
            CardStatus.DELIVERY -> DrawableRes.ic_card
            CardStatus.ACTIVE -> DrawableRes.ic_card_colored
            CardStatus.FROZEN -> DrawableRes.ic_snowflake
            CardStatus.CANCELLED -> DrawableRes.ic_no_entry
            CardStatus.CANCELLED_ZERO_BALANCE -> DrawableRes.ic_replace
            CardStatus.EMPTY -> DrawableRes.ic_plus_circle
        }
    }
}

@Composable
internal fun WealthBreakdownItem.ItemType.cardStatusColorFilter(): ColorFilter? {
    return when (this) {
        is WealthBreakdownItem.ItemType.CardType -> {
            // Only cards that are not active get a tint
            if (status != CardStatus.ACTIVE) {
                // Example: a FROZEN card gets the snowflake icon tinted with onSecondary, while an
                // ACTIVE card keeps its colored icon without a tint.
                ColorFilter.tint(MaterialTheme.colors.onSecondary)
            } else {
                null
            }
        }
        else -> null
    }
}
