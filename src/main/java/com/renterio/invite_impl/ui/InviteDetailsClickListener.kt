package com.renterio.invite_impl.ui

import com.renterio.invite_impl.ui.analytics.InviteEvents
import com.renterio.invite_impl.ui.invites.InviteDetailsView
import com.renterio.ui.view.list_item.PlumScreenTitleView

/**
 * Shares the invite link on click; [clickType] 0 also tracks the invite friends click.
 */
class InviteDetailsClickListener(
  private val fragment: InviteFragment,
  private val inviteDetailsView: InviteDetailsView,
  private val clickType: Int
) : PlumScreenTitleView.ButtonClickListener {
  override fun onClick() {
    // Both types share the link. Only type 0, the button shown below the signup threshold, also
    // tracks APP_INVITE_FRIENDS_CLICKS first.
    when (clickType) {
      0 -> {
        fragment.inviteViewModel.analyticsUseCase
            .track(event = InviteEvents.APP_INVITE_FRIENDS_CLICKS)
        fragment.shareLink(inviteDetails = inviteDetailsView)
      }

      else -> {
        fragment.shareLink(inviteDetails = inviteDetailsView)
      }
    }
  }
}
