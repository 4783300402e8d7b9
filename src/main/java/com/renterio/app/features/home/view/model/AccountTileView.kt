/*
 * Turns an Account into a tile on a PlumTileCardView. The constructor copies the account fields it
 * needs, so binding reads only this object afterwards. bindView sets the emoji, the background
 * colour and the name, then hands over to TileView's privacyShowHide. showBalance writes the
 * balance text and either a goal progress bar or an available-amount subtitle. The hidden flag and
 * emoji are passed up to TileView, which owns the hiding behaviour.
 */
package com.renterio.app.features.home.view.model

import com.renterio.app.R
import com.renterio.app.features.home.model.Account
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.ui.cards.PlumTileCardView
import com.renterio.ui.utils.getLocaleCompat

class AccountTileView(
    account: Account,
    hiddenEnabled: Boolean,
    hiddenEmoji: Int
) : TileView(hiddenEnabled, hiddenEmoji) {

    /**
     * The only public field, so callers can tell which account the tile shows.
     */
    val id = account.id
    private val emoji = account.emoji
    private val name = account.displayName
    private val futureAvailableBalance = account.futureAvailableBalance
    private val availableBalance = account.availableBalance
    private val color = account.color
    private val goalPercentage = account.goalPercentage

    override fun showBalance(plumTileCardView: PlumTileCardView) {
        // The future available balance is formatted in the card's locale; if that balance is null,
        // the safe call passes null to setTitle.
        plumTileCardView.setTitle(futureAvailableBalance?.formatCurrency(plumTileCardView.getLocaleCompat()))
        // Either a goal percentage or a subtitle is shown: with no goal the subtitle is the
        // available amount, and with a goal only the progress is set.
        goalPercentage.also { goal ->
            if (goal == null) {
                plumTileCardView.subTitle = plumTileCardView.context.getString(
                    R.string.availableAmountKey,
                    availableBalance?.formatCurrency(plumTileCardView.getLocaleCompat())
                )
            } else {
                plumTileCardView.setPercentageProgress(goal)
            }
        }
    }

    override fun bindView(plumTileCardView: PlumTileCardView) {
        plumTileCardView.setEmoji(emoji)
        plumTileCardView.setBackgroundColorAttr(
            PocketColorEnum.getFromString(color).colorAttr
        )
        plumTileCardView.setName(name, 2)
        // Runs after the emoji, colour and name are set.
        privacyShowHide(plumTileCardView)
    }
}
