package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.renterio.app.R
import com.renterio.app.databinding.FragmentPortfolioBinding
import com.renterio.app.features.investments.view.model.InvestmentsFundsMode
import com.renterio.app.features.investments.view.model.PortfolioView
import com.renterio.app.features.investments.view.model.PortfolioView.InvestmentAmount
import com.renterio.app.features.investments.view.model.PortfolioView.InvestmentAmountWithDate
import com.renterio.app.features.investments.view.model.PortfolioView.InvestmentStats
import com.renterio.app.features.investments.view.model.PortfolioView.NavigationAction
import com.renterio.app.features.investments.view.model.PortfolioView.UserInvestmentView
import com.renterio.app.features.investments.view.model.PortfolioView.ViewEffect
import com.renterio.app.features.investments.view.recyclerviews.PortfolioInvestmentsRecyclerViewAdapter
import com.renterio.app.features.investments.view.viewmodel.nativeflow.PortfolioViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.cards.PlumPortfolioFundCardView
import com.renterio.ui.sparkline.PlumOnChartGestureListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.localeCompat
import com.renterio.utilities.empty
import org.koin.androidx.viewmodel.ext.android.viewModel

class PortfolioFragment : BaseFragment(R.layout.fragment_portfolio) {


    private val binding: FragmentPortfolioBinding by viewBinding(FragmentPortfolioBinding::bind) // The view binding for the fragment's layout
   
    private val viewModel: PortfolioViewModel by viewModel() // ViewModel for handling portfolio data

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar() // Initialize toolbar
        initializeListeners() // Initialize listeners
        initializeViewModel() // Initialize ViewModel observers
        // The layout manager is set after the observers, which is still safe. LiveData only
        // delivers once viewLifecycleOwner reaches STARTED, and that is after onViewCreated
        // returns.
        initializeRecyclerView() // Initialize RecyclerView for investment funds
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() } // Handle back button press
    }

    private fun initializeListeners() {
        // The system back press and the toolbar's navigation icon both go through
        // viewModel.onBackPressed, so back behaviour is decided in one place.
        initializeBackPressCallback { viewModel.onBackPressed() } // Intercept device's back press
        initializeScrollListener() // Initialize scroll listener for toolbar shadow
        initializeButtonListeners() // Initialize button click listeners
    }

    private fun initializeButtonListeners() {
        binding.run {
            pmbDeposit.setOnClickListener { viewModel.onDepositClicked() } // Handle deposit button click
            pmbWithdraw.setOnClickListener { viewModel.onWithdrawalClicked() } // Handle withdraw button click
            pccvAddFund.setOnClickListener {
                pccvAddFund.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) // Haptic feedback
                viewModel.onAddFundClicked() // Handle add fund click
            }
        }
    }

    private fun initializeRecyclerView() {
        attachLayoutManager() // Attach layout manager to RecyclerView
    }

    private fun attachLayoutManager() {
        binding.rvInvestmentFunds.layoutManager = LinearLayoutManager(context) // Set linear layout manager
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvPortfolio) // Add shadow to toolbar on scroll
    }

    private fun initializeViewModel() {
        // Observers are attached before initializeViewModel is called. Values pushed during
        // initialisation therefore reach an observer instead of arriving with none registered.
        viewModel.apply {
            // viewLifecycleOwner removes these observers when the view is destroyed, so no
            // callback touches a stale binding after the view is gone.
            investmentsAmountWithDateLiveData.observe(viewLifecycleOwner) { handleInvestmentValueTimePoint(it) } // Handle investment value time point
            userInvestmentListLiveData.observe(viewLifecycleOwner) { handleInvestmentViews(it) } // Handle user's investment list
            portfolioChartEntriesLiveData.observe(viewLifecycleOwner) { handleChartEntries(it) } // Handle chart entries
            investedAmountLiveData.observe(viewLifecycleOwner) { handleInvestedAmount(it) } // Handle invested amount
            portfolioNavigationAction.observe(viewLifecycleOwner) { handleNavigationAction(it) } // Handle navigation actions
            investmentStatsLiveData.observe(viewLifecycleOwner) { handleInvestmentStats(it) } // Handle investment stats
            investmentViewEffect.observe(viewLifecycleOwner) { handleInvestmentViewEffect(it) } // Handle view effects (chart touch, release)
        }.initializeViewModel() // Initialize the ViewModel
    }

    private fun handleInvestmentViews(list: List<UserInvestmentView>) {
        // This runs on every list emission, and each one builds a fresh adapter. Every emission
        // postpones again and is released by its own pre-draw callback.
        postponeEnterTransition() // Postpone fragment transition until view is ready

        binding.rvInvestmentFunds.run {
            adapter = PortfolioInvestmentsRecyclerViewAdapter(list, viewModel::onInvestmentSelected) // Set adapter with investments

            // doOnPreDraw fires once, on the next draw, when the new adapter's card views are laid
            // out and carry their transition names. Starting the postponed transition earlier
            // could leave the shared-element return transition without its targets.
            doOnPreDraw {
                startPostponedEnterTransition() // Start transition when ready
            }

        }
    }

    private fun handleInvestmentViewEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            is ViewEffect.OnChartTouchedViewEffect -> {
                // Chart visual state changes only here and in the released branch.
                onChartGestureStartActions(viewEffect.entriesList) // Start gesture actions when chart is touched
            }

            is ViewEffect.OnChartReleasedViewEffect -> {
                onChartGestureEndActions(viewEffect.entriesList) // End gesture actions when chart is released
            }
        }
    }

    private fun handleInvestmentStats(investmentStats: InvestmentStats) {
        binding.run {
            pmrInvestorSince.setMenuTitle(investmentStats.investorSince) // Set investor since date
            pmrInvestedThisTaxYear.setMenuTitle(investmentStats.investedThisYear.formatCurrency(requireContext().localeCompat)) // Set amount invested this tax year
            pmrAccountType.setMenuTitle(getString(investmentStats.accountTypeStringRes)) // Set account type
        }
    }

    private fun handleInvestmentValueTimePoint(timePoint: InvestmentAmountWithDate) {

        binding.patvInvestmentFunds.run {

            // This fires on every time-point emission, so scrubbing across points gives one tick
            // per point.
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) // Haptic feedback

            setAmount(timePoint.totalAmount.formatCurrency(requireContext().localeCompat)) // Set the total investment amount for a given time point

            setAmountSubtitleColor(
                ContextCompat.getColor(context, R.color.brand_light) // Set subtitle color
            )

            setAmountSubtitle(timePoint.date) // Set the date as subtitle
        }
    }

    private fun handleInvestedAmount(investmentAmount: InvestmentAmount) {
        binding.patvInvestmentFunds.run {

            binding.patvInvestmentFunds.setAmount(investmentAmount.totalAmount.formatCurrency(requireContext().localeCompat)) // Set the total investment amount

            setAmountSubtitleColor(
                ContextCompat.getColor(context, R.color.success_light) // Set subtitle color
            )

            setAmountSubtitle(getString(R.string.investmentPortfolio_PlaceHolderSinceYouStarted, investmentAmount.totalEarnings.formatCurrency(requireContext().localeCompat))) // Set subtitle with earnings

        }
    }

    private fun handleChartEntries(entriesList: List<PortfolioView.ChartEntry>) {

        binding.pslTimeline.run {

            animateX() // Animate chart horizontally

            setData(entriesList) // Set chart data

            // Both listeners capture this emission's entriesList and are replaced when new entries
            // arrive, so a gesture always restores the latest data set.
            onChartGestureListener = object : PlumOnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent?, lastGesture: ChartTouchListener.ChartGesture?
                ) {
                    viewModel.onChartGestureStartActions(entriesList) // Handle gesture start
                }

                override fun onChartGestureEnd(
                    me: MotionEvent?, lastGesture: ChartTouchListener.ChartGesture?
                ) {
                    viewModel.onChartGestureEndActions(entriesList) // Handle gesture end
                }
            }

            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    // The hard cast relies on setData having been given only
                    // PortfolioView.ChartEntry items. Any other Entry type reaching this listener
                    // would throw ClassCastException.
                    viewModel.onChartChangeVisibleValue(e as PortfolioView.ChartEntry) // Handle value selection
                }

                override fun onNothingSelected() {
                    viewModel.showInvestmentBalance() // Handle when nothing is selected
                }
            })
        }

    }

    private fun onChartGestureEndActions(entriesList: List<Entry>) {

        binding.apply {

            // This is the mirror of onChartGestureStartActions. Colour, fill and scrolling must be
            // restored here for every change made there.
            nsvPortfolio.isEnableScrolling = true // Re-enable scrolling when no gesture

            pslTimeline.run {

                setChartColor(ContextCompat.getColor(context, R.color.success_light)) // Set chart color to success light

                setChartFillDrawable(ContextCompat.getDrawable(context, R.drawable.background_gradient_success_light) // Set chart fill to gradient
                )

                setData(entriesList) // Reset chart data

                // Clearing the highlight stops a selected point staying visible after release,
                // while the header goes back to the overall balance.
                highlightValue(null, false) // Remove highlight
            }

        }

        viewModel.showInvestmentBalance() // Show the investment balance
    }

    private fun onChartGestureStartActions(
        entriesList: List<Entry>
    ) {

        binding.apply {

            // Scrolling is off while scrubbing so a drag on the chart moves the selected point
            // instead of the page. The gesture-end path must turn it back on, or the screen stays
            // locked.
            nsvPortfolio.isEnableScrolling = false // Disable scrolling during chart gesture

            pslTimeline.run {

                // Brand light marks scrub mode. It matches the brand-light subtitle set in
                // handleInvestmentValueTimePoint, just as success light matches
                // handleInvestedAmount.
                setChartColor(ContextCompat.getColor(context, R.color.brand_light)) // Set chart color to brand light

                setChartFillDrawable(ContextCompat.getDrawable(context, R.drawable.background_gradient_brand_light) // Set chart fill to gradient
                )

                setData(entriesList) // Update chart data

            }
        }
    }

    private fun handleNavigationAction(action: NavigationAction) {
        when (action) {

            is NavigationAction.DepositScreen -> {
                navigateToInvestmentsDepositScreen() // Navigate to deposit screen
            }

            is NavigationAction.WithdrawalScreen -> {
                navigateToInvestmentsWithdrawScreen() // Navigate to withdrawal screen
            }

            is NavigationAction.ExploreMyFundsScreen -> {
                navigateToExploreMyFundsScreen() // Navigate to explore funds screen
            }

            is NavigationAction.GoBack -> {
                // popBackStack returns to whichever destination precedes this one in the back
                // stack. Nothing specific is targeted.
                findNavController().popBackStack() // Go back to the previous screen
            }

            is NavigationAction.IndividualFundScreen -> {
                navigateToIndividualFundScreen(
                    action.userInvestmentView, action.view // Navigate to individual fund screen with transition
                )
            }
        }
    }

    private fun navigateToInvestmentsWithdrawScreen() {
        findNavController().navigate(
            PortfolioFragmentDirections.actionPortfolioFragmentToNavGraphInvestments(
                InvestmentsFundsMode.FROM_FUND // Withdraw from fund mode
            )
        )
    }

    private fun navigateToInvestmentsDepositScreen() {
        findNavController().navigate(
            PortfolioFragmentDirections.actionPortfolioFragmentToNavGraphInvestments(
                InvestmentsFundsMode.FROM_ACCOUNT // Deposit from account mode
            )
        )
    }

    private fun navigateToExploreMyFundsScreen() {
        findNavController().navigate(
            PortfolioFragmentDirections.actionPortfolioFragmentToNavGraphAddNewFund()
        )
    }

    private fun navigateToIndividualFundScreen(userInvestmentView: UserInvestmentView, view: View) {

        binding.rvInvestmentFunds.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) //Add Haptic feedback

        val navigationExtras = getPortfolioFundCardViewExtras(view)

        findNavController().navigate(
            PortfolioFragmentDirections.actionPortfolioFragmentToIndividualFundFragment(
                userInvestmentView.id, view.tag as? String ?: String.empty()
            ), navigationExtras
        )
    }

    private fun getPortfolioFundCardViewExtras(view: View): FragmentNavigator.Extras {
        // Retrieve the PlumPortfolioFundCardView from the provided view
        val cardView = view as PlumPortfolioFundCardView

        // Return an instance of FragmentNavigator.Extras containing the shared elements
        return FragmentNavigatorExtras(
            // Shared element for the card amount, along with its transition name
            cardView.cardAmount to cardView.cardAmount.transitionName,

            // Shared element for the card title, along with its transition name
            cardView.cardTitle to cardView.cardTitle.transitionName,

            // Shared element for the card emoji, along with its transition name
            cardView.cardEmoji to cardView.cardEmoji.transitionName,

            // Shared element for the card view itself, along with its transition name
            cardView to cardView.transitionName
        )
    }
}
