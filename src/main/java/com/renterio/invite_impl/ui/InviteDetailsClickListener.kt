/*
 * Button callback for the invite title view that shares the invite link through the fragment. A
 * clickType of 0 first records the invite-friends analytics event, and any other value only
 * shares.
 */
package com.renterio.invite_impl.ui

import com.renterio.invite_impl.ui.analytics.InviteEvents
import com.renterio.invite_impl.ui.invites.InviteDetailsView
import com.renterio.ui.menu.PlumScreenTitleView

/**
 * Shares the invite link on click; [clickType] 0 also tracks the invite friends click.
 */
class InviteDetailsClickListener(
  private val fragment: InviteFragment,
  private val inviteDetailsView: InviteDetailsView,
  private val clickType: Int
) : PlumScreenTitleView.PlumScreenTitleButtonClicked {
  override fun onClick() {
    // InviteFragmentAction passes 0 before the bonus threshold is reached and 1 after it.
    when (clickType) {
      0 -> {
        fragment.inviteViewModel.analyticsUseCase
            .track(events = InviteEvents.APP_INVITE_FRIENDS_CLICKS)
        fragment.shareLink(inviteDetails = inviteDetailsView)
      }

      else -> {
        fragment.shareLink(inviteDetails = inviteDetailsView)
      }
    }
  }
}
