/*
 * Renders a fixed list of invite sign-ups as rows. Each row's name, status line, initials icon,
 * colours and success badge depend on the invite's status, and PENDING and UNSUCCESSFUL are drawn
 * alike. onBindViewHolder first resets the row to show the status text instead of the emoji
 * animation layout, then runs one helper per view, each switching on status or on allowed actions.
 * Rows whose action is NUDGE or THANKS become clickable. A click plays an emoji animation in place
 * of the status text, then passes the invite to nudgeClickedListener or thankYouClickedListener,
 * which callers assign after construction.
 */
package com.renterio.app.features.home.view.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.home.view.model.InviteAllowedActions
import com.renterio.app.features.home.view.model.InviteSignupsStatus
import com.renterio.app.features.home.view.model.InviteSignupsView
import com.renterio.app.utils.toInitials
import com.renterio.ui.emojis.PlumEmojiAnimationLayout
import com.renterio.ui.utils.getContext
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumEmojiImageView

class InvitesRecyclerViewAdapter(private val inviteSignupsList: List<InviteSignupsView>) :
    RecyclerView.Adapter<InvitesRecyclerViewAdapter.InvitesRecyclerViewHolder>() {

    /**
     * Invoked with the clicked row's invite right after createNudgeAnimation has run; the empty
     * default means a click still animates when no caller has assigned it.
     */
    internal var nudgeClickedListener: (InviteSignupsView) -> Unit = {}
    /**
     * Invoked with the clicked row's invite right after createThankYouAnimation has run; it also
     * defaults to doing nothing.
     */
    internal var thankYouClickedListener: (InviteSignupsView) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitesRecyclerViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val root: View = layoutInflater.inflate(R.layout.row_invite, parent, false)
        return InvitesRecyclerViewHolder(root)
    }

    override fun onBindViewHolder(holder: InvitesRecyclerViewHolder, position: Int) {
        // The list is kept as passed in, so position must stay within the size that getItemCount
        // reports.
        val inviteSignup: InviteSignupsView = inviteSignupsList[position]

        createInviteName(holder, inviteSignup)
        // This reset runs before the status helpers. A recycled row may still show the emoji
        // layout from an earlier click, and createInviteStatus only sets text and colour on
        // inviteStatus, so without it the new row's status would stay hidden.
        holder.inviteInviteStatusLayout.gone()
        holder.inviteStatus.visible()
        createInviteStatus(holder, inviteSignup)
        createInviteInitials(holder, inviteSignup)
        createBackgroundColors(holder, inviteSignup)
        createContactInviteClick(holder, inviteSignup)
        createSuccessSign(holder, inviteSignup)
    }

    /**
     * SUCCESSFUL shows the name exactly as given, while PENDING and UNSUCCESSFUL fall back to the
     * mysteriousNameKey string when the name is empty.
     */
    private fun createInviteName(holder: InvitesRecyclerViewHolder, inviteSignup: InviteSignupsView) {
        when (inviteSignup.status) {
            InviteSignupsStatus.SUCCESSFUL -> showInvitationSignupName(holder, inviteSignup)
            InviteSignupsStatus.PENDING -> showInvitationPendingName(holder, inviteSignup)
            InviteSignupsStatus.UNSUCCESSFUL -> showInvitationPendingName(holder, inviteSignup)
            else -> {}
        }
    }

    private fun createInviteStatus(holder: InvitesRecyclerViewHolder, inviteSignup: InviteSignupsView) {
        when (inviteSignup.status) {
            InviteSignupsStatus.SUCCESSFUL -> showSuccessfulStatus(holder, inviteSignup)
            InviteSignupsStatus.PENDING -> showPendingStatus(holder, inviteSignup)
            InviteSignupsStatus.UNSUCCESSFUL -> showPendingStatus(holder, inviteSignup)
            else -> {}
        }
    }

    private fun createInviteInitials(holder: InvitesRecyclerViewHolder, inviteSignup: InviteSignupsView) {
        when (inviteSignup.status) {
            InviteSignupsStatus.SUCCESSFUL -> holder.inviteIcon.setEmojiText(inviteSignup.name.toInitials())
            InviteSignupsStatus.PENDING -> showPendingNameInitial(holder, inviteSignup)
            InviteSignupsStatus.UNSUCCESSFUL -> showPendingNameInitial(holder, inviteSignup)
            else -> {}
        }
    }

    /**
     * Uses isBlank, unlike showInvitationPendingName's isEmpty, so a name of "  " puts the fixed
     * letter "M" in the icon while the name line shows the spaces as they are.
     */
    private fun showPendingNameInitial(holder: InvitesRecyclerViewHolder, inviteSignup: InviteSignupsView) {
        if (inviteSignup.name.isBlank()) {
            holder.inviteIcon.setEmojiText("M")
        } else {
            holder.inviteIcon.setEmojiText(inviteSignup.name.toInitials())
        }
    }

    private fun createBackgroundColors(holder: InvitesRecyclerViewHolder, inviteSignup: InviteSignupsView) {
        when (inviteSignup.status) {
            InviteSignupsStatus.SUCCESSFUL -> showSuccessfulColors(holder)
            InviteSignupsStatus.PENDING -> showPendingColors(holder)
            InviteSignupsStatus.UNSUCCESSFUL -> showPendingColors(holder)
            else -> {}
        }
    }

    /**
     * Only NUDGE and THANKS attach a click listener; any other action clears the row's current
     * listener.
     */
    private fun createContactInviteClick(holder: InvitesRecyclerViewHolder, inviteSignup: InviteSignupsView) {
        // Clearing with null matters for recycled rows, which would otherwise keep a listener
        // bound to an earlier invite.
        when (inviteSignup.allowedActions) {
            InviteAllowedActions.NUDGE -> executeNudge(holder, inviteSignup)
            InviteAllowedActions.THANKS -> executeThankYou(holder, inviteSignup)
            else -> holder.inviteContainer.setOnClickListener(null)
        }
    }

    /**
     * The listener captures this holder and invite, so a click acts on the invite bound when the
     * listener was set; the animation runs before the callback is invoked.
     */
    private fun executeThankYou(holder: InvitesRecyclerViewHolder, inviteSignup: InviteSignupsView) {
        holder.inviteContainer.setOnClickListener {
            createThankYouAnimation(holder)
            thankYouClickedListener.invoke(inviteSignup)
        }
    }

    /**
     * Sets a margin of 16 on both emojis and animates both, whereas createNudgeAnimation sets only
     * the left emoji's margin, to 32, and animates only the left one. The swap from status text to
     * emoji layout lasts until the row is bound again, when onBindViewHolder reverses it.
     */
    private fun createThankYouAnimation(holder: InvitesRecyclerViewHolder) {
        holder.inviteInviteStatusLayout.setRightEmojiLeftMargin(16)
        holder.inviteInviteStatusLayout.setLeftEmojiRightMargin(16)
        holder.inviteInviteStatusLayout.setRightEmoji("\uD83E\uDD1B")
        holder.inviteInviteStatusLayout.setLeftEmoji("\uD83E\uDD1C\uFE0F")
        holder.inviteInviteStatusLayout.visible()
        holder.inviteStatus.gone()
        holder.inviteInviteStatusLayout.animateBothEmojis()
    }

    private fun executeNudge(holder: InvitesRecyclerViewHolder, inviteSignup: InviteSignupsView) {
        holder.inviteContainer.setOnClickListener {
            createNudgeAnimation(holder)
            nudgeClickedListener.invoke(inviteSignup)
        }
    }

    private fun createNudgeAnimation(holder: InvitesRecyclerViewHolder) {
        holder.inviteInviteStatusLayout.setLeftEmojiRightMargin(32)
        holder.inviteInviteStatusLayout.setRightEmoji("\uD83D\uDE34")
        holder.inviteInviteStatusLayout.setLeftEmoji("\uD83D\uDC49\uFE0F")
        holder.inviteInviteStatusLayout.visible()
        holder.inviteStatus.gone()
        holder.inviteInviteStatusLayout.animateLeftEmoji()
    }

    /**
     * Only SUCCESSFUL shows the success badge; PENDING and UNSUCCESSFUL hide it, so a recycled row
     * does not keep a badge from an earlier invite.
     */
    private fun createSuccessSign(holder: InvitesRecyclerViewHolder, inviteSignup: InviteSignupsView) {
        when (inviteSignup.status) {
            InviteSignupsStatus.SUCCESSFUL -> holder.inviteSuccessLayout.visible()
            InviteSignupsStatus.PENDING -> holder.inviteSuccessLayout.gone()
            InviteSignupsStatus.UNSUCCESSFUL -> holder.inviteSuccessLayout.gone()
            else -> {}
        }
    }

    /**
     * Sets both the icon's drawable and its background resource, and colours the initials
     * brand_light; showSuccessfulColors does the same with the success variants.
     */
    private fun showPendingColors(holder: InvitesRecyclerViewHolder) {
        holder.inviteIcon.setBackgroundDrawable(R.drawable.circle_icon_brand_fade_big)
        holder.inviteIcon.setBackgroundResource(R.drawable.circle_icon_background_brand_light_line)
        holder.inviteIcon.setEmojiTextColor(
            ContextCompat.getColor(getContext(holder),
                R.color.brand_light)
        )
    }

    private fun showSuccessfulColors(holder: InvitesRecyclerViewHolder) {
        holder.inviteIcon.setBackgroundDrawable(R.drawable.circle_icon_success_fade_big)
        holder.inviteIcon.setBackgroundResource(R.drawable.circle_icon_background_success_light_line)
        holder.inviteIcon.setEmojiTextColor(
            ContextCompat.getColor(getContext(holder),
                R.color.success_light)
        )
    }

    private fun showInvitationPendingName(holder: InvitesRecyclerViewHolder, inviteSignup: InviteSignupsView) {
        // Example: a pending invite named "" shows the mysteriousNameKey string, while one named
        // "Ann" shows "Ann".
        if (inviteSignup.name.isEmpty()) {
            holder.inviteName.text = getContext(holder).resources.getString(R.string.mysteriousNameKey)
        } else {
            holder.inviteName.text = inviteSignup.name
        }
    }

    private fun showInvitationSignupName(holder: InvitesRecyclerViewHolder, inviteSignup: InviteSignupsView) {
        holder.inviteName.text = inviteSignup.name
    }

    /**
     * Shared by PENDING and UNSUCCESSFUL. NUDGE shows nudgeKey in brand_light, NONE shows
     * nudgedKey in grey_light, and any other action leaves the status text as it was.
     */
    private fun showPendingStatus(holder: InvitesRecyclerViewHolder, inviteSignup: InviteSignupsView) {
        when (inviteSignup.allowedActions) {
            InviteAllowedActions.NUDGE -> showNudgeSubtitle(holder)
            InviteAllowedActions.NONE -> showNudgedSubtitle(holder)
            else -> {}
        }
    }

    /**
     * THANKS shows thanksKey in success_light; NONE shows a fixed emoji string without setting a
     * colour.
     */
    private fun showSuccessfulStatus(holder: InvitesRecyclerViewHolder, inviteSignup: InviteSignupsView) {
        when (inviteSignup.allowedActions) {
            InviteAllowedActions.THANKS -> showThanksSubtitle(holder)
            InviteAllowedActions.NONE -> holder.inviteStatus.text = "\uD83D\uDCA5"
            else -> {}
        }
    }

    private fun showThanksSubtitle(holder: InvitesRecyclerViewHolder) {
        holder.inviteStatus.text = getContext(holder).resources.getString(R.string.thanksKey)
        holder.inviteStatus.setTextColor(ContextCompat.getColor(getContext(holder), R.color.success_light))
    }

    private fun showNudgeSubtitle(holder: InvitesRecyclerViewHolder) {
        holder.inviteStatus.text = getContext(holder).resources.getString(R.string.nudgeKey)
        holder.inviteStatus.setTextColor(ContextCompat.getColor(getContext(holder), R.color.brand_light))
    }

    private fun showNudgedSubtitle(holder: InvitesRecyclerViewHolder) {
        holder.inviteStatus.text = getContext(holder).resources.getString(R.string.nudgedKey)
        holder.inviteStatus.setTextColor(ContextCompat.getColor(getContext(holder), R.color.grey_light))
    }

    override fun getItemCount(): Int {
        return inviteSignupsList.size
    }

    class InvitesRecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This is the row root itself, so the listeners set in executeNudge and executeThankYou
         * are attached to the whole row.
         */
        val inviteContainer = view
        val inviteStatus: EmojiTextView by bind(R.id.tv_invite_status)
        val inviteName: TextView by bind(R.id.tv_name_invited)
        val inviteIcon: PlumEmojiImageView by bind(R.id.peiv_invite_icon)
        val inviteSuccessLayout: FrameLayout by bind(R.id.fl_success)
        val inviteInviteStatusLayout: PlumEmojiAnimationLayout by bind(R.id.peal_invite_status)
    }

}
