/*
 * Shows the invite screen: a reward title built from the user's invite details, a horizontal list
 * of people who signed up, and a searchable list of device contacts to invite. On view creation,
 * the views are bound, listeners attached, and InviteViewModel observers registered, and then
 * invite details and signups are fetched. Contacts load only once READ_CONTACTS is granted, either
 * at start or after the title button asks for it through onRequestPermissionsResult. Tapping a
 * contact picks a phone number or email (through a bottom sheet when there are several) and opens
 * a share intent carrying the view model's invite URL. Nudge and thank-you actions on signups go
 * to the view model, and its responses trigger a reload of both invite lists.
 */
package com.renterio.app.features.home.view.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.features.home.model.Contact
import com.renterio.app.features.home.view.model.ContactType
import com.renterio.app.features.home.view.model.InviteDetailsView
import com.renterio.app.features.home.view.model.InviteNavigation
import com.renterio.app.features.home.view.model.InviteSignupsView
import com.renterio.app.features.home.view.recyclerviews.ContactsRecyclerViewAdapter
import com.renterio.app.features.home.view.recyclerviews.InvitesRecyclerViewAdapter
import com.renterio.app.features.home.view.viewmodels.ContactsViewModel
import com.renterio.app.features.home.view.viewmodels.InviteViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.createEmailChooser
import com.renterio.app.utils.openShareMessage
import com.renterio.app.utils.setupShadowOnAppBarOnScroll
import com.renterio.app.utils.shareCompat
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.menu.PlumScreenTitleView
import com.renterio.ui.textInputLayout.PlumSearchView
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getSmoothHorizontalLayoutManager
import com.renterio.ui.utils.getSmoothVerticalLayoutManager
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val PERMISSIONS_REQUEST_READ_CONTACTS = 777

/**
 * All lateinit views are assigned in initializeViews; touching any of them before onViewCreated
 * throws.
 */
class InviteFragment : BaseFragment(R.layout.fragment_invite) {
    private lateinit var inviteFriendsTitleView: PlumScreenTitleView
    private lateinit var inviteAndEarnTitleView: PlumScreenTitleView
    private lateinit var contactsRecyclerView: RecyclerView
    private lateinit var invitesSignupRecyclerView: RecyclerView
    private lateinit var invitesSignupsLayout: LinearLayout
    private lateinit var contactSearchView: PlumSearchView
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var dividerView: View
    private lateinit var toolbar: PlumToolbar
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    private lateinit var spinKit: SpinKitView
    /**
     * Both view models come from Koin and are created lazily on first access.
     */
    private val contactsViewModel: ContactsViewModel by viewModel()
    private val inviteViewModel: InviteViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views must be bound first, because every step after this reads the lateinit fields.
        initializeViews(view)
        initializeOnClickListeners()
        initializeBackPressCallback { inviteViewModel.onBackClicked() }
        initializeBackPressCallback { backPressedAction() }
        initializeViewModels()
        showCollapsingToolbarShadow()
    }

    private fun initializeViews(view: View) {
        inviteFriendsTitleView = view.findViewById(R.id.pstv_invite_your_contacts)
        inviteAndEarnTitleView = view.findViewById(R.id.pstv_invite_and_earn)
        contactsRecyclerView = view.findViewById(R.id.rv_contacts)
        invitesSignupRecyclerView = view.findViewById(R.id.rv_invitations)
        invitesSignupsLayout = view.findViewById(R.id.ll_invitations)
        contactSearchView = view.findViewById(R.id.contact_search_view)
        appBarLayout = view.findViewById(R.id.app_bar_layout)
        coordinatorLayout = view.findViewById(R.id.coord_invite)
        collapsingToolbar = view.findViewById(R.id.collapsing_toolbar)
        dividerView = view.findViewById(R.id.view_item_divider)
        toolbar = view.findViewById(R.id.toolbar)
        spinKit = view.findViewById(R.id.spin_kit)
    }

    private fun initializeContactsRecyclerView(contactList: List<Contact>) {
        attachContactsLayoutManager()
        attachContactsAdapter(contactList)
    }

    private fun initializeInvitesRecyclerView(inviteSignupsViewList: List<InviteSignupsView>) {
        attachInvitesLayoutManager()
        showInviteListUI(inviteSignupsViewList)
        attachInvitesAdapter(inviteSignupsViewList)
    }

    private fun initializeViewModels() {
        initializeInviteViewModel()
        initializeContactsViewModel()
    }

    private fun initializeInviteViewModel() {
        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and re-added on the next onViewCreated.
        inviteViewModel.inviteDetailsLiveData.observe(viewLifecycleOwner, Observer { renderInviteDetails(it) })
        inviteViewModel.inviteSignupsLiveData.observe(viewLifecycleOwner, Observer { renderInviteSignups(it) })
        inviteViewModel.inviteThankYouLiveData.observe(viewLifecycleOwner, Observer { renderThankYouResponse() })
        inviteViewModel.invitePokeYouLiveData.observe(viewLifecycleOwner, Observer { renderPokeYouResponse() })
        inviteViewModel.navigation.observe(viewLifecycleOwner, Observer { handleNavigation(it) })
        // The fetches come after the observers are registered, so the results reach
        // renderInviteDetails and renderInviteSignups.
        inviteViewModel.getInviteDetails()
        inviteViewModel.getInviteSignups()
    }

    private fun handleNavigation(navigation: InviteNavigation) {
        // Only GoBack is acted on; any other InviteNavigation value is ignored here.
        when (navigation) {
            InviteNavigation.GoBack -> findNavController().popBackStack()
            else -> {
                // do nothing.
            }
        }
    }

    private fun renderPokeYouResponse() {
        // Reloads both details and signups so the title counts and the signup rows reflect the
        // nudge.
        inviteViewModel.getInviteDetails()
        inviteViewModel.getInviteSignups()
    }

    private fun renderThankYouResponse() {
        inviteViewModel.getInviteDetails()
        inviteViewModel.getInviteSignups()
    }

    /**
     * Each emission builds a new layout manager and adapter rather than updating the existing
     * adapter.
     */
    private fun renderInviteSignups(inviteSignupsViewList: List<InviteSignupsView>) {
        initializeInvitesRecyclerView(inviteSignupsViewList)
    }

    private fun renderInviteDetails(inviteDetailsView: InviteDetailsView) {
        setInviteAndEarnScreenTitleView(inviteDetailsView)
    }

    private fun setInviteAndEarnScreenTitleView(inviteDetailsView: InviteDetailsView) {
        // Reaching the target counts as success: with schemaSignups 3, a total of 3 or 4 shows the
        // success title and a total of 2 shows the prompt.
        if (inviteDetailsView.totalSuccessfulSignups >= inviteDetailsView.schemaSignups) {
            showInvitationSuccessfulTitle(inviteDetailsView)
        } else {
            showInvitationPromptTitle(inviteDetailsView)
        }
    }

    private fun backPressedAction() {
        findNavController().navigate(R.id.home)
    }

    private fun showInvitationSuccessfulTitle(inviteDetailsView: InviteDetailsView) {
        visible(inviteAndEarnTitleView)
        val bonusAmount = inviteDetailsView.bonusAmount
        // Builds the success title from the signup target and the bonus formatted in the title
        // view's locale, with a button that shares the invite link again.
        inviteAndEarnTitleView.buildEmojiScreenTitleView(
            getString(
                R.string.inviteAndEarnSuccessMessageKey,
                inviteDetailsView.schemaSignups.toString(),
                bonusAmount.formatCurrency(inviteAndEarnTitleView.localeCompat)
            ),
            "\uD83D\uDCB0",
            R.drawable.circle_icon_smoke,
            PlumScreenTitleView.PlumScreenTitleViewButtonState.BUTTON_NORMAL,
            getString(R.string.inviteMoreFriendsKey),
            PlumScreenTitleView.PlumScreenTitleButtonClicked { shareInviteLinkGenerally(inviteDetailsView) },
            getString(R.string.friendsJoinedKey, inviteDetailsView.schemaSignups.toString())
        )
    }

    private fun showInvitationPromptTitle(inviteDetailsView: InviteDetailsView) {
        visible(inviteAndEarnTitleView)
        val bonusAmount = inviteDetailsView.bonusAmount
        // The message string takes the formatted bonus first and the signup target second, the
        // reverse of the success message's argument order.
        inviteAndEarnTitleView.buildEmojiScreenTitleView(
            getString(
                R.string.inviteAndEarnMessageKey, bonusAmount.formatCurrency(
                    inviteAndEarnTitleView.localeCompat
                ), inviteDetailsView.schemaSignups.toString()
            ),
            "\uD83E\uDD11",
            R.drawable.circle_icon_smoke,
            PlumScreenTitleView.PlumScreenTitleViewButtonState.BUTTON_NORMAL,
            getString(R.string.inviteFriendsKey),
            PlumScreenTitleView.PlumScreenTitleButtonClicked {
                // The click is reported to the view model before the share sheet opens.
                inviteViewModel.onInviteFriendsClicked()
                shareInviteLinkGenerally(inviteDetailsView)
            },
            getString(
                R.string.inviteAndEarnTitleKey,
                bonusAmount.formatCurrency(inviteAndEarnTitleView.localeCompat)
            )
        )
    }

    /**
     * Shares inviteDetailsView.shareableUrl; per-contact invites use inviteViewModel.shareAbleUrl
     * instead.
     */
    private fun shareInviteLinkGenerally(inviteDetailsView: InviteDetailsView) {
        shareCompat(
            requireActivity(),
            inviteDetailsView.shareableUrl,
            getString(R.string.inviteFriendsKey)
        )
    }

    private fun initializeContactsViewModel() {
        getContacts()
    }

    private fun getContacts() {
        // Without READ_CONTACTS nothing loads here; the list waits for the title button and the
        // permission result.
        if (hasPermission()) initializeContacts()
    }

    private fun initializeContacts() {
        // Each call adds another observer on contactsList; results arrive in renderContacts.
        contactsViewModel.contactsList.observe(viewLifecycleOwner, Observer { renderContacts(it) })
        // A refresh is requested before the list is fetched.
        contactsViewModel.refreshContacts()
        contactsViewModel.getContacts()
    }

    private fun attachInvitesAdapter(inviteSignupsViewList: List<InviteSignupsView>) {
        val adapter =
            InvitesRecyclerViewAdapter(inviteSignupsViewList).apply {
                // The adapter's listeners hand back an InviteSignupsView despite the `contact`
                // parameter name.
                setNudgeClickedListener { contact ->
                    executeNudge(contact)
                }
                setThankYouClickedListener { contact ->
                    executeThankYou(contact)
                }
            }
        invitesSignupRecyclerView.adapter = adapter
    }

    private fun showInviteListUI(inviteSignupsViewList: List<InviteSignupsView>) {
        // Only ever shows the list and divider; an empty list leaves their current visibility
        // unchanged.
        if (inviteSignupsViewList.isNotEmpty()) {
            visible(invitesSignupRecyclerView)
            visible(dividerView)
        }
    }

    private fun executeThankYou(inviteSignupsView: InviteSignupsView) {
        inviteViewModel.executeThankYou(inviteSignupsView)
    }

    private fun executeNudge(inviteSignupsView: InviteSignupsView) {
        inviteViewModel.executeNudge(inviteSignupsView)
    }

    private fun attachContactsLayoutManager() {
        // The contacts list scrolls vertically, while the signups list uses a horizontal layout
        // manager.
        contactsRecyclerView.layoutManager = getSmoothVerticalLayoutManager(context)
    }

    private fun attachInvitesLayoutManager() {
        invitesSignupRecyclerView.layoutManager = getSmoothHorizontalLayoutManager(context)
    }

    private fun attachContactsAdapter(contactList: List<Contact>) {
        val adapter = ContactsRecyclerViewAdapter(contactList).apply {
            // The click is reported to the view model, then the share choice for that contact is
            // shown.
            setClickListener { contact ->
                inviteViewModel.onInviteContactClicked()
                showShareToAFriendDialog(contact)
            }
        }
        contactsRecyclerView.adapter = adapter
    }

    private fun showShareToAFriendDialog(contact: Contact) {
        val phoneList = contact.phoneList.isNotEmpty()
        val emailList = contact.emailList.isNotEmpty()

        // Phone numbers take precedence: a contact with both phones and emails is offered only its
        // phones. A contact with neither does nothing.
        when {
            emailList && phoneList -> showContactListIntentChooser(
                contact.phoneList,
                ContactType.PHONE_NUMBER_CONTACT
            )
            emailList -> showContactListIntentChooser(
                contact.emailList,
                ContactType.EMAIL_CONTACT
            )
            phoneList -> showContactListIntentChooser(
                contact.phoneList,
                ContactType.PHONE_NUMBER_CONTACT
            )
        }
    }

    private fun showContactListIntentChooser(list: List<String>, contactType: ContactType) {
        // The caller only passes non-empty lists, so list[0] exists. If the fragment is detached,
        // context is null and nothing happens.
        context?.let {
            // With two or more entries the user picks one from a bottom sheet; with exactly one,
            // the share opens directly.
            if (list.size > 1) {
                showBottomSheetView(list, contactType)
            } else {
                selectChooser(
                    it,
                    list[0],
                    contactType
                )
            }
        }
    }

    private fun selectChooser(context: Context, contact: String, contactType: ContactType) {
        // Both branches embed the view model's shareAbleUrl in the inviteShareMessageKey text.
        // Email goes through an email chooser, and phone numbers go through a message share
        // started from the activity.
        when (contactType) {
            ContactType.EMAIL_CONTACT -> {
                createEmailChooser(
                    context, contact,
                    getString(R.string.inviteFriendsKey),
                    getString(R.string.inviteShareMessageKey, inviteViewModel.shareAbleUrl),
                    getString(R.string.inviteFriendsKey)
                )
            }
            ContactType.PHONE_NUMBER_CONTACT -> {
                openShareMessage(
                    requireActivity(), contact,
                    getString(R.string.inviteShareMessageKey, inviteViewModel.shareAbleUrl),
                    getString(R.string.inviteFriendsKey)
                )
            }
        }
    }

    private fun showBottomSheetView(emailList: List<String>, contactType: ContactType) {
        // If the fragment has no activity, no sheet is shown. The template is inflated with a null
        // parent because the dialog becomes its container.
        activity?.let { activity ->
            val view =
                activity.layoutInflater.inflate(R.layout.view_notifications_template_bottom_sheet, null)
            val bottomSheetDialog = createBottomSheetDialog(activity, view)

            val howOften: TextView = view.findViewById(R.id.tv_how_often)
            val bottomSheetDialogLayout: LinearLayout = view.findViewById(R.id.view_help_bottom_sheet)

            // The header text tells the user whether they are choosing an email address or a phone
            // number; the `emailList` parameter holds phone numbers too.
            when (contactType) {
                ContactType.EMAIL_CONTACT -> howOften.text = getString(R.string.chooseEmailNumberKey)
                ContactType.PHONE_NUMBER_CONTACT -> howOften.text = getString(R.string.choosePhoneNumberKey)
            }

            // One tappable row is added per entry, in list order.
            for (s in emailList) {
                bottomSheetDialogLayout.addView(
                    createBottomSheetElements(
                        bottomSheetDialog,
                        s,
                        contactType
                    )
                )
            }

            bottomSheetDialog.show()
        }
    }

    private fun createBottomSheetDialog(activity: Activity, view: View): BottomSheetDialog {
        val bottomSheetDialog = BottomSheetDialog(activity)
        bottomSheetDialog.setContentView(view)
        // The sheet animates out when dismissed and can be cancelled by tapping outside it.
        bottomSheetDialog.setDismissWithAnimation(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        return bottomSheetDialog
    }

    private fun createBottomSheetElements(
        bottomSheetDialog: BottomSheetDialog,
        email: String,
        contactType: ContactType
    ): PlumMenuRow {
        // Each row shows the raw address or number as its title and also stores it as its tag.
        return PlumMenuRow(requireActivity()).apply {
            tag = email
            setMenuTitle(email)
            menuLeftIconBackgroundDrawable = R.drawable.list_background_drawable

            plumMenuRowRightLayoutState =
                PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY
            plumMenuRowLeftLayoutState =
                PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY
            // A tap shares to this entry using the row's own context, then closes the sheet.
            setOnClickListener { view ->
                selectChooser(view.context, email, contactType)
                bottomSheetDialog.cancel()
            }
        }
    }

    private fun renderContacts(contactList: List<Contact>) {
        // Contacts are shown sorted by name. Search visibility uses the unsorted list, which has
        // the same size.
        initializeContactsRecyclerView(contactList.sortedBy { it.name })
        // Once contacts arrive, the spinner and the invite title button are hidden and the
        // toolbar's scroll behaviour is set.
        showSearchContactView(contactList)
        hideSpinner()
        hideInviteFriendsButton()
        scrollCollapsingToolbar()
    }

    private fun showSearchContactView(contactList: List<Contact>) {
        val isEmpty = contactList.isEmpty()
        // The search field is hidden when there are no contacts and shown otherwise.
        if (isEmpty) gone(contactSearchView) else if (!isEmpty) visible(contactSearchView)
    }

    private fun hideSpinner() {
        gone(spinKit)
    }

    private fun scrollCollapsingToolbar() {
        // The final flags let the collapsing toolbar scroll away with the content until it reaches
        // its collapsed height.
        val appBarLayoutParams = collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        appBarLayoutParams.scrollFlags = 0
        collapsingToolbar.layoutParams = appBarLayoutParams
        appBarLayoutParams.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
    }

    private fun showCollapsingToolbarShadow() {
        // Links the app bar shadow to scrolling of the contacts list.
        setupShadowOnAppBarOnScroll(appBarLayout, contactsRecyclerView)
    }

    private fun initializeOnClickListeners() {
        // The title button is the entry point for asking for contacts permission.
        inviteFriendsTitleView.setButtonClickListener { loadContacts() }
        contactSearchView.setSearchViewListener(object :
            PlumSearchView.PlumSearchSearchViewListener {
            override fun onTextChanged(s: CharSequence) {
                filterAndSearchContacts(s)
            }

            private fun filterAndSearchContacts(s: CharSequence) {
                // Before contacts load, the adapter is null or of another type, so the safe cast
                // makes typing a no-op.
                val plumAdapter =
                    contactsRecyclerView.adapter as? ContactsRecyclerViewAdapter
                plumAdapter?.filter?.filter(s)
            }

            override fun onSearchPerformed() {
                // do nothing.
            }

            override fun onFocusChange(hasFocus: Boolean) {
                // Focusing the search field collapses the app bar so the list has room.
                if (hasFocus) scrollUp()
            }

        })
        // The toolbar's back arrow goes through the view model, which can answer with GoBack for
        // handleNavigation.
        toolbar.setNavigationOnClickListener { inviteViewModel.onBackClicked() }
    }

    private fun scrollUp() {
        // Passing false collapses the app bar rather than expanding it.
        appBarLayout.setExpanded(false)
    }

    private fun loadContacts() {
        context?.let {
            // Both branches show the spinner and hide the title button. When permission is
            // missing, the request code 777 is what onRequestPermissionsResult matches on.
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                showSpinner()
                hideInviteFriendsButton()
                requestPermissions(
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    777
                )
            } else {
                showSpinner()
                hideInviteFriendsButton()
                // getContacts checks the permission again before loading.
                getContacts()
            }
        }
    }

    private fun showSpinner() {
        visible(spinKit)
    }

    private fun hideInviteFriendsButton() {
        gone(inviteFriendsTitleView)
    }

    private fun showInviteFriendsButton() {
        visible(inviteFriendsTitleView)
    }

    private fun hasPermission(): Boolean {
        // requireContext throws if the fragment is not attached.
        return getContactsPermission(requireContext()) == PackageManager.PERMISSION_GRANTED
    }

    private fun getContactsPermission(context: Context): Int {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the contacts request is handled, and only the first result is checked, since
        // exactly one permission was requested.
        if (requestCode == 777) {
            // An interrupted request delivers empty results
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getContacts()
            } else {
                // On denial or an interrupted request, the spinner is hidden, the title button
                // comes back so the user can retry, and an explanation is shown.
                hideSpinner()
                showInviteFriendsButton()
                showPlumSnackBarErrorToast(this, getString(R.string.contactsExplanationMessageKey))
            }
        }
    }
}
