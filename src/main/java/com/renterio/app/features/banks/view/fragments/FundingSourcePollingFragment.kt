/*
 * Shows a waiting screen while a bank funding source is polled, themes it with the chosen
 * institution's colors, and then moves the user on to the funding-source choice screen. On each
 * resume the institution named in the navigation arguments is looked up; the result is stored,
 * handed to the poll view model, and starts the user-detail observers. The poll view model then
 * emits an InstitutionView that recolors the screen and starts a three-step timed animation.
 * checkCompleted acts only once three conditions hold: the funding status is OK, the animation has
 * ended and an onboarding status has arrived. It then either re-fetches the user or updates the
 * onboarding status, and the user-status observer performs the navigation.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.extensions.updateStatusBarColor
import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.view.models.FundingSourceViewStatus
import com.renterio.app.features.banks.view.models.InstitutionView
import com.renterio.app.features.banks.view.viewmodel.FundingSourcePollViewModel
import com.renterio.app.features.banks.view.viewmodel.InstitutionListViewModel
import com.renterio.app.features.user.view.models.OnboardingStatus
import com.renterio.app.features.user.view.models.UserOnboardingViewStatus
import com.renterio.app.features.user.view.viewmodels.UserDetailsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.platform.tasks.FutureTask
import com.renterio.ui.dialogs.views.PlumHelpSheetDialog
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getColorWithAlpha
import com.renterio.ui.utils.getForegroundColor
import com.renterio.ui.utils.parseColor
import com.renterio.ui.utils.safeNavigate
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumHandshakeView
import com.renterio.ui.views.PlumProgressStatusView
import com.renterio.ui.views.PlumProgressStatusView.PlumProgressStatus.DONE
import com.renterio.ui.views.PlumProgressStatusView.PlumProgressStatus.IDLE
import com.renterio.ui.views.PlumProgressStatusView.PlumProgressStatus.PROGRESSING
import io.intercom.android.sdk.Intercom
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FundingSourcePollingFragment : BaseFragment(R.layout.fragment_funding_source_poll) {
    private val fundingSourceViewModel: FundingSourcePollViewModel by viewModel()
    private val userDetailsViewModel: UserDetailsViewModel by viewModel()
    /**
     * Koin passes the two flags to the InstitutionListViewModel constructor. Their meaning is
     * defined there, not here.
     */
    private val institutionListViewModel: InstitutionListViewModel by viewModel { parametersOf(true, false) }

    private val fundingSourcePollingArgs: FundingSourcePollingFragmentArgs by navArgs()

    /**
     * Set in onInstitutionLinkFound before the user-details observers are registered.
     * navigateToFundingSource runs only from those observers, so this field is always assigned
     * when it is read.
     */
    private lateinit var currentInstitution: Institution

    private lateinit var fundingSourcePollContainer: ConstraintLayout
    private lateinit var toolbar: PlumToolbar
    private lateinit var plumHandshakeView: PlumHandshakeView
    private lateinit var talkingToYourBank: TextView
    private lateinit var progressViewsContainer: LinearLayout
    private lateinit var connectingView: PlumProgressStatusView
    private lateinit var findingAccountsView: PlumProgressStatusView
    private lateinit var finalTouchesView: PlumProgressStatusView

    /**
     * Kept lateinit so that isInitialized can serve as the flag for whether any onboarding status
     * has arrived. handleOnboardingStatus and checkCompleted both depend on that.
     */
    private lateinit var onboardingUserStatus: OnboardingStatus

    /**
     * Both completion flags are only ever set to true in this class and are never reset. Once one
     * condition has been met, it stays met for the life of the fragment instance.
     */
    private var animationCompleted: Boolean = false
    private var fundingStatusCompleted: Boolean = false

    override val needsToBeLoggedIn: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews(view)
        initializeToolbar()
        // The system back button and the toolbar navigation icon both go through
        // backPressedAction. That finishes the whole activity rather than popping this fragment.
        initializeBackPressCallback { backPressedAction() }
        initializeStatusBarColor()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are registered here with viewLifecycleOwner, which onViewCreated has already
        // made available. They detach when the view is destroyed.
        initializeViewModels()
    }

    override fun onResume() {
        super.onResume()
        // The lookup repeats on every resume, so institutionLiveData can emit again. Each emission
        // reruns onInstitutionLinkFound, which is why initializeUserDetailsViewModel clears its
        // observers first.
        handleInstitutionName()
    }

    private fun handleInstitutionName() {
        institutionListViewModel.findInstitution(fundingSourcePollingArgs.institution)
    }

    private fun initializeViews(view: View) {
        fundingSourcePollContainer = view.findViewById(R.id.cnt_funding_source_poll)
        toolbar = view.findViewById(R.id.toolbar)
        plumHandshakeView = view.findViewById(R.id.phv_consent)

        talkingToYourBank = view.findViewById(R.id.tv_talking_to_bank)

        progressViewsContainer = view.findViewById(R.id.ll_pbsv_views)

        connectingView = view.findViewById(R.id.pbsv_connecting_bank)
        findingAccountsView = view.findViewById(R.id.pbsv_finding_accounts)
        finalTouchesView = view.findViewById(R.id.pbsv_final_touches)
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

    private fun showHelpBottomSheet() {
        // When the fragment is not attached, context is null and no dialog is shown.
        context?.let {
            PlumHelpSheetDialog.Builder(it)
                .dismissWithAnimation(true)
                .title(getString(R.string.howCanIHelpKey))
                .helpCenterTitle(getString(R.string.visitHelpCenterKey))
                .chatHumanTitle(getString(R.string.chatToHumanKey))
                .cancelable(true)
                .listener(object : PlumHelpSheetDialog.PlumBottomSheetDialogListener {
                    override fun helpClicked() {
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

    private fun initializeStatusBarColor() {
        activity?.let {
            // requireContext is only reached when activity is non-null, which means the fragment
            // is attached and the call will not throw.
            val color = ContextCompat.getColor(requireContext(), R.color.brand_light)
            it.updateStatusBarColor(color)
        }
    }

    private fun backPressedAction() {
        finishActivity()
    }

    private fun initializeViewModels() {
        initializeInstitutionListViewModel()
        initializeFundingSourcePollViewModel()
    }

    private fun initializeInstitutionListViewModel() {
        institutionListViewModel.institutionLiveData.observe(viewLifecycleOwner) {
            onInstitutionLinkFound(it)
        }
    }

    private fun initializeFundingSourcePollViewModel() {
        fundingSourceViewModel.foundingSourceViewStatus.observe(viewLifecycleOwner) {
            handleFundingSourceStatus(it)
        }
        fundingSourceViewModel.institutionViewLiveData.observe(viewLifecycleOwner) {
            onInstitutionViewReceived(it)
        }

        // The screen-seen event is sent each time initializeViewModels runs, which happens once
        // per activity-created callback.
        fundingSourceViewModel.trackSeenPollingScreenEvent()
    }

    private fun initializeUserDetailsViewModel() {
        // This method runs for every institution emission. Removing the previous observers stops
        // handlers from stacking, which would otherwise run the status handlers and navigation
        // once per registration.
        userDetailsViewModel.userStatus.removeObservers(viewLifecycleOwner)
        userDetailsViewModel.onboardingStatusLive.removeObservers(viewLifecycleOwner)
        userDetailsViewModel.userStatus.observe(viewLifecycleOwner) {
            handleUserStatus(it)
        }
        userDetailsViewModel.onboardingStatusLive.observe(viewLifecycleOwner) {
            handleOnboardingStatus(it)
        }
        // Requests the user, which is what produces the first userStatus and onboardingStatusLive
        // values.
        userDetailsViewModel.executeGetUser()
    }

    private fun handleOnboardingStatus(onboardingStatus: OnboardingStatus) {
        // Only the first onboarding value triggers checkCompleted; later values just replace the
        // stored status. For example, if the poll succeeded and the animation ended before any
        // status arrived, this first call is what starts the user step.
        val firstStatus = !::onboardingUserStatus.isInitialized
        onboardingUserStatus = onboardingStatus
        if (firstStatus) {
            checkCompleted()
        }
    }

    private fun handleUserStatus(status: UserOnboardingViewStatus) {
        // Both navigation statuses lead to the same destination. Every other status is ignored, so
        // the screen stays put.
        when (status) {
            UserOnboardingViewStatus.NAVIGATE_TO_FUNDING_SOURCE -> {
                navigateToFundingSource()
            }
            UserOnboardingViewStatus.NAVIGATE_TO_NEXT_STEP -> {
                navigateToFundingSource()
            }
            else -> {}
        }
    }

    private fun handleFundingSourceStatus(status: FundingSourceViewStatus) {
        // STATUS_OK and STATUS_ACCOUNTS_FETCHED both count as success. The no-account error only
        // shows a snackbar and leaves fundingStatusCompleted false, so checkCompleted never
        // proceeds after it.
        when (status) {
            FundingSourceViewStatus.STATUS_OK -> showStatusOK()
            FundingSourceViewStatus.STATUS_ACCOUNTS_FETCHED -> showStatusOK()
            FundingSourceViewStatus.STATUS_NO_BANK_ACCOUNT_FOUND_ERROR -> showNoBankAccountsFound()
            else -> {}
        }
    }

    private fun showNoBankAccountsFound() {
        showPlumSnackBarErrorToast(getString(R.string.noAccountFoundKey))
    }

    private fun showStatusOK() {
        fundingStatusCompleted = true
        checkCompleted()
    }

    /**
     * Each step helper sets all three progress views, so a state can be applied in any order
     * without depending on the previous one. The sequence is connecting, then finding accounts,
     * then final touches, then all done.
     */
    private fun showConnectingViews() {
        connectingView.run {
            setPlumProgressStatus(PROGRESSING)
        }
        findingAccountsView.run {
            setPlumProgressStatus(IDLE)
        }
        finalTouchesView.run {
            setPlumProgressStatus(IDLE)
        }
    }

    private fun showAccountsFetchingViews() {
        connectingView.run {
            setPlumProgressStatus(DONE)
        }
        findingAccountsView.run {
            setPlumProgressStatus(PROGRESSING)
        }
        finalTouchesView.run {
            setPlumProgressStatus(IDLE)
        }
    }

    private fun showFinalTouchesViews() {
        connectingView.run {
            setPlumProgressStatus(DONE)
        }
        findingAccountsView.run {
            setPlumProgressStatus(DONE)
        }
        finalTouchesView.run {
            setPlumProgressStatus(PROGRESSING)
        }
    }

    private fun showAllDoneViews() {
        connectingView.run {
            setPlumProgressStatus(DONE)
        }
        findingAccountsView.run {
            setPlumProgressStatus(DONE)
        }
        finalTouchesView.run {
            setPlumProgressStatus(DONE)
        }
    }

    /**
     * The institution is stored before the user observers are attached, so that any navigation
     * they trigger can read currentInstitution.
     */
    private fun onInstitutionLinkFound(link: Institution) {
        currentInstitution = link
        fundingSourceViewModel.setInstitution(link)
        initializeUserDetailsViewModel()
    }

    /**
     * Recoloring and text setup happen before the views become visible and the animation starts,
     * so the user never sees the default colors on the polling views.
     */
    private fun onInstitutionViewReceived(institutionView: InstitutionView) {
        initializePlumView(institutionView)
        changeScreenColors(institutionView.primaryColor)
        setMainTitleTextColor(institutionView.primaryColor)
        changeProgressStatusViewColors(institutionView.primaryColor, institutionView.secondaryColor)
        changeTextViews(institutionView.displayName)
        showPollingViews()
        startAnimationOnStates()
    }

    private fun showPollingViews() {
        plumHandshakeView.visible()
        progressViewsContainer.visible()
    }

    /**
     * The first step is shown immediately. The delays 2000, 4000 and 6000 passed to
     * FutureTask.start advance through the remaining three steps. Only the last task sets
     * animationCompleted and calls checkCompleted.
     */
    private fun startAnimationOnStates() {
        showConnectingViews()
        FutureTask(object : FutureTask.OnTaskRunListener {
            override fun onTaskRun() {
                showAccountsFetchingViews()
            }
        }).start(2000)
        FutureTask(object : FutureTask.OnTaskRunListener {
            override fun onTaskRun() {
                showFinalTouchesViews()
            }
        }).start(4000)
        FutureTask(object : FutureTask.OnTaskRunListener {
            override fun onTaskRun() {
                showAllDoneViews()
                animationCompleted = true
                checkCompleted()
            }
        }).start(6000)
    }

    /**
     * Runs from two places: the funding-status observer and the last animation step. Only the
     * later of the two gets past this check, so the user step starts after both the poll has
     * succeeded and the 6 s animation has ended. If onboardingStatusLive has not emitted yet,
     * the check runs again when its first value arrives.
     */
    private fun checkCompleted() {
        if (fundingStatusCompleted && animationCompleted && ::onboardingUserStatus.isInitialized) {
            // A user whose onboarding is already COMPLETED is only re-fetched. Any other user is
            // first moved to FUNDING_SOURCE_SETUP through executeUpdateUserStatus.
            if (onboardingUserStatus == OnboardingStatus.COMPLETED) {
                executeGetUser()
            } else {
                executeUpdateOnboardingStatus()
            }
        }
    }

    private fun executeGetUser() {
        userDetailsViewModel.executeGetUser()
    }

    private fun executeUpdateOnboardingStatus() {
        userDetailsViewModel.executeUpdateUserStatus(OnboardingStatus.FUNDING_SOURCE_SETUP)
    }

    private fun changeTextViews(displayName: String) {
        // Only the connecting step gets the institution's display name inserted into its text. The
        // other two steps keep the text set in the layout.
        connectingView.setStatusProgressTextView(getString(R.string.connectingToBankKey, displayName))
    }

    private fun setMainTitleTextColor(primaryColor: String) {
        // parseColor yields a nullable Int. getForegroundColor is applied to that nullable value
        // directly to choose the title text color.
        val color: Int? = primaryColor.parseColor()
        talkingToYourBank.setTextColor(color.getForegroundColor())
    }

    private fun changeProgressStatusViewColors(primaryColor: String, secondaryColor: String) {
        // Each step's default color is the foreground color derived from the primary color, while
        // the progress bar uses the secondary color. This keeps text readable on the
        // primary-colored background set in changeScreenColors.
        connectingView.setStatusProgressDefaultColor(primaryColor.parseColor().getForegroundColor())
        findingAccountsView.setStatusProgressDefaultColor(primaryColor.parseColor().getForegroundColor())
        finalTouchesView.setStatusProgressDefaultColor(primaryColor.parseColor().getForegroundColor())

        connectingView.setStatusProgressProgressBarColor(secondaryColor.parseColor())
        findingAccountsView.setStatusProgressProgressBarColor(secondaryColor.parseColor())
        finalTouchesView.setStatusProgressProgressBarColor(secondaryColor.parseColor())
    }

    private fun initializePlumView(institutionView: InstitutionView) {
        // The 0.8f alpha matches the one used for the status bar in changeScreenColors, so the
        // handshake bank tint and the status bar share the same shade.
        plumHandshakeView.setBankBackgroundTint(institutionView.primaryColor.parseColor().getColorWithAlpha(0.8f))
        plumHandshakeView.setBankIcon(institutionView.logo)
    }

    private fun changeScreenColors(primaryColor: String) {
        // The parsed primary color drives the container, the toolbar background, and a 0.8f-alpha
        // status bar. The toolbar icons get the derived foreground color.
        val color = primaryColor.parseColor()
        activity?.let {
            it.updateStatusBarColor(color.getColorWithAlpha(0.8f))
        }
        fundingSourcePollContainer.setBackgroundColor(color)
        // The toolbar is made visible only here, once institution colors are known. This replaces
        // the brand_light status bar color set in initializeStatusBarColor.
        toolbar.visible()
        toolbar.setToolbarBackgroundColor(color)
        toolbar.setNavigationButtonsColor(color.getForegroundColor())
        toolbar.setRightIconColor(color.getForegroundColor())
    }

    private fun navigateToFundingSource() {
        // safeNavigate is used because this can be reached from several observer callbacks. The
        // selected institution is passed on as the argument to the choice screen.
        findNavController().safeNavigate(
            FundingSourcePollingFragmentDirections.fromFundingSourcePollingToFundingSourceChoice(
                currentInstitution
            )
        )
    }

    /**
     * Returns false, which opts this screen out of BaseFragment's lock eligibility.
     */
    override fun isScreenEligibleForLock(): Boolean {
        return false
    }
}
