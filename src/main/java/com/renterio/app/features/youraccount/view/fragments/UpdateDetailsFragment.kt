/*
 * Shows the user's personal details in an editable screen, lets them change the casual name and
 * save it, and links to an address screen and a help sheet. View lookups and listeners are set up
 * in onViewCreated. The toolbar and the view model observers are set up later in
 * onActivityCreated, which then asks the view model to load the details. Loaded details fill the
 * fields, and status values from the view model drive the button's loading state, the casual-name
 * error and the success snackbar. Each casual-name edit goes straight to the view model, so
 * Continue only tells it to run the update.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.emoji.widget.EmojiTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renterio.app.R
import com.renterio.app.features.address.view.models.AddressDetailsView
import com.renterio.app.features.youraccount.view.model.UpdateDetailsViewStatus
import com.renterio.app.features.youraccount.view.model.UserDetailsView
import com.renterio.app.features.youraccount.view.viewmodels.UpdateDetailsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.dialogs.views.PlumHelpSheetDialog
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.toolbar.PlumToolbarState
import com.renterio.ui.utils.ImplementedTextWatcher
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import com.renterio.ui.utils.string
import io.intercom.android.sdk.Intercom
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateDetailsFragment : BaseFragment(R.layout.fragment_update_details) {
    private lateinit var toolbar: PlumToolbar
    private lateinit var firstNameEditText: TextInputEditText
    private lateinit var lastNameEditText: TextInputEditText
    private lateinit var updateDetailsSubtitle: EmojiTextView
    private lateinit var casualNameTextInputLayout: TextInputLayout
    private lateinit var casualNameEditText: TextInputEditText
    private lateinit var dateOfBirthTextView: TextView
    private lateinit var nationalityNameTextView: TextView
    private lateinit var addressTitle: TextView
    private lateinit var addressRow: PlumMenuRow
    private lateinit var continueButton: PlumMaterialButton
    private lateinit var scrollView: NestedScrollView
    private lateinit var emailEditText: TextInputEditText

    /**
     * Koin's viewModel delegate creates this lazily on first access and scopes it to the fragment,
     * so it outlives configuration changes while the views and lateinit fields are rebuilt.
     */
    private val updateDetailsViewModel: UpdateDetailsViewModel  by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every lateinit view must be assigned here, because onActivityCreated uses the toolbar
        // and observers later write to the fields; reading one before assignment throws
        // UninitializedPropertyAccessException.
        initializeViews(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeToolbar()
        // Observers are bound to viewLifecycleOwner, which exists only once the view has been
        // created, and the load request is sent only after both observers are registered.
        initializeViewModel()
    }

    private fun initializeViews(view: View) {
        initializeAllViews(view)
        initializeTextInputs()
        setOnClickListeners()
        initializeScrollListener()
    }

    private fun initializeScrollListener() {
        // The toolbar is shown as selected once the content is scrolled away from the top
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            toolbar.setSelected(scrollView.canScrollVertically(-1))
        })
    }

    private fun initializeAllViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        firstNameEditText = view.findViewById(R.id.et_first_name)
        lastNameEditText = view.findViewById(R.id.et_last_name)
        updateDetailsSubtitle = view.findViewById(R.id.et_know_each_other_title)
        casualNameTextInputLayout = view.findViewById(R.id.til_casual_name)
        casualNameEditText = view.findViewById(R.id.et_casual_name)
        dateOfBirthTextView = view.findViewById(R.id.tv_date_of_birth)
        nationalityNameTextView = view.findViewById(R.id.tv_nationality_name)
        addressTitle = view.findViewById(R.id.tv_address)
        continueButton = view.findViewById(R.id.mb_continue)
        scrollView = view.findViewById(R.id.nsv_update_details)
        addressRow = view.findViewById(R.id.pmr_address)
        emailEditText = view.findViewById(R.id.et_email)
    }

    private fun initializeToolbar() {
        toolbar.showNavigationIcon(PlumToolbarIcon.BACK)
        toolbar.setToolbarState(PlumToolbarState.RIGHTTEXT)
        toolbar.setRightButtonText(getString(R.string.helpKey))
        toolbar.setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
            override fun onRightButtonClicked() {
                showHelpBottomSheet()
            }
        })
        toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun initializeTextInputs() {
        // afterTextChanged also fires when handleUserDetails calls setText, so the loaded casual
        // name is pushed back into the view model as well as anything the user types.
        casualNameEditText.addTextChangedListener(object : ImplementedTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                updateDetailsViewModel.updateCasualName(editable.toString())
            }
        })
    }

    private fun setOnClickListeners() {
        continueButton.setOnClickListener { onContinueClicked() }
        addressRow.setOnClickListener { onChangeAddressClicked() }
    }

    private fun showHelpBottomSheet() {
        // With no attached context, for example after the fragment is detached, the tap does
        // nothing.
        context?.let {
            PlumHelpSheetDialog.Builder(it)
                .dismissWithAnimation(true)
                .title(getString(R.string.howCanIHelpKey))
                .helpCenterTitle(getString(R.string.visitHelpCenterKey))
                .chatHumanTitle(getString(R.string.chatToHumanKey))
                .cancelable(true)
                .listener(
                    object : PlumHelpSheetDialog.PlumBottomSheetDialogListener {
                        override fun helpClicked() {
                            // The help-centre and messenger screens are opened through the
                            // Intercom SDK client, not through app navigation.
                            Intercom.client().displayHelpCenter()
                        }

                        override fun talkToHumanClicked() {
                            Intercom.client().displayMessenger()
                        }

                    })
                .build()
                .show()
        }
    }

    private fun initializeViewModel() {
        initializeUpdateDetailsViewModel()
    }

    private fun initializeUpdateDetailsViewModel() {
        updateDetailsViewModel.userDetailsLiveData.observe(viewLifecycleOwner) { userDetails ->
            handleUserDetails(userDetails)
        }

        updateDetailsViewModel.userDetailsViewStatus.observe(viewLifecycleOwner) { status ->
            handleViewStatus(status)
        }

        // The result is not returned here; it arrives asynchronously through userDetailsLiveData
        // and userDetailsViewStatus.
        updateDetailsViewModel.getUserDetails()
    }

    private fun handleViewStatus(status: UpdateDetailsViewStatus) {
        // Only three statuses cause a visible change; any other value falls into the empty else
        // branch and leaves the screen as it is.
        when (status) {
            UpdateDetailsViewStatus.CASUAL_NAME_INVALID -> showInvalidCasualNameSnackBar()
            UpdateDetailsViewStatus.EXECUTING_CALL -> showLoadingButton()
            UpdateDetailsViewStatus.SUCCESSFUL_CALL -> hideLoadingButton()
            else -> {

            }
        }
    }

    private fun showInvalidCasualNameSnackBar(){
        // The same message is shown twice: inline on the edit text and as an error snackbar
        // anchored to the Continue button.
        casualNameEditText.error = getString(R.string.casualNameChangeInvalidKey)
        showPlumSnackBarErrorToast(getString(R.string.casualNameChangeInvalidKey), continueButton)
    }

    /**
     * Every emission overwrites all fields, including unsaved typing, and the casual-name setText
     * triggers the text watcher described above.
     */
    private fun handleUserDetails(userDetails: UserDetailsView){
        firstNameEditText.setText(userDetails.firstName)
        lastNameEditText.setText(userDetails.lastName)
        casualNameEditText.setText(userDetails.casualName)
        // The nationality code is shown exactly as received, without being turned into a country
        // name.
        nationalityNameTextView.text = userDetails.nationalityCode
        dateOfBirthTextView.text = userDetails.birthday
        emailEditText.setText(userDetails.email)
        showAddress(userDetails.addressDetailsView)
    }

    private fun showAddress(addressResult: AddressDetailsView){
        // Formatting of the address lives in AddressDetailsView.toAddressFormatted; the row only
        // shows the resulting title.
        addressRow.setMenuTitle(addressResult.toAddressFormatted())
    }

    private fun onContinueClicked(){
        updateDetailsViewModel.executeUpdate()
    }

    private fun onChangeAddressClicked(){
        // Tapping the row leaves this screen through a navigation graph action; the shown code
        // does not reload the details on return.
        findNavController().navigate(R.id.from_updateDetails_to_updateAddress)
    }

    private fun backPressedAction(){
        // The back arrow pops the navigation back stack rather than finishing the activity.
        findNavController().popBackStack()
    }

    private fun showLoadingButton(){
        // The button shows a centred loader while the update call runs, and it stays that way
        // until a SUCCESSFUL_CALL status arrives.
        continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun hideLoadingButton(){
        // The greeting reads the casual name from the field at this moment, not from the view
        // model. For example, typing "Sam" before Continue puts "Sam" into the niceToMeetYouKey
        // format.
        showPlumSnackBarSuccessToast(getString(R.string.niceToMeetYouKey, casualNameEditText.string()),continueButton)
        // The button returns to its normal call-to-action state only after the success snackbar
        // has been shown.
        continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }
}
