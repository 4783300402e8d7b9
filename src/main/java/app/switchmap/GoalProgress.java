/*
 * Turns an account's goal and available balance into a percent-of-goal subtitle: goalProgressRatio
 * does the division and createPocketListItem formats the result.
 */
package app.switchmap;

import com.renterio.account.domain.models.Account;
import com.renterio.account.domain.models.Goal;
import com.renterio.pockets.ui.list.save.SaveView.PocketListItem.FormattedSubtitle;
import com.renterio.utilities.Amount;

import app.resources2.StringResourceIds;

public final class GoalProgress {
    public static final FormattedSubtitle createPocketListItem(Account account) {
        Goal goal = account.getGoal();

        Float ratio = goalProgressRatio(goal != null ? goal.getAmount() : null, account.getAvailableBalance());
        // The percent is truncated, not rounded: a balance of 50 against a goal of 200 gives 0.25,
        // so "25". The result is null when there is no usable goal.
        return ratio != null ? new FormattedSubtitle(String.valueOf((int) (ratio.floatValue() * (float) 100)),
                StringResourceIds.pockets_percentsOfGoal) : null;
    }

    public static final Float goalProgressRatio(Amount goalAmount, Amount availableBalance) {
        // A missing or zero goal gives null, which also avoids dividing by zero; a null balance
        // counts as 0.
        if (goalAmount == null || goalAmount.getAmount() == 0.0d) {
            return null;
        }
        return Float.valueOf((float) ((availableBalance != null ? availableBalance.getAmount() : 0.0d) / goalAmount.getAmount()));
    }

}
