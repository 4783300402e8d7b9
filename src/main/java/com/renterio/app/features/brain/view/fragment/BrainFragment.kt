/*
 * Shows the settings screen for saving rules, the splitter breakdown, an investments card and a
 * pro row, and keeps each of them in step with three view models. onViewCreated first binds every
 * view by id into lateinit fields, and only then wires clicks and observers, because both of those
 * touch the fields. Clicks go only to BrainViewModel. Navigation comes back to the fragment as a
 * BrainNavigation event, which handleNavigation turns into a nav-graph move, an activity call or a
 * back-stack pop. Each LiveData value is rendered by a handler that puts a PlumMenuRow into an
 * enabled, disabled, paused, blocked or relink look through the private extension functions at the
 * end of the class.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.brain.models.SavingProfile
import com.renterio.app.features.brain.view.adapter.BrainSplitterAdapter
import com.renterio.app.features.brain.view.models.AutomaticSavingRule
import com.renterio.app.features.brain.view.models.AutomaticSavingRuleState
import com.renterio.app.features.brain.view.models.BrainNavigation
import com.renterio.app.features.brain.view.models.FtwChallengeActionView
import com.renterio.app.features.brain.view.models.ftwChallengeAmount
import com.renterio.app.features.brain.view.models.MoodView
import com.renterio.app.features.brain.view.models.PayDaysSavingRule
import com.renterio.app.features.brain.view.models.RainyDaySavingRule
import com.renterio.app.features.brain.view.models.RoundupsSavingRule
import com.renterio.app.features.brain.view.models.SimpleSplitView
import com.renterio.app.features.brain.view.viewmodels.BrainViewModel
import com.renterio.app.features.brain.view.viewmodels.SavingRulesViewModel
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.features.investments.models.InvestmentPortfolio
import com.renterio.app.features.investments.view.model.InvestmentStatus
import com.renterio.app.features.investments.view.viewmodel.InvestmentViewModel
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.navigation.Navigator
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.menu.PlumBrainMenuTitleRow
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.menu.PlumMenuRow.PlumMenuRowRightLayoutState
import com.renterio.ui.menu.PlumScreenTitleView
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.getSmoothVerticalLayoutManager
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.isoTimesStampWithoutTimeToDayNameDayMonthFormat
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrainFragment : BaseFragment(R.layout.fragment_brain) {

    /**
     * Resolved lazily through Koin on first access and scoped to this fragment, so the three view
     * models outlive view recreation while the observers below do not.
     */
    private val viewModel by viewModel<BrainViewModel>()
    private val savingRulesViewModel by viewModel<SavingRulesViewModel>()
    private val investmentViewModel by viewModel<InvestmentViewModel>()
    /**
     * Built on each access from the lateinit rows, so it holds the rows of the current view.
     * Nothing may read it before initializeViews assigns them, or the read throws.
     */
    private val allPmrs
        get() = listOf(
            overdraftRow, automaticSavingsRow, roundUpsRow,
            payDayRow, ftwChallengeRow, rainyDayRow
        )

    /**
     * The order matters: views are bound first, then listeners, then the back callback, and
     * observers last. That way any LiveData value delivered at registration finds every field
     * already assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must stay first, because every later step reads the lateinit view fields and would
        // throw UninitializedPropertyAccessException before they are assigned.
        initializeViews(view)
        initializeToolbar()
        initializeListeners()
        initializeOnClickListeners()
        // Back presses are left to the view model. The screen is popped only when a
        // BrainNavigation.GoBack event reaches handleNavigation.
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeViewModels()
    }

    /**
     * Wrapped in with(view), so each findViewById searches this fragment's root. The fields are
     * reassigned on every onViewCreated, so after a view is recreated they point at the new views.
     */
    private fun initializeViews(view: View) = with(view) {
        overdraftRow = findViewById(R.id.pmr_overdraft)
        automaticSavingsRow = findViewById(R.id.pmr_automatic)
        titleRowRules = findViewById(R.id.cnt_rules)
        roundUpsRow = findViewById(R.id.pmr_roundups)
        payDayRow = findViewById(R.id.pmr_paydays)
        rainyDayRow = findViewById(R.id.pmr_rainy_day)
        ftwChallengeRow = findViewById(R.id.pmr_ftw_challenge)
        mandateTitleView = findViewById(R.id.pstv_mandate)
        splitterAnalysisRecyclerView = findViewById(R.id.rv_splitter_analysis)
        splitterBrainMenuTitle = findViewById(R.id.cnt_splitter)
        investmentsAmountTextView = findViewById(R.id.tv_investments_amount)
        investmentsDescriptionTextView = findViewById(R.id.tv_investments_description)
        investmentsSubtitleTextView = findViewById(R.id.tv_investments_subtitle)
        investmentsLayoutRow = findViewById(R.id.ll_investments)
        investmentsConstraintLayout = findViewById(R.id.cnt_investments)
        proConstraintLayout = findViewById(R.id.cnt_pro)
        scrollView = findViewById(R.id.nsv_brain)
        toolbar = findViewById(R.id.toolbar)
    }

    private fun initializeToolbar() {
        toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
    }

    private fun initializeListeners() {
        initializeOnClickListeners()
        initializeScrollListeners()
    }

    /**
     * Inside with(viewModel), each lambda calls a BrainViewModel method. No click navigates
     * directly; any screen change arrives later through brainNavigation.
     */
    private fun initializeOnClickListeners() = with(viewModel) {
        overdraftRow.setOnClickListener { onOverdraftClicked() }
        automaticSavingsRow.setOnClickListener { onAutomaticSavingsClicked() }
        payDayRow.setOnClickListener { onPayDaysClicked() }
        roundUpsRow.setOnClickListener { onRoundUpsClicked() }
        rainyDayRow.setOnClickListener { onRainyDayClicked() }
        ftwChallengeRow.setOnClickListener { onFtwChallengeClicked() }
        // PlumScreenTitleView takes its own callback interface rather than a lambda, so an object
        // expression is needed here.
        mandateTitleView.setButtonClickListener(object : PlumScreenTitleView.PlumScreenTitleButtonClicked {
            override fun onClick() {
                onMandateClicked()
            }
        })
        splitterBrainMenuTitle.setOnClickListener { onSplitterMenuClicked() }
        investmentsLayoutRow.setOnClickListener { onInvestmentsClicked() }
        titleRowRules.setOnClickListener { onTitleRulesClicked() }
        proConstraintLayout.setOnClickListener { onProClicked() }
    }

    private fun initializeScrollListeners() {
        toolbar.setupShadowOnToolbarOnScroll(scrollView)
    }

    /**
     * When the fragment is detached, context is null and the call is skipped silently. Unlike the
     * other targets, this screen opens through Navigator with a Context rather than the nav
     * controller.
     */
    private fun navigateToInvestmentsScreen() {
        context?.let { Navigator.showInvestmentsScreen(it) }
    }

    private fun initializeViewModels() {
        initializeSplitterViewModel()
        initializeSavingRulesViewModels()
        initializeInvestmentViewModel()
    }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and are not
     * stacked when it is recreated. init() is called only after all of them are registered.
     */
    private fun initializeSplitterViewModel() = with(viewModel) {
        splitterScreenLiveData.observe(viewLifecycleOwner) {
            renderSplitterScreenView(it)
        }

        fundingSourceIsOkLiveData.observe(viewLifecycleOwner) {
            renderFundingSourceStatus(it)
        }

        hideInvestmentsLiveData.observe(viewLifecycleOwner) {
            hideInvestments(it)
        }

        showProRowLiveData.observe(viewLifecycleOwner) {
            showProRow(it)
        }

        brainNavigation.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }

        overdraftLiveData.observe(viewLifecycleOwner) {
            handleOverdraft(it)
        }

        init()
    }

    /**
     * Each saving-rule stream drives one row, and initialize() is called after the observers are
     * in place.
     */
    private fun initializeSavingRulesViewModels() = with(savingRulesViewModel) {
        automaticLiveData.observe(viewLifecycleOwner) {
            handleSavingRules(it)
        }

        roundupsLiveData.observe(viewLifecycleOwner) {
            handleRoundupsRules(it)
        }

        payDaysLiveData.observe(viewLifecycleOwner) {
            handlePayDaysRules(it)
        }

        rainyDaysLiveData.observe(viewLifecycleOwner) {
            handleRainyDayRule(it)
        }

        ftwChallengeLiveData.observe(viewLifecycleOwner) {
            handleFtwWeeksRule(it)
        }

        initialize()
    }

    /**
     * getInvestment() runs after both observers exist, so the portfolio and status results have a
     * place to land.
     */
    private fun initializeInvestmentViewModel() = with(investmentViewModel) {
        investmentStatusLiveData.observe(viewLifecycleOwner) {
            renderInvestmentStatus(it)
        }

        investmentPortfolioLiveData.observe(viewLifecycleOwner) {
            renderInvestment(it)
        }

        getInvestment()
    }

    /**
     * A null portfolio, balance or earnings is passed on as null. The amount TextView then shows
     * empty text, and null becomes the format argument of the earnings string. Whatever the
     * status, the amount is made visible afterwards.
     */
    private fun renderInvestment(investmentPortfolio: InvestmentPortfolio?) {
        // The locale is read from the amount view, and both the balance and the earnings are
        // formatted with it.
        val currentLocale = investmentsAmountTextView.localeCompat

        investmentsAmountTextView.text = investmentPortfolio?.balance?.formatCurrency(currentLocale)
        investmentsSubtitleTextView.text = getString(
            R.string.earningsKey,
            investmentPortfolio?.earnings?.formatCurrency(currentLocale)
        )

        showInvestmentAmount()
    }

    /**
     * UNKNOWN does not change the UI. It asks the view model for the onboarding status, and the
     * answer comes back through investmentStatusLiveData into this method. Values not listed are
     * ignored.
     */
    private fun renderInvestmentStatus(investmentStatus: InvestmentStatus) {
        when (investmentStatus) {
            InvestmentStatus.NEEDS_CONFIRMATION_DATA -> showLearnMoreInvestments()
            InvestmentStatus.PENDING -> showPendingInvestments()
            InvestmentStatus.NOT_ONBOARDED -> showFindOutInvestments()
            InvestmentStatus.COMPLETED -> showInvestmentAmount()
            InvestmentStatus.UNKNOWN -> findInvestmentStatus()
            else -> Unit
        }
    }

    private fun findInvestmentStatus() {
        investmentViewModel.getInvestmentOnboardingStatus()
    }

    /**
     * Within with(investmentsAmountTextView), gone() hides the amount view, while the other two
     * text views get the processing texts.
     */
    private fun showPendingInvestments() = with(investmentsAmountTextView) {
        gone()

        investmentsDescriptionTextView.text = getString(R.string.processingDetailsKey)
        investmentsSubtitleTextView.text = getString(R.string.checkBackSoonKey)
    }

    /**
     * Shows the amount and hides the description. The subtitle is left as it was, for example with
     * the earnings text set by renderInvestment.
     */
    private fun showInvestmentAmount() = with(investmentsAmountTextView) {
        visible()

        investmentsDescriptionTextView.gone()
    }

    private fun showLearnMoreInvestments() {
        investmentsAmountTextView.gone()

        investmentsDescriptionTextView.text = getString(R.string.moreInfoInvestingKey)
        investmentsSubtitleTextView.text = getString(R.string.youAreAlmostDoneKey)
    }

    private fun showFindOutInvestments() {
        investmentsAmountTextView.gone()

        investmentsDescriptionTextView.text = getString(R.string.findOutInvestingKey)
        investmentsSubtitleTextView.text = getString(R.string.learnMoreKey)
    }

    private fun showProRow(show: Boolean) {
        proConstraintLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun hideInvestments(hide: Boolean) {
        investmentsConstraintLayout.visibility = if (hide) View.GONE else View.VISIBLE
    }

    private fun renderSplitterScreenView(splitterSplitViews: List<SimpleSplitView>) {
        with(splitterAnalysisRecyclerView) {
            adapter = BrainSplitterAdapter(splitterSplitViews)
            layoutManager = getSmoothVerticalLayoutManager(this@BrainFragment.context)
        }
    }

    private fun renderFundingSourceStatus(status: Boolean) = when {
        status -> setUsableMandateUI(true)
        !status -> setUsableMandateUI(false)
        else -> Unit
    }

    /**
     * Only an unusable funding source changes the UI. It shows the mandate title and restyles all
     * six rule rows. For true, the method returns Unit and touches nothing.
     */
    private fun setUsableMandateUI(useAble: Boolean) = if (!useAble) {
        mandateTitleView.visibility = View.VISIBLE

        // allPmrs is built at call time, so these are the rows of the current view.
        allPmrs.forEach {
            it.setMandate()
        }
    } else Unit

    private fun handlePayDaysRules(payDaysSavingRule: PayDaysSavingRule) {
        if (payDaysSavingRule.payDaysEnabled) {
            payDayRow.setEnabled(getString(R.string.paydaysSubtitleKey))
        } else if (!payDaysSavingRule.payDaysEnabled) {
            payDayRow.setDisabled(getString(R.string.paydaysSubtitleKey))
        }
    }

    /**
     * The disabled row uses a different subtitle string from the enabled one.
     */
    private fun handleRoundupsRules(roundupsSavingRule: RoundupsSavingRule) {
        if (roundupsSavingRule.roundupsEnabled) {
            roundUpsRow.setEnabled(getString(R.string.roundupsSubtitleKey))
        } else if (!roundupsSavingRule.roundupsEnabled) {
            roundUpsRow.setDisabled(getString(R.string.setAsideYourSpareKey))
        }
    }

    /**
     * There are three outcomes. enabled true shows the rainy-day amount in the subtitle, and
     * enabled false shows a plain disabled row. Anything else, such as a null rule, takes the
     * subscription-blocked look with the pro icon.
     */
    private fun handleRainyDayRule(rainyDaySavingRule: RainyDaySavingRule?) = when {
        rainyDaySavingRule?.enabled == true -> {
            // Inside this branch, the rule is known to be non-null, which is why no safe call is
            // used.
            val amount = rainyDaySavingRule
                .rainyDayEnum.amount.formatCurrency(rainyDayRow.localeCompat)
            rainyDayRow.setEnabled(getString(R.string.rainyDaysSubtitleValuedKey, amount))
        }
        rainyDaySavingRule?.enabled == false ->
            rainyDayRow.setDisabled(getString(R.string.rainyDaysSubtitleKey))
        else -> rainyDayRow.setSubscriptionBlocked(getString(R.string.rainyDaysSubtitleKey))
    }

    /**
     * The subtitle is built once from the shared ftwChallengeAmount value and is the same in every
     * state. Only the row's look depends on the status, and FTW_SOMETHING_BAD_HAPPENED maps to the
     * blocked look.
     */
    private fun handleFtwWeeksRule(ftwRuleStatus: FtwChallengeActionView) {
        val description = getString(
            R.string.ftwChallengeBrainSubtitleKey,
            ftwChallengeAmount.formatCurrency(ftwChallengeRow.localeCompat)
        )
        when (ftwRuleStatus) {
            FtwChallengeActionView.FTW_SOMETHING_BAD_HAPPENED -> ftwChallengeRow.setSubscriptionBlocked(description)
            FtwChallengeActionView.FTW_CHALLENGE_ENABLED -> ftwChallengeRow.setEnabled(description)
            FtwChallengeActionView.FTW_CHALLENGE_DISABLED -> ftwChallengeRow.setDisabled(description)
            else -> Unit
        }
    }

    /**
     * When the rule is ON, the subtitle is the string resource whose id is the moodTitle of the
     * MoodView for the current mood. When it is PAUSED, pausedUntil is formatted as a date by
     * setPaused.
     */
    private fun handleSavingRules(automaticSavingRule: AutomaticSavingRule) {
        when (automaticSavingRule.automaticState) {
            AutomaticSavingRuleState.ON -> {
                automaticSavingsRow.setEnabled(
                    getString(
                        MoodView.from(
                            automaticSavingRule.currentMood
                        ).moodTitle
                    )
                )
            }
            AutomaticSavingRuleState.PAUSED -> {
                automaticSavingsRow.setPaused(automaticSavingRule.pausedUntil)
            }
            AutomaticSavingRuleState.OFF -> {
                automaticSavingsRow.setDisabled(getString(R.string.letTheAlgorithmSaveKey))
            }
        }
    }

    /**
     * A null profile and a null flag are both treated as off. Once the first branch fails,
     * overdraft is smart-cast to non-null, so the later branches read it directly. Only true shows
     * the formatted overdraftCorrection amount.
     */
    private fun handleOverdraft(overdraft: SavingProfile?) {
        when {
            overdraft?.saveInOverdraft == null -> {
                overdraftRow.setDisabled(getString(R.string.offKey))
            }
            overdraft.saveInOverdraft == false -> {
                overdraftRow.setDisabled(getString(R.string.offKey))
            }
            overdraft.saveInOverdraft == true -> {
                val amount = overdraft.overdraftCorrection.formatCurrency(
                    overdraftRow.localeCompat
                )
                overdraftRow.setEnabled(getString(R.string.saveInOverdraftSubtitleKey, amount))
            }
        }
    }

    private fun navigateToSplitterScreen() {
        // The generated direction is given null for its single argument.
        findNavController().navigate(BrainFragmentDirections.toSplitter(null))
    }

    private fun navigateToAutomaticSavingsScreen() {
        findNavController().navigate(BrainFragmentDirections.toAutomaticFragment())
    }

    private fun navigateToRoundupsScreen() {
        findNavController().navigate(BrainFragmentDirections.toRoundupsFragment())
    }

    private fun navigateToPayDaysScreen() {
        findNavController().navigate(BrainFragmentDirections.toPayDays())
    }

    private fun navigateToRainyDayScreen() {
        findNavController().navigate(BrainFragmentDirections.toRainyDay())
    }

    private fun navigateToFtwChallengeScreen() {
        findNavController().navigate(BrainFragmentDirections.toFtwChallenge())
    }

    private fun navigateToOverdraftScreen() {
        findNavController().navigate(BrainFragmentDirections.toNavGraphOverdraft())
    }

    private fun navigateToLinkedAccountScreen() {
        findNavController().navigate(BrainFragmentDirections.toLinkedAccountFragment())
    }

    private fun navigateToSubscriptionScreen(subscriptionUpsellSource: SubscriptionUpsellSource) {
        // If the host activity is not a MainActivity (or is null), the method returns without
        // navigating.
        with(activity as? MainActivity? ?: return) {
            navigateSubscriptionSplash(subscriptionUpsellSource)
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * These are bound in initializeViews. Reading any of them before that call throws.
     */
    private lateinit var mandateTitleView: PlumScreenTitleView
    private lateinit var overdraftRow: PlumMenuRow
    private lateinit var automaticSavingsRow: PlumMenuRow
    private lateinit var roundUpsRow: PlumMenuRow
    private lateinit var payDayRow: PlumMenuRow
    private lateinit var ftwChallengeRow: PlumMenuRow
    private lateinit var rainyDayRow: PlumMenuRow
    private lateinit var splitterAnalysisRecyclerView: RecyclerView
    private lateinit var splitterBrainMenuTitle: PlumBrainMenuTitleRow
    private lateinit var titleRowRules: PlumBrainMenuTitleRow
    private lateinit var investmentsAmountTextView: TextView
    private lateinit var investmentsDescriptionTextView: TextView
    private lateinit var investmentsSubtitleTextView: TextView
    private lateinit var toolbar: PlumToolbar
    private lateinit var scrollView: NestedScrollView
    private lateinit var investmentsLayoutRow: LinearLayout
    private lateinit var investmentsConstraintLayout: ConstraintLayout
    private lateinit var proConstraintLayout: ConstraintLayout

    /**
     * Paints the row in danger colours with an info icon and a relink subtitle. It does not set
     * the right layout state. A later setEnabled, setDisabled or setPaused on the same row
     * overwrites the subtitle and icons it sets.
     */
    private fun PlumMenuRow.setMandate() = with(this) {
        setMenuSubtitle(getString(R.string.pleaseRelinkYourAccountKey))
        this.setMenuSubtitleColor(R.color.danger_light)
        this.setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_danger_fade)
        this.setMenuRightIconTintColor(R.color.danger_light)
        this.setMenuLeftIconTintColor(R.color.danger_light)
        this.setMenuRightIconDrawable(R.drawable.ic_info)
    }

    /**
     * Starts from the disabled look, then switches the right side to an image showing the pro
     * icon. The transparent colour resource is passed as its tint.
     */
    private fun PlumMenuRow.setSubscriptionBlocked(text: String) = with(this) {
        setDisabled(text)
        setPlumMenuRowRightLayoutState(PlumMenuRowRightLayoutState.IMAGE)
        setMenuRightIconDrawable(R.drawable.ic_pro_small)
        setMenuRightIconTintColor(android.R.color.transparent)
    }

    /**
     * setDisabled(null) leaves the subtitle as it is, and the next step replaces it with the
     * paused text. The ISO date is reformatted with a space as the separator before it is put into
     * that string.
     */
    private fun PlumMenuRow.setPaused(date: String) = with(this) {
        setDisabled(null)
        setMenuSubtitle(
            getString(
                R.string.pausedUntilKey,
                isoTimesStampWithoutTimeToDayNameDayMonthFormat(date, " ")
            )
        )
        setMenuRightIconTintColor(R.color.info_light)
        setPlumMenuRowRightLayoutState(PlumMenuRowRightLayoutState.IMAGE)
        setMenuRightIconDrawable(R.drawable.ic_pause)
    }

    /**
     * A null text keeps the current subtitle. Either way, the left icon turns grey and the right
     * side is emptied, which removes any tick, pause or pro icon.
     */
    private fun PlumMenuRow.setDisabled(text: String?) = with(this) {
        if (text != null) {
            setMenuSubtitle(text)
        }
        setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_smoke)
        setMenuLeftIconTintColor(R.color.grey_light)
        setPlumMenuRowRightLayoutState(PlumMenuRowRightLayoutState.EMPTY)
    }

    /**
     * Sets the subtitle, a green left icon and a green tick on the right. This overwrites any
     * relink, paused or blocked styling left on the row.
     */
    private fun PlumMenuRow.setEnabled(text: String) = with(this) {
        setMenuSubtitle(text)
        setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_success_fade)
        setMenuLeftIconTintColor(R.color.success_light)
        setPlumMenuRowRightLayoutState(PlumMenuRowRightLayoutState.IMAGE)
        setMenuRightIconDrawable(R.drawable.ic_tick)
        setMenuRightIconTintColor(R.color.success_light)
    }

    /**
     * Each singleton destination is matched with ==. Subscription is matched with is because it
     * carries an upsell source. Events that match no branch do nothing.
     */
    private fun handleNavigation(it: BrainNavigation) = with(it) {
        if (this == BrainNavigation.Overdraft) navigateToOverdraftScreen()
        else if (this == BrainNavigation.AutomaticSavings) navigateToAutomaticSavingsScreen()
        else if (this == BrainNavigation.RoundUps) navigateToRoundupsScreen()
        else if (this == BrainNavigation.RainyDay) navigateToRainyDayScreen()
        else if (this == BrainNavigation.FtwChallenge) navigateToFtwChallengeScreen()
        else if (this == BrainNavigation.LinkedAccount) navigateToLinkedAccountScreen()
        else if (this == BrainNavigation.Investments) navigateToInvestmentsScreen()
        else if (this == BrainNavigation.Splitter) navigateToSplitterScreen()
        else if (this is BrainNavigation.Subscription) {
            // Smart-cast by the is check, so upsell can be read straight from the event.
            navigateToSubscriptionScreen(upsell)
        } else if (this == BrainNavigation.PayDays) navigateToPayDaysScreen()
        else if (this == BrainNavigation.GoBack) navigateBack()
    }
}
