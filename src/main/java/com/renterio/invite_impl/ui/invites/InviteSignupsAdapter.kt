/*
 * Shows the list of invite signups in a RecyclerView, diffing items by id and binding each row
 * from its status and allowed actions. Each bind runs separate passes for the name, status text,
 * icon initials, icon style, click action and success mark. Pending and unsuccessful rows hand
 * these passes to the view holder's bind methods, while successful rows are set inline. The nudge
 * and thank-you callbacks go from the constructor into every holder, and InviteActionClickListener
 * fires them when a row is tapped.
 */
package com.renterio.invite_impl.ui.invites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.databinding.RowInviteBinding
import app.resources2.StringResourceIds2
import app.resources.ColorResources
import app.resources.DrawableRes
import app.resources.StringRes
import com.renterio.utilities.toInitials
import app.ui.util.gone
import app.ui.util.resolveColor
import app.ui.util.show

internal class InviteSignupsAdapter(
    private val onNudgeClickListener: (InviteSignupsView) -> Unit = {},
    private val onThankYouClickListener: (InviteSignupsView) -> Unit = {},
) : ListAdapter<InviteSignupsView, RecyclerView.ViewHolder>(diffCallback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      InviteSignupViewHolder(
          RowInviteBinding.inflate(LayoutInflater.from(parent.context), parent, false),
          onNudgeClickListener,
          onThankYouClickListener,
      )

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever makes InviteSignupViewHolder.
    with(holder as InviteSignupViewHolder) {
      val invite = getItem(position)

      when (invite.status) {
        InviteSignupsStatus.SUCCESSFUL -> {
          // Successful rows set the name directly, with no empty-name fallback, unlike bindName.
          binding.tvNameInvited.text = invite.name
        }

        InviteSignupsStatus.PENDING,
        InviteSignupsStatus.UNSUCCESSFUL -> bindName(invite)
      }

      when (invite.status) {
        InviteSignupsStatus.SUCCESSFUL -> {
          when (invite.allowedActions) {
            // NUDGE on a successful row leaves the status text and color untouched.
            InviteAllowedActions.NUDGE -> Unit

            InviteAllowedActions.THANKS -> {
              binding.tvInviteStatus.text = binding.context.getString(StringResourceIds2.thanksKey)

              binding.tvInviteStatus.setTextColor(
                  binding.context.resolveColor(ColorResources.success_light)
              )
            }

            InviteAllowedActions.NONE -> {
              binding.tvInviteStatus.text = binding.context.getString(StringRes.collisionEmojiKey)
            }
          }
        }

        InviteSignupsStatus.PENDING,
        InviteSignupsStatus.UNSUCCESSFUL -> bindNudgeStatus(invite)
      }

      when (invite.status) {
        InviteSignupsStatus.SUCCESSFUL -> {
          binding.peivInviteIcon.setEmojiText(invite.name.toInitials())
        }

        InviteSignupsStatus.PENDING,
        InviteSignupsStatus.UNSUCCESSFUL -> {
          // Placeholder letter when there is no name to show
          if (invite.name.isBlank()) binding.peivInviteIcon.setEmojiText("M")
          else binding.peivInviteIcon.setEmojiText(invite.name.toInitials())
        }
      }

      when (invite.status) {
        InviteSignupsStatus.SUCCESSFUL -> {
          with(binding.peivInviteIcon) {
            setBackgroundDrawable(DrawableRes.circle_icon_success_fade_big)

            setBackgroundResource(DrawableRes.circle_icon_background_success_light_line)

            setEmojiTextColor(
                binding.context.resolveColor(
                    ColorResources.success_light,
                )
            )
          }
        }

        InviteSignupsStatus.PENDING,
        InviteSignupsStatus.UNSUCCESSFUL -> {
          bindBrandStyle()
        }
      }

      // Codes 0 and 1 must match InviteActionClickListener, where 0 nudges and any other value
      // thanks. NONE clears any earlier listener.
      with(itemView) {
        when (invite.allowedActions) {
          InviteAllowedActions.NUDGE -> setOnClickListener(InviteActionClickListener(holder,
              invite,
              0))
          InviteAllowedActions.THANKS -> setOnClickListener(InviteActionClickListener(holder,
              invite,
              1))
          InviteAllowedActions.NONE -> setOnClickListener(null)
        }
      }

      when (invite.status) {
        // The success mark is shown or hidden on every bind, so a recycled row does not keep it
        // from an earlier item.
        InviteSignupsStatus.SUCCESSFUL -> binding.ivSuccess.show()
        InviteSignupsStatus.PENDING,
        InviteSignupsStatus.UNSUCCESSFUL -> binding.ivSuccess.gone()
      }
    }
  }

  private class InviteSignupDiffCallback : DiffUtil.ItemCallback<InviteSignupsView>() {

    override fun areItemsTheSame(
        oldItem: InviteSignupsView,
        newItem: InviteSignupsView,
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: InviteSignupsView,
        newItem: InviteSignupsView,
    ): Boolean = oldItem == newItem
  }

  private companion object {

    /**
     * One shared instance serves every adapter, since the callback holds no state.
     */
    val diffCallback: DiffUtil.ItemCallback<InviteSignupsView> = InviteSignupDiffCallback()
  }
}
