/*
 * Handles a tap on an invite row. It hides the row's status text and shows the emoji pair view
 * instead, setting that view's emojis and margins and starting its animation. It then passes the
 * invite to the holder's nudge or thank-you callback. The adapter attaches a new instance to a row
 * on each bind, with the action code taken from the invite's allowed actions.
 */
package com.renterio.invite_impl.ui.invites

import android.view.View
import app.ui.util.gone
import app.ui.util.show

// action 0 nudges, any other value thanks
internal class InviteActionClickListener(
    private val holder: InviteSignupViewHolder,
    private val inviteSignup: InviteSignupsView,
    private val action: Int,
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (action) {
      0 -> {
        with(holder.binding) {
          pealInviteStatus.setLeftEmojiRightMargin(32)
          with(pealInviteStatus) {
            setRightEmoji("\uD83D\uDE34")
            setLeftEmoji("\uD83D\uDC49\uFE0F")
            show()
          }
          tvInviteStatus.gone()
          pealInviteStatus.animateLeftEmoji()
        }

        holder.onNudgeClickListener.invoke(inviteSignup)
      }

      else -> {
        with(holder.binding) {
          pealInviteStatus.setRightEmojiLeftMargin(16)
          with(pealInviteStatus) {
            setLeftEmojiRightMargin(16)
            setRightEmoji("\uD83E\uDD1B")
            setLeftEmoji("\uD83E\uDD1C\uFE0F")
            show()
          }
          tvInviteStatus.gone()
          pealInviteStatus.animateBothEmojis()
        }

        holder.onThankYouClickListener.invoke(inviteSignup)
      }
    }
  }
}
