/*
 * Sealed set of navigation targets for a chosen next step: a plain action, a withdrawal with its
 * details, or goal editing for a pocket.
 */
package com.renterio.app.features.savings.view.models

import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.features.savings.view.views.Pocket

sealed class NextStepNavigation {
    data class Generic(val actionEnum: NextStepActionEnum) : NextStepNavigation()
    data class Withdraw(val withdrawDetails: WithdrawViewNavigationDetails) : NextStepNavigation()
    data class EditGoal(val pocket: Pocket) : NextStepNavigation()
}
