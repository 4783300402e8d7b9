/*
 * Shows a waiting screen while a bank funding source is re-authorised, colours it with the
 * institution's branding, and moves on once the polled status settles. Each time the screen
 * resumes, the institution argument is looked up through InstitutionListViewModel. The result is
 * stored as currentInstitution and handed to FundingSourcePollViewModel, whose LiveData then feeds
 * both the colour theming and the status handling. A fetched-accounts or OK status opens the
 * reauth success screen, a no-bank-account error opens the funding source choice screen, and any
 * other status leaves the spinner showing. Back and the toolbar navigation button share one exit
 * path, and the right toolbar button opens a help sheet.
 */
package com.renterio.app.features.banks.view.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.extensions.updateStatusBarColor
import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.view.models.FundingSourceViewStatus
import com.renterio.app.features.banks.view.models.InstitutionView
import com.renterio.app.features.banks.view.viewmodel.FundingSourcePollViewModel
import com.renterio.app.features.banks.view.viewmodel.InstitutionListViewModel
import com.renterio.app.features.user.view.models.OnboardingStatus
import com.renterio.app.features.user.view.viewmodels.UserDetailsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.dialogs.views.PlumHelpSheetDialog
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getColorWithAlpha
import com.renterio.ui.utils.getForegroundColor
import com.renterio.ui.utils.loadFromUrlCircleCrop
import com.renterio.ui.utils.parseColor
import io.intercom.android.sdk.Intercom
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FundingSourceReauthFragment : BaseFragment(R.layout.fragment_funding_source_reauth) {

    /**
     * The screen can be shown without a logged-in user, and isScreenEligibleForLock below also
     * keeps it out of screen locking.
     */
    override val needsToBeLoggedIn: Boolean
        get() = false

    private val fundingSourceViewModel: FundingSourcePollViewModel by viewModel()
    /**
     * Koin passes these two booleans to the view model's constructor; what they control is defined
     * in that view model.
     */
    private val institutionListViewModel: InstitutionListViewModel by viewModel {
        parametersOf(true, false)
    }

    private val fundingSourceReauthArgs: FundingSourceReauthFragmentArgs by navArgs()

    /** Main Views **/
    private lateinit var toolbar: PlumToolbar
    private lateinit var institutionImage: ImageView
    private lateinit var institutionBackground: FrameLayout
    private lateinit var fundingSourceReauthContainer: ConstraintLayout

    /** Main Texts **/
    private lateinit var justASecondTextView: TextView

    /** Progress  - Loading **/
    private lateinit var progressView: ProgressBar
    private var onboardingUserStatus: OnboardingStatus? = null
    private val userDetailsViewModel: UserDetailsViewModel by viewModel()

    /**
     * Only onInstitutionLinkFound sets this. Both navigation methods read it, so a status must not
     * arrive before the institution has been found, or the lateinit access throws.
     */
    private lateinit var currentInstitution: Institution


    /**
     * Views must be bound first, because the toolbar setup and later colour changes use these
     * lateinit fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeToolbar()
        initializeBackPressCallback { backPressedAction() }
        // This is only the initial theme colour; changeStatusBarColor replaces it once the
        // institution's colours arrive.
        initializeStatusBarColor()
    }

    private fun initializeStatusBarColor() {
        activity?.let { activity ->
            activity.updateStatusBarAttr(R.attr.colorPrimary)
        }
    }

    /**
     * Observers are registered here against viewLifecycleOwner, after onViewCreated has bound the
     * views they update.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModels()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen repeats the lookup and
        // everything it triggers downstream.
        handleInstitutionName()
    }

    private fun handleInstitutionName() {
        institutionListViewModel.findInstitution(fundingSourceReauthArgs.institution)
    }

    override fun isScreenEligibleForLock(): Boolean = false

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        institutionImage = view.findViewById(R.id.iv_bank)
        institutionBackground = view.findViewById(R.id.fl_bank_background)
        fundingSourceReauthContainer = view.findViewById(R.id.cnt_funding_source_reauth)

        justASecondTextView = view.findViewById(R.id.tv_just_a_second)

        progressView = view.findViewById(R.id.pb_connecting)
    }

    private fun initializeToolbar() {
        toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
        toolbar.setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
            override fun onRightButtonClicked() {
                showHelpBottomSheet()
            }
        })
    }

    /**
     * The system back press and the toolbar navigation click both end up here.
     */
    private fun backPressedAction() {
        finishActivity()
    }

    private fun showHelpBottomSheet() {
        // If the fragment has no context, for example when it is detached, the sheet is silently
        // not shown.
        context?.let { context ->
            PlumHelpSheetDialog.Builder(context)
                .dismissWithAnimation(true)
                .title(getString(R.string.howCanIHelpKey))
                .helpCenterTitle(getString(R.string.visitHelpCenterKey))
                .chatHumanTitle(getString(R.string.chatToHumanKey))
                .cancelable(true)
                .listener(object : PlumHelpSheetDialog.PlumBottomSheetDialogListener {
                    override fun helpClicked() {
                        // Opens the Intercom help center.
                        Intercom.client().displayHelpCenter()
                    }

                    override fun talkToHumanClicked() {
                        // Opens the Intercom messenger so the user can chat with a person.
                        Intercom.client().displayMessenger()
                    }
                })
                .build()
                .show()
        }
    }

    /**
     * All three observers are attached before any lookup result can arrive, because the lookup
     * only starts in onResume, which runs after onActivityCreated.
     */
    private fun initializeViewModels() {
        initializeInstitutionListViewModel()
        initializeFundingSourcePollViewModel()
        initializeUserDetailsViewModel()
    }

    private fun initializeInstitutionListViewModel() {
        institutionListViewModel.institutionLiveData.observe(viewLifecycleOwner, Observer {
            onInstitutionLinkFound(it)
        })
    }

    private fun initializeFundingSourcePollViewModel() {
        fundingSourceViewModel.foundingSourceViewStatus.observe(viewLifecycleOwner, Observer {
            handleFundingSourceStatus(it)
        })
        fundingSourceViewModel.institutionViewLiveData.observe(viewLifecycleOwner, Observer {
            onInstitutionViewReceived(it)
        })
        // This fires each time the observers are set up, so the event is recorded again whenever
        // the view is recreated.
        fundingSourceViewModel.trackSeenPollingScreenEvent()
    }

    private fun initializeUserDetailsViewModel() {
        userDetailsViewModel.onboardingStatusLive.observe(viewLifecycleOwner, Observer {
            handleOnboardingStatus(it)
        })
        // The user fetch is what fills onboardingStatusLive for the observer above.
        userDetailsViewModel.executeGetUser()
    }

    private fun handleOnboardingStatus(onboardingStatus: OnboardingStatus) {
        this.onboardingUserStatus = onboardingStatus
    }

    private fun handleFundingSourceStatus(status: FundingSourceViewStatus) {
        // STATUS_ACCOUNTS_FETCHED and STATUS_OK lead to the same success navigation. Every other
        // status, such as an in-progress state, is ignored so the spinner keeps running.
        when (status) {
            FundingSourceViewStatus.STATUS_ACCOUNTS_FETCHED -> {
                showStatusOK()
            }
            FundingSourceViewStatus.STATUS_OK -> {
                showStatusOK()
            }
            FundingSourceViewStatus.STATUS_NO_BANK_ACCOUNT_FOUND_ERROR -> {
                showNoBankAccountsFound()
            }
            else -> {
            }
        }
    }

    private fun showNoBankAccountsFound() {
        navigateToFundingSource()
    }

    private fun showStatusOK() {
        navigateToSuccessScreen()
    }

    private fun navigateToSuccessScreen() {
        findNavController().navigate(
                FundingSourceReauthFragmentDirections.fromFundingSourceReauthFragmentToFundingSourceReauthSuccessFragment(
                        currentInstitution
                )
        )
    }

    /**
     * currentInstitution is set before the poll view model receives the institution, so any status
     * it emits can already navigate with it.
     */
    private fun onInstitutionLinkFound(institution: Institution) {
        currentInstitution = institution
        fundingSourceViewModel.setInstitution(institution)
    }

    private fun onInstitutionViewReceived(institutionView: InstitutionView) {
        // All colours derive from primaryColor, and each helper parses the string on its own.
        changeScreenColors(institutionView.primaryColor)
        setMainTitleTextColor(institutionView.primaryColor)
        changeProgressStatusViewColors(institutionView.primaryColor, institutionView.secondaryColor)
        showBankLogo(institutionView.logo.toString())
    }

    private fun showBankLogo(url: String) {
        val dim96 = resources.getDimension(R.dimen.dim_96).toInt()
        // The logo string gets only the "https:" prefix added, so it must already start with "//"
        // to form a valid URL. The 96-dimension value is truncated to whole pixels and used for
        // both width and height.
        institutionImage.loadFromUrlCircleCrop("https:$url", dim96, dim96)
    }

    private fun setMainTitleTextColor(primaryColor: String) {
        val bgColor = primaryColor.parseColor()
        // The text uses a foreground colour derived from the institution background, so it stays
        // readable on the recoloured container.
        val foregroundColor = bgColor.getForegroundColor()
        justASecondTextView.setTextColor(foregroundColor)
    }

    private fun changeProgressStatusViewColors(primaryColor: String, secondaryColor: String) {
        val bgColor = primaryColor.parseColor()
        val foregroundColor = bgColor.getForegroundColor()
        // The spinner gets the same derived foreground colour as the title text, applied as a
        // single-state tint list.
        progressView.indeterminateTintList = ColorStateList.valueOf(foregroundColor)
    }

    private fun changeScreenColors(primaryColor: String) {
        // The colour is parsed once and shared by the status bar, the container background and the
        // toolbar.
        val bgColor = primaryColor.parseColor()
        changeStatusBarColor(bgColor)
        setBackgroundViewColor(bgColor)
        changeToolbarColors(bgColor)
    }

    private fun changeToolbarColors(bgColor: Int) {
        toolbar.setToolbarBackgroundColor(bgColor)
        // Navigation and right icons use the same foreground colour, computed separately for each
        // call.
        toolbar.setNavigationButtonsColor(bgColor.getForegroundColor())
        toolbar.setRightIconColor(bgColor.getForegroundColor())
    }

    private fun setBackgroundViewColor(bgColor: Int) {
        fundingSourceReauthContainer.setBackgroundColor(bgColor)
    }

    private fun changeStatusBarColor(bgColor: Int) {
        // The status bar gets the background colour at 0.8 alpha rather than the solid colour.
        activity?.let { activity ->
            activity.updateStatusBarColor(bgColor.getColorWithAlpha(0.8f))
        }
    }

    /**
     * The institution is passed along so the choice screen can offer funding sources for the same
     * bank.
     */
    private fun navigateToFundingSource() {
        findNavController().navigate(
                FundingSourceReauthFragmentDirections.fromFundingSourceReauthFragmentToFundingSourceChoiceFragment(
                        currentInstitution
                )
        )
    }

}
