/*
 * Fills the name, status text and icon style of one invite row, and carries the nudge and
 * thank-you callbacks that InviteActionClickListener reads from it. The adapter calls these bind
 * methods only for pending and unsuccessful invites, and styles successful ones inline.
 */
package com.renterio.invite_impl.ui.invites

import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.databinding.RowInviteBinding
import app.resources2.StringResourceIds2
import app.resources.ColorResources
import app.resources.DrawableRes
import app.ui.util.resolveColor

internal class InviteSignupViewHolder(
    val binding: RowInviteBinding,
    val onNudgeClickListener: (InviteSignupsView) -> Unit,
    val onThankYouClickListener: (InviteSignupsView) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

  fun bindName(invite: InviteSignupsView) {
    with(invite.name) {
      // An empty name falls back to a string resource. A name made only of spaces is not empty
      // here, so it is shown as is.
      if (isEmpty()) {
        binding.tvNameInvited.text = binding.context.getString(StringResourceIds2.mysteriousNameKey)
      } else {
        binding.tvNameInvited.text = invite.name
      }
    }
  }

  fun bindNudgeStatus(invite: InviteSignupsView) {
    // Branches follow the declaration order of InviteAllowedActions
    when (invite.allowedActions.ordinal) {
      0 -> {
        binding.tvInviteStatus.text = binding.context.getString(StringResourceIds2.nudgedKey)

        binding.tvInviteStatus.setTextColor(
            binding.context.resolveColor(ColorResources.brand_light)
        )
      }

      1 -> {
        binding.tvInviteStatus.text = binding.context.getString(StringResourceIds2.nudgeKey)

        binding.tvInviteStatus.setTextColor(
            binding.context.resolveColor(ColorResources.brand_light)
        )
      }

      // Ordinal 2 sets nothing, so the status text and color keep whatever the view held before.
      2 -> {
      }

      else -> throw NoWhenBranchMatchedException()
    }

  }

  fun bindBrandStyle() {
    with(binding.peivInviteIcon) {
      setBackgroundDrawable(DrawableRes.circle_icon_brand_fade_big)

      setBackgroundResource(DrawableRes.circle_icon_background_brand_light_line)

      setEmojiTextColor(binding.context.resolveColor(ColorResources.brand_light))
    }
  }

  companion object
}
