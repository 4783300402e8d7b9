package progress

import com.renterio.account.domain.models.Account
import com.renterio.app.R
import com.renterio.pockets.ui.list.save.SaveView
import com.renterio.utilities.Amount
import java.util.Locale

/**
 * How far a pocket is towards its goal, from 0 to 1 (a balance above the goal counts as reached).
 * Null when there is no goal, or a goal of zero, so no progress is drawn.
 */
fun goalProgressRatio(goal: Amount?, balance: Amount?): Float? {
    val goalAmount = goal?.amount ?: return null
    if (goalAmount <= 0.0) return null
    return ((balance?.amount ?: 0.0) / goalAmount).toFloat().coerceIn(0f, 1f)
}

/**
 * The line under a pocket's amount on the save screen: the goal it saves towards ("of £500
 * goal"), or nothing for a pocket without a goal.
 */
fun createPocketListItem(account: Account): SaveView.PocketListItem.FormattedSubtitle? =
    account.goal?.amount?.let { goal ->
        SaveView.PocketListItem.FormattedSubtitle(
            goal.formatCurrency(Locale.getDefault()),
            R.string.pockets_goalAmountSubtitle,
        )
    }
