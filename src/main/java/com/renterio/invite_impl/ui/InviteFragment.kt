/*
 * Shows the invite screen: it lists device contacts once READ_CONTACTS is granted, lists invite
 * signups with nudge and thank-you actions, and sends the invite message by email, WhatsApp or
 * SMS. onViewCreated wires the adapters, listeners and LiveData observers and then asks
 * InviteViewModel for details and signups. Contact state from ContactsViewModel reaches the screen
 * only through loadContacts and renderUi. Choosing a contact goes through showContactChooser,
 * which either shares at once or offers a bottom sheet, and then shareByContact builds the intent
 * using the shareableUrl held by InviteViewModel.
 */
package com.renterio.invite_impl.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.resources2.StringResourceIds2
import app.ui.sheets.BottomSheetIds
import app.ui.sheets.BottomSheetLayouts
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.utils.setupShadowOnAppBarOnScroll
import com.renterio.app.databinding.FragmentInviteBinding
import com.renterio.invite_impl.ui.contacts.ContactType
import com.renterio.invite_impl.ui.contacts.ContactsAdapter
import com.renterio.invite_impl.ui.contacts.ContactsUiState
import com.renterio.invite_impl.ui.contacts.ContactsViewModel
import com.renterio.invite_impl.ui.invites.InviteAllowedActions
import com.renterio.invite_impl.ui.invites.InviteDetailsView
import com.renterio.invite_impl.ui.invites.InviteSignupsAdapter
import com.renterio.invite_impl.ui.invites.InviteSignupsView
import com.renterio.invite_impl.ui.invites.InviteViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.list_item.PlumMenuRow
import app.resources.DrawableRes
import invite.InviteSignupInteractor
import app.invite.InviteLayoutIds
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat
import androidx.core.app.ShareCompat
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.ViewUtils

class InviteFragment : BaseFragment(InviteLayoutIds.fragment_invite) {
    /**
     * Bound with FragmentInviteBinding::bind against the view inflated from the layout that
     * BaseFragment receives.
     */
    val binding by viewBinding(FragmentInviteBinding::bind)

    /**
     * The Lazy is kept as a field and also backs contactsViewModel below, so both resolve to one
     * Koin-provided instance.
     */
    val contactsViewModelLazy = viewModel<ContactsViewModel>()
    private val contactsViewModel: ContactsViewModel by contactsViewModelLazy
    val inviteViewModel: InviteViewModel by viewModel()

    /**
     * Both adapters are assigned in onViewCreated, and any use before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contactsAdapter: ContactsAdapter
    internal lateinit var invitesRecyclerViewAdapter: InviteSignupsAdapter
    /**
     * Registration happens during construction, because a fragment must register for activity
     * results before it is created.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ContactsPermissionCallback(this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The prompt button's clicks go to a ContactsPermissionCallback, the same type that
        // receives the permission result.
        binding.pstvInviteYourContacts.setButtonClickListener(
            ContactsPermissionCallback(
                this
            )
        )
        binding.contactSearchView.setSearchViewListener(
            SearchQueryListener(
                this
            )
        )
        // Toolbar up and system back both pop the parent fragment manager's back stack.
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        addBackPressedCallback { parentFragmentManager.popBackStack() }
        // The adapter and each observer below get an InviteFragmentAction bound to this fragment
        // with its own number, from 0 to 5.
        contactsAdapter = ContactsAdapter(InviteFragmentAction(this, 0))
        binding.rvContacts.adapter = contactsAdapter

        // Method references pass each clicked InviteSignupsView straight to executeNudge or
        // executeThankYou.
        invitesRecyclerViewAdapter =
            InviteSignupsAdapter(
                onNudgeClickListener = ::executeNudge,
                onThankYouClickListener = ::executeThankYou
            )
        binding.rvInvitations.adapter = invitesRecyclerViewAdapter

        // Observers are tied to the view lifecycle so they are removed when the view is destroyed
        // and added again on recreation; the tree's handlers render each value.
        inviteViewModel.signupsEvent.observe(viewLifecycleOwner, Observer(InviteFragmentAction(this, 1)))
        inviteViewModel.signupsList.observe(viewLifecycleOwner, Observer(InviteFragmentAction(this, 2)))
        inviteViewModel.pokeResult.observe(viewLifecycleOwner, Observer(InviteFragmentAction(this, 3)))
        inviteViewModel.thanksResult.observe(viewLifecycleOwner, Observer(InviteFragmentAction(this, 4)))
        inviteViewModel.navigationEvent.observe(viewLifecycleOwner, Observer(InviteFragmentAction(this, 5)))
        // Both requests run on every view creation, so returning to this fragment from the back
        // stack fetches again.
        inviteViewModel.getInviteDetails()
        inviteViewModel.getInviteSignups()


        setupShadowOnAppBarOnScroll(binding.appBarLayout, binding.rvContacts)

        // Contacts load at once only when READ_CONTACTS is already granted; otherwise nothing
        // starts here and the screen waits for the prompt button.
        when (ContextCompat.checkSelfPermission(binding.context, Manifest.permission.READ_CONTACTS)) {
            PackageManager.PERMISSION_GRANTED -> {
                if (ContextCompat.checkSelfPermission(
                        binding.context, Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    loadContacts()
                } else {
                    permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                }
            }
        }
    }

    /**
     * Sends the signup's id with the NUDGE action through the view model's use case, and
     * PokeResponseCallback receives the outcome.
     */
    private fun executeNudge(inviteSignupsView: InviteSignupsView) {
        val params = InviteSignupInteractor.Params(inviteSignupsView.id, InviteAllowedActions.NUDGE.action)
        // Runs in viewModelScope, so the call outlives this view and is cancelled only when the
        // view model is cleared.
        inviteViewModel.inviteSignupsPokeUseCase.invoke(
            params, inviteViewModel.viewModelScope, onResult = inviteViewModel.PokeResponseCallback(inviteViewModel)
        )
    }

    /**
     * Same flow as executeNudge, but with the THANKS action and ThanksResponseCallback.
     */
    private fun executeThankYou(inviteSignupsView: InviteSignupsView) {
        val params = InviteSignupInteractor.Params(inviteSignupsView.id, InviteAllowedActions.THANKS.action)
        inviteViewModel.inviteSignupsPokeUseCase.invoke(
            params, inviteViewModel.viewModelScope, onResult = inviteViewModel.ThanksResponseCallback(inviteViewModel)
        )
    }

    /**
     * Shows the spinner, hides the permission prompt, starts collecting contact state and then
     * requests the contacts.
     */
    fun loadContacts() {
        ViewUtils.show(binding.spinKit)
        ViewUtils.hide(binding.pstvInviteYourContacts)
        // The owner is captured once so that the launch scope and repeatOnLifecycle use the same
        // view lifecycle.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns, so
            // renderUi never runs while the view is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                contactsViewModel.state.collect { renderUi(it) }
            }
        }
        // Called after the collector is launched, but the collector's first run depends on the
        // coroutine dispatch.
        contactsViewModel.getContacts()
    }

    /**
     * Renders one ContactsUiState: it updates the list, hides the search bar when the state is
     * empty, and clears the spinner and the prompt.
     */
    private fun renderUi(state: ContactsUiState) {
        // The scroll runs in the commit callback, after the diff is applied, so a filtered list
        // starts at its first item.
        contactsAdapter.submitList(state.contactList) { binding.rvContacts.scrollToPosition(0) }
        binding.contactSearchView.setVisibility(if (state.empty) View.GONE else View.VISIBLE)
        ViewUtils.hide(binding.spinKit)
        ViewUtils.hide(binding.pstvInviteYourContacts)
        // Clearing the flags and reassigning layoutParams requests a layout; the scroll and
        // exit-until-collapsed flags are then written onto that same params instance, which the
        // toolbar still holds.
        val params = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
        binding.collapsingToolbar.layoutParams = params
        params.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
    }

    /**
     * EMAIL_CONTACT builds a mailto intent. Every other type tries WhatsApp first and falls back
     * to SMS. Both branches include the share message formatted with shareableUrl.
     */
    fun shareByContact(
        context: Context, contact: String, contactType: ContactType
    ) =
        if (contactType == ContactType.EMAIL_CONTACT) {
            val title = getString(
                StringResourceIds2.inviteFriendsKey
            )

            val message = getString(
                StringResourceIds2.invite_shareMessage, inviteViewModel.shareableUrl
            )

            val dialogTitle = getString(
                StringResourceIds2.inviteFriendsKey
            )


            // With ACTION_SENDTO and a mailto: URI holding the address, only mail handlers match
            // the intent.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:$contact") // only email apps should handle this
                putExtra(Intent.EXTRA_EMAIL, "")
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    title
                )
                putExtra(
                    Intent.EXTRA_TEXT,
                    message
                )
            }
            // The chooser is started from the passed context, while the other branch uses the host
            // activity.
            context.startActivity(Intent.createChooser(intent, dialogTitle))
        } else {
            val activity = requireActivity()
            val message = getString(
                StringResourceIds2.invite_shareMessage, inviteViewModel.shareableUrl
            )
            val dialogTitle = getString(
                StringResourceIds2.inviteFriendsKey
            )
            val manager = activity.packageManager
            var intent: Intent?
            try {
                intent = Intent()
                intent.action = Intent.ACTION_VIEW
                // The phone and the message are both URI-encoded, so a contact of "+15551234"
                // becomes phone=%2B15551234 and spaces in the message become %20.
                val url = "http://api.whatsapp.com/send?phone=${Uri.encode(contact)}&text=${Uri.encode(message)}"
                intent.setDataAndType(Uri.parse(url), "text/plain")
                // Throws NameNotFoundException when the package is absent, so setPackage below
                // runs only when WhatsApp is installed.
                manager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                intent.setPackage("com.whatsapp")
            } catch (e: PackageManager.NameNotFoundException) {
                // WhatsApp is not installed, fall back to SMS
                intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$contact"))
                // The SMS fallback passes the same message as sms_body on an smsto: URI for the
                // contact.
                intent.putExtra("sms_body", message)
            }
            activity.startActivity(Intent.createChooser(intent, dialogTitle))
        }

    /**
     * Shares only the shareable URL as plain text through the system chooser, titled with the
     * invite string.
     */
    fun shareLink(inviteDetails: InviteDetailsView) {
        val activity = requireActivity()
        val title = inviteDetails.shareableUrl
        val dialogTitle = getString(
            StringResourceIds2.inviteFriendsKey
        )
        ShareCompat.IntentBuilder(activity).apply {
            intent.type = "text/plain"
            setChooserTitle(dialogTitle)
            // The URL is cast to CharSequence for the EXTRA_TEXT extra.
            intent.putExtra(
                Intent.EXTRA_TEXT,
                title as CharSequence
            )
        }.startChooser()
    }

    /**
     * Requires a non-empty list: one entry shares directly, several open a bottom sheet, and an
     * empty list throws at index 0.
     */
    fun showContactChooser(
        contactInfoList: List<String>, type: ContactType
    ) {
        // Does nothing when the fragment has no context, and the sheet also needs an activity.
        context?.let { context ->

            if (contactInfoList.size > 1) {
                activity?.let { activity ->
                    val sheetView = activity.layoutInflater.inflate(
                        BottomSheetLayouts.view_notifications_template_bottom_sheet, null
                    )
                    // Dismissing with animation and cancelling on outside touch let the user close
                    // the sheet without choosing anything.
                    val dialog = BottomSheetDialog(activity)
                    dialog.setContentView(sheetView)
                    dialog.dismissWithAnimation = true
                    dialog.setCanceledOnTouchOutside(true)

                    val dialogMessage = sheetView.findViewById<TextView>(
                        BottomSheetIds.tv_how_often
                    )

                    val menuRowHost = sheetView.findViewById<LinearLayout>(
                        BottomSheetIds.view_help_bottom_sheet
                    )

                    // The sheet's heading asks for an email or a phone number to match the contact
                    // type.
                    when (type) {
                        ContactType.EMAIL_CONTACT -> {
                            dialogMessage.text = getString(
                                StringResourceIds2.chooseEmailNumberKey
                            )
                        }
                        ContactType.PHONE_NUMBER_CONTACT -> {
                            dialogMessage.text = getString(
                                StringResourceIds2.choosePhoneNumberKey
                            )
                        }
                    }
                    // Adds one row per entry, in list order, tagged and titled with the raw
                    // contact string.
                    contactInfoList.forEach { contact ->
                        PlumMenuRow(requireActivity()).apply {
                            tag = contact
                            setMenuTitle(contact)
                            setMenuLeftIconBackgroundDrawable(DrawableRes.list_background_drawable)
                            setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
                            setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY)
                            // Tapping a row shares to that contact and then closes the sheet.
                            setOnClickListener {
                                shareByContact(requireContext(), contact, type)
                                dialog.dismiss()
                            }
                        }.let(menuRowHost::addView)
                    }

                    dialog.show()

                }

            } else {
                val contact = contactInfoList[0]
                shareByContact(context, contact, type)
            }
        }
    }

}
