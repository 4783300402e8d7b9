/*
 * Binds the invite fragment's views to its view model once the view exists. Tapping a contact
 * fills the view model's e-mail or phone list. Contact results drive the spinner and the contact
 * chooser. Poke and thank-you results end the spinner and open a one-button bottom sheet or a
 * dialog. Navigation events open the share flow or one of the InviteInvoker screens. Every
 * observer is tied to viewLifecycleOwner, so LiveData stops delivering to it once the view is
 * destroyed.
 */
package com.renterio.invite_impl.ui

// Another version's inline handlers of InviteFragment: a contact click that fetches the contact's
// e-mails or phones through the view model (Resource events, emailAddresses, phoneNumbers), poke and
// thank-you results as Result values shown in bottom sheets, and InviteNavigationEvent's share, sign-on,
// terms and blockade routes. The view model of this tree holds none of those members; the fragment is
// driven by the tree's handlers (InviteFragmentAction), which match it, so these stay out of the build
// (excluded-sources.txt). They were moved here from InviteFragment.kt as they were.
private class InviteFragmentOtherVersion {
    /**
     * Needs binding and viewLifecycleOwner to exist already, as the adapter's handler and every
     * observer below use them.
     */
    private fun onViewCreated() {
        // The adapter reports the tapped contact and which kind of detail is wanted; any type
        // other than EMAIL_CONTACT takes the phone branch.
        contactsAdapter = ContactsAdapter { contact, type ->
            if (type == ContactType.EMAIL_CONTACT) {
                // Loading is posted before the lookup so that the signupsEvent observer below
                // shows the spinner.
                inviteViewModel.signupsEvent.value = Resource.Loading()
                // Clearing first keeps the addresses of a previously tapped contact out of the
                // list.
                inviteViewModel.emailAddresses.clear()
                val call = inviteViewModel.getContactEmails(contact)
                inviteViewModel.emailAddresses.addAll(
                    call.split(",").toList()
                )
            } else {
                // Unlike the e-mail branch, no Loading is posted here, and the phones are fetched
                // before the old list is cleared.
                val call = inviteViewModel.getContactPhones(contact)
                inviteViewModel.phoneNumbers.clear()
                inviteViewModel.phoneNumbers.addAll(call.split(",").toList())
            }
        }
        // Error hides the spinner and Loading shows it. Success opens the chooser with an empty
        // list when data is null, and it needs status to be a ContactType, since the cast throws
        // otherwise.
        inviteViewModel.signupsEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> ViewUtils.gone(binding.spinKit)
                is Resource.Loading -> ViewUtils.show(binding.spinKit)
                is Resource.Success -> showContactChooser(
                    it.data ?: listOf(), it.status as ContactType
                )
            }
        }
        // Each new sign-up list is submitted to the invites adapter in place of the one it holds.
        inviteViewModel.signupsList.observe(viewLifecycleOwner) {
            invitesAdapter.submitList(it)
        }
        inviteViewModel.pokeResult.observe(
            viewLifecycleOwner
        ) {
            // The spinner is hidden for both outcomes before anything else is shown.
            ViewUtils.gone(binding.spinKit)
            when (it) {
                is Result.Error -> displayErrorDialog(it)
                is Result.Success -> {
                    // Only a non-null result whose isUserSubmitted is false takes this branch;
                    // null data or true falls through to displaySuccessDialog.
                    if (it.data?.isUserSubmitted == false) {
                        // Reloads the invite details before the confirmation sheet is built.
                        inviteViewModel.loadInviteDetails()

                        // The sheet is built inline from the shared one-button layout; each lookup
                        // is null-safe, so a view missing from the layout is simply left unset.
                        val sheetDialog = BottomSheetDialog(requireActivity()).apply {
                            setContentView(
                                layoutInflater.inflate(
                                    BottomSheetLayouts.bottom_sheet_with_button_layout, null
                                )
                            )

                            findViewById<TextView>(
                                BottomSheetIds.tvTitle
                            )?.text = getString(
                                StringResourceIds2.pokeSuccessTitleKey
                            )

                            findViewById<TextView>(
                                BottomSheetIds.tvMessage
                            )?.text = getString(
                                StringResourceIds2.pokeSuccessMessageKey
                            )

                            findViewById<PlumButton>(
                                BottomSheetIds.btnDismiss
                            )?.apply {
                                text = getString(
                                    StringResourceIds2.thanksKey
                                )
                                setOnClickListener { dismiss() }
                            }

                            // show comes last, after the title, message and button have been
                            // filled in.
                            show()
                        }

                    } else displaySuccessDialog(it)
                }
            }
        }

        // Follows the poke result's pattern, but every success reloads the details and opens the
        // sheet; there is no dialog branch here.
        inviteViewModel.thanksResult.observe(viewLifecycleOwner) {
            ViewUtils.gone(binding.spinKit)
            when (it) {
                is Result.Error -> displayErrorDialog(it)
                is Result.Success -> {
                    inviteViewModel.loadInviteDetails()
                    val sheetDialog = BottomSheetDialog(requireActivity()).apply {
                        setContentView(
                            layoutInflater.inflate(
                                BottomSheetLayouts.bottom_sheet_with_button_layout, null
                            )
                        )
                        findViewById<TextView>(
                            BottomSheetIds.tvTitle
                        )?.text = getString(
                            StringResourceIds2.thankFriendSuccessTitleKey
                        )
                        // The message is the poke's success text, shared by both sheets; only the
                        // title and the button label differ.
                        findViewById<TextView>(
                            BottomSheetIds.tvMessage
                        )?.text = getString(
                            StringResourceIds2.pokeSuccessMessageKey
                        )
                        findViewById<PlumButton>(
                            BottomSheetIds.btnDismiss
                        )?.apply {
                            text = getString(
                                StringResourceIds2.closeKey
                            )
                            setOnClickListener { dismiss() }
                        }
                        show()
                    }

                }
            }
        }

        // Each event maps to one action: sharing the link, or starting an InviteInvoker screen
        // from the fragment's context. Terms and blockade screens also receive the event's data.
        inviteViewModel.navigationEvent.observe(viewLifecycleOwner) {
            when (it) {
                is InviteNavigationEvent.ShareLink -> shareLink(it.data)
                is InviteNavigationEvent.ShowSignOnFlow -> InviteInvoker.showInvites(
                    requireContext()
                )

                is InviteNavigationEvent.ShowTermsAndConditions -> InviteInvoker.showInviteTnCs(
                    requireContext(), it.data
                )
                is InviteNavigationEvent.ShowBlockade -> InviteInvoker.showBlockade(
                    requireContext(), it.data
                )
            }

        }
    }
}
