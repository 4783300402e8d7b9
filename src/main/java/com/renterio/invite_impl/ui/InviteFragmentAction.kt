/*
 * Single function object whose behaviour is chosen by action. Action 0 handles a tapped Contact, 1
 * renders the invite-and-earn title from an InviteDetailsView, and 2 submits a list to the
 * invitations adapter. Actions 3 and 4 reload data, and any other value handles an InviteEvent.
 * Each branch casts p1 to the type it expects, so an instance must only be given values that match
 * its action. The work itself is done through the fragment's binding, view model and adapter.
 */
package com.renterio.invite_impl.ui

import androidx.navigation.fragment.findNavController
import com.renterio.invite.domain.model.Contact
import com.renterio.invite_impl.ui.analytics.InviteEvents
import com.renterio.invite_impl.ui.contacts.ContactType
import com.renterio.invite_impl.ui.invites.InviteDetailsView
import com.renterio.invite_impl.ui.invites.InviteEvent
import com.renterio.ui.menu.PlumScreenTitleView
import app.resources.DrawableRes
import app.resources.LocaleUtils
import app.resources2.StringResourceIds2
import app.ui.util.ViewUtils

/**
 * Handles the invite screen's contact clicks and observed values; [action] selects which one.
 */
class InviteFragmentAction(
  private val fragment: InviteFragment,
  private val action: Int
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (action) {
      0 -> {
        val contact = p1 as Contact
        fragment.inviteViewModel.analyticsUseCase
            .track(events = InviteEvents.APP_INVITE_CONTACT_CLICKS)
        val hasPhoneContact = contact.phoneList.isNotEmpty()
        val hasEmailContact = contact.emailList.isNotEmpty()
        // When a contact has both phone numbers and emails, the chooser shows the phones. A
        // contact with neither opens no chooser, though the click is still tracked.
        if (hasEmailContact && hasPhoneContact) {
          fragment.showContactChooser(
              contactInfoList = contact.phoneList, type = ContactType.PHONE_NUMBER_CONTACT)
        } else if (hasEmailContact) {
          fragment.showContactChooser(
              contactInfoList = contact.emailList, type = ContactType.EMAIL_CONTACT)
        } else if (hasPhoneContact) {
          fragment.showContactChooser(
              contactInfoList = contact.phoneList, type = ContactType.PHONE_NUMBER_CONTACT)
        }
      }

      1 -> {
        val inviteDetailsView = p1 as InviteDetailsView
        val signedUpFriendsCount = inviteDetailsView.totalSuccessfulSignups
        val numberOfUsersToGetBonus = inviteDetailsView.schemaSignups
        val bonus = inviteDetailsView.bonusAmount

        ViewUtils.show(fragment.binding.pstvInviteAndEarn)
        // The locale taken from the title view formats the bonus currency in both branches.
        val locale = LocaleUtils.getLocale(
            view = fragment.binding.pstvInviteAndEarn)
        // Equality counts as reached: 3 signups against a scheme of 3 shows the success title with
        // the invite-more button (clickType 1). With 2 of 3, it shows the invite button (clickType
        // 0), which also tracks analytics.
        if (signedUpFriendsCount >= numberOfUsersToGetBonus) {
          fragment.binding.pstvInviteAndEarn.buildEmojiScreenTitleView(
              fragment.getString(StringResourceIds2
                  .inviteAndEarnSuccessMessageKey,
                  numberOfUsersToGetBonus.toString(), bonus.formatCurrency(locale)),
              "\uD83D\uDCB0",
              DrawableRes.circle_icon_smoke,
              PlumScreenTitleView.PlumScreenTitleViewButtonState.BUTTON_NORMAL,
              fragment.getString(StringResourceIds2.inviteMoreFriendsKey),
              InviteDetailsClickListener(
                  fragment = fragment,
                  inviteDetailsView = inviteDetailsView,
                  clickType = 1),
              fragment.getString(StringResourceIds2.friendsJoinedKey,
                  numberOfUsersToGetBonus.toString()))

        } else {
          fragment.binding.pstvInviteAndEarn.buildEmojiScreenTitleView(
              fragment.getString(
                  StringResourceIds2.inviteAndEarnMessageKey,
                  bonus.formatCurrency(locale), numberOfUsersToGetBonus.toString()),
              "\uD83E\uDD11",
              DrawableRes.circle_icon_smoke,
              PlumScreenTitleView.PlumScreenTitleViewButtonState.BUTTON_NORMAL,
              fragment.getString(StringResourceIds2.inviteFriendsKey),
              InviteDetailsClickListener(
                  fragment = fragment,
                  inviteDetailsView = inviteDetailsView,
                  clickType = 0),
              fragment.getString(
                  StringResourceIds2.inviteAndEarnTitleKey, bonus.formatCurrency(locale)))
        }
      }

      2 -> {
        val list = p1 as List<Nothing>
        // An empty list leaves the visibility of the list and divider untouched, but the adapter
        // still receives it.
        if (list.isNotEmpty()) {
          ViewUtils.show(fragment.binding.rvInvitations)
          ViewUtils.show(fragment.binding.viewItemDivider)
        }
        fragment.invitesRecyclerViewAdapter.submitList(list)
      }

      // Actions 3 and 4 behave the same: they ignore p1 and ask the view model for fresh invite
      // details, then signups.
      3 -> {
        fragment.inviteViewModel.getInviteDetails()
        fragment.inviteViewModel.getInviteSignups()
      }

      4 -> {
        fragment.inviteViewModel.getInviteDetails()
        fragment.inviteViewModel.getInviteSignups()
      }

      else -> {
        // Only InviteEvent.NoEvent leads to an action, which navigates up. A p1 of any other type
        // throws ClassCastException.
        when (p1 as InviteEvent) {
          InviteEvent.NoEvent -> fragment.findNavController().navigateUp()
        }
      }
    }
  }
}
