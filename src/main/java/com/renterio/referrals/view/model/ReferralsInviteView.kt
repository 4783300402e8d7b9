/*
 * Models the invite screen's state, the effects it can emit and the step list it shows. State
 * starts empty, with both link and steps null until set. Effect splits a single Failure from
 * NavigateTo targets, so navigation can be matched as one branch.
 */
package com.renterio.referrals.view.model

import com.renterio.referrals.model.ReferralsStep
import com.renterio.referrals.model.ReferralsSteps

object ReferralsInviteView {
  data class State(
    val inviteLink: String? = null,
    val inviteStepsView: InviteStepsView? = null
  )

  sealed class Effect {
    object Failure : Effect()

    sealed class NavigateTo : Effect() {
      data class ShareLink(val inviteUrl: String) : NavigateTo()

      object GoBack : NavigateTo()

      object InviteContacts : NavigateTo()
    }
  }

  data class InviteStepsView(val steps: List<ReferralsStep>) {
    companion object {
      /**
       * Wraps the campaign's step list unchanged, with no filtering or reordering.
       */
      fun fromReferralsSteps(referralsSteps: ReferralsSteps): InviteStepsView {
        return InviteStepsView(referralsSteps.steps)
      }
    }
  }

  const val INVITE_DATA = "invite_data"
}
