/*
 * Routes the results of saving-rule updates back into NaughtyViewModel. An Either result is split:
 * success stores the returned rule, refreshes the state from its first merchant and emits an
 * event, while failure emits an error event with the failure's message. The two handler chains
 * differ only in the event they emit on success.
 */
package com.renterio.savers_impl.ui.naughty

import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.savers.domain.models.SavingRule

/**
 * Result handlers of [NaughtyViewModel]: 0 and 3 dispatch an update result,
 * 1 and 4 handle the updated rule, 2 and the rest handle a failure.
 */
class NaughtyViewModelCallback(
    private val receiver: NaughtyViewModel,
    private val switchingField: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        when(switchingField) {
            0 -> {
                // Both handlers are registered, and the Either's side decides which one runs.
                val either = p1 as Either<Failure, SavingRule>
                either.onRight(
                    NaughtyViewModelCallback(receiver, 1)
                )
                either.onLeft(NaughtyViewModelCallback(receiver, 2))
            }
            1 -> {
                // The rule must be assigned before applyRuleMerchant, which reads savingRule; the
                // event then takes the mood amount and merchant name from the refreshed state.
                val savingRuleResponse = p1 as SavingRule
                receiver.savingRule = savingRuleResponse
                receiver.applyRuleMerchant()
                receiver.eventChannel.emitInScope(receiver.viewModelScope, NaughtyEvent.SaverUpdated(receiver.stateFlow.value.mood.amount, receiver.stateFlow.value.merchantName))
            }
            2 -> {
                val it = p1 as Failure
                receiver.eventChannel.emitInScope(receiver.viewModelScope, NaughtyEvent.Error(it.errorMessageOrNull))
            }
            3 -> {
                val either = p1 as Either<Failure, SavingRule>
                either.onRight(NaughtyViewModelCallback(receiver, 4))
                either.onLeft(NaughtyViewModelCallback(receiver, 5))
            }
            4 -> {
                val savingRuleResponse = p1 as SavingRule
                receiver.savingRule = savingRuleResponse
                receiver.applyRuleMerchant()
                // A rule that is still paused leads to EditAmount; otherwise the screen is
                // dismissed.
                val event = if (receiver.savingRule.paused) NaughtyEvent.EditAmount else NaughtyEvent.Dismiss
                receiver.eventChannel.emitInScope(receiver.viewModelScope, event)
            }
            else -> {
                val it = p1 as Failure
                receiver.eventChannel.emitInScope(
                    receiver.viewModelScope, NaughtyEvent.Error(it.errorMessageOrNull)
                )
            }
        }
    }
}
