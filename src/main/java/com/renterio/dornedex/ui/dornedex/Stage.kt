/*
 * Lists the onboarding stages. Each visible stage carries a view id resource that defaults to a
 * fixed id per stage, and NoStage carries none.
 */
package com.renterio.dornedex.ui.dornedex

import androidx.annotation.IdRes
import com.renterio.dornedex.R

sealed class Stage {
    data class ShowFundSourceStage(@IdRes val transitionId: Int = R.id.linkedAccount) :
        Stage()

    data class ShowRulesStage(@IdRes val transitionId: Int = R.id.rules) : Stage()
    data class ShowAutomaticStage(@IdRes val transitionId: Int = R.id.automatic) : Stage()
    data class ShowRoundupsStage(@IdRes val transitionId: Int = R.id.roundups) : Stage()
    data class ShowWeeklySaverStage(@IdRes val transitionId: Int = R.id.weekly) : Stage()
    /**
     * hasInvestment is nullable, so besides true and false it can also be unknown.
     */
    data class ShowSplitterStage(
        val hasInvestment: Boolean?,
        @IdRes val transitionId: Int = R.id.last,
    ) : Stage()

    object NoStage : Stage()
}
