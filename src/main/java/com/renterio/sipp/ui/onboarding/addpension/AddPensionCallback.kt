/*
 * Routes the result of a pension check back into AddPensionViewModel: caseIndex decides whether
 * the payload p0 is a PensionDetail to send as an add or update event, or a list of PensionField
 * errors to show. Events go out through the owner's _events flow in its viewModelScope.
 */
package com.renterio.sipp.ui.onboarding.addpension

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sipp.domain.models.PensionDetail
import com.renterio.sipp.ui.onboarding.addedpensions.PensionView
import pension.detail.PensionField

class AddPensionCallback(
    val owner: AddPensionViewModel,
    val caseIndex: Int
): Function1<Any?, Unit> {

    // Cases 0 and 2 receive a valid PensionDetail (update / add), cases 1 and 3 receive validation errors.
    override fun invoke(p0: Any?) {
        // Any caseIndex other than 0, 1 or 2 falls to the else branch and is treated as an error
        // list; a payload of the wrong type throws ClassCastException at the cast.
        when(this.caseIndex) {
            // The old value is owner.pension, the view the screen was opened with.
            0 -> this.owner._events.emitInScope(
                this.owner.viewModelScope,
                AddPensionEvent.UserAction.UpdatePension(
                    this.owner.pension,
                    PensionView.fromPensionDetail(p0 as PensionDetail)
                )
            )
            1 -> {
                this.owner.showValidationErrors(p0 as List<PensionField>)
            }
            2 -> this.owner._events.emitInScope(
                this.owner.viewModelScope,
                AddPensionEvent.UserAction.AddPension(
                    PensionView.fromPensionDetail(p0 as PensionDetail)
                )
            )
            else -> {
                this.owner.showValidationErrors(p0 as List<PensionField>)
            }
        }
        return
    }
}
