/*
 * Renders the home screen: it binds the layout's views, forwards taps to HomeViewModel, and turns
 * emissions from four view models into view updates or navigation. User actions go to the view
 * model, which answers through LiveData streams that the render methods here apply. Navigation
 * comes back as HomePageNavigationAction values, and navigate maps each one to a nav-graph action,
 * a deep link or an activity-level Navigator call. onViewCreated fixes the setup order: the
 * lateinit view fields must be bound before recycler, listener and observer setup read them. The
 * rating prompt tries the platform review dialog first and falls back to a custom star dialog,
 * whose outcome comes back through RatingViewModel.
 */
package com.renterio.app.features.home.view.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.renterio.analytics.events.switching.loan.LoanEventOrigin
import com.renterio.app.NavGraphMainDirections
import com.renterio.app.R
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.app.features.budgetcontrol.model.BudgetControlStatus
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlYourIncomeFragmentArgs
import com.renterio.app.features.chat.models.ChatDetails
import com.renterio.app.features.chat.view.viewmodels.ChatViewModel
import com.renterio.app.features.home.model.ErrorBubble
import com.renterio.app.features.home.model.ErrorBubbleType
import com.renterio.app.features.home.model.TransactionBase
import com.renterio.app.features.home.model.kyc.KYCError
import com.renterio.app.features.home.model.kyc.KYCErrorList
import com.renterio.app.features.home.view.model.BrainOverviewView
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.home.view.model.GreetingsView
import com.renterio.app.features.home.view.model.HomePageEffect
import com.renterio.app.features.home.view.model.HomePageNavigationAction
import com.renterio.app.features.home.view.model.InvestmentsTileView
import com.renterio.app.features.home.view.model.RegularExpenseView
import com.renterio.app.features.home.view.model.SavingsTileView
import com.renterio.app.features.home.view.model.TileView
import com.renterio.app.features.home.view.model.kyc.KYCView
import com.renterio.app.features.home.view.recyclerviews.AccountsRecyclerViewAdapter
import com.renterio.app.features.home.view.recyclerviews.PocketsAdapter
import com.renterio.app.features.home.view.recyclerviews.RegularsRecyclerViewAdapter
import com.renterio.app.features.home.view.recyclerviews.TransactionsPagedAdapter
import com.renterio.app.features.home.view.viewmodels.HomeViewModel
import com.renterio.app.features.home.view.viewmodels.RatingViewModel
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.features.investments.view.viewmodel.InvestmentViewModel
import com.renterio.app.features.savings.view.fragments.SavingsFragmentArgs
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragmentArgs
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.features.switching.view.views.fragments.energy.EnergyRecommendationFragmentArgs
import com.renterio.app.features.switching.view.views.fragments.loan.LoanRequestDetailsFragmentArgs
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.navigation.Navigator
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.hasDeepLinkAction
import com.renterio.platform.core.ReviewUtils
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.cards.PlumTileCardView
import com.renterio.ui.dialogs.views.PlumRateAppDialog
import com.renterio.ui.text.PlumShimmerTextView
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.getMonthToday
import com.renterio.ui.utils.getSmoothHorizontalLayoutManager
import com.renterio.ui.utils.getSmoothVerticalLayoutManager
import com.renterio.ui.utils.getHorizontalLayoutManager
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.boldWithStyle
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import com.renterio.ui.views.PlumAlertView
import com.renterio.ui.views.PlumPlaceHolderItem
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Hosts the home screen in the fragment_home layout. As a NavigationResult it also receives result
 * bundles from screens it opens, and onNavigationResult checks them for the budget control intro
 * key.
 */
class HomeFragment : BaseFragment(R.layout.fragment_home), NavigationResult {

    /**
     * Each lateinit view field below is assigned in initializeViews from the current view
     * hierarchy. Reading one before onViewCreated has run throws
     * UninitializedPropertyAccessException, and when the view is recreated the fields are rebound
     * to the new views.
     */
    private lateinit var altSubtitleTextView: PlumShimmerTextView
    private lateinit var manageLinkedAccounts: TextView
    private lateinit var seeAllUpcomingRegulars: TextView
    private lateinit var linkedAccountsRecyclerView: RecyclerView
    private lateinit var upcomingRegularsRecyclerView: RecyclerView
    private lateinit var transactionsRecyclerView: RecyclerView
    private lateinit var pocketsRecyclerView: RecyclerView
    private lateinit var emptyRegulars: LinearLayout
    private lateinit var emptyTransactions: NestedScrollView
    /**
     * Holds the single error bubble; showError switches it between gone and an error or warning
     * state.
     */
    private lateinit var errorView: PlumAlertView
    private lateinit var savingsTile: PlumTileCardView
    private lateinit var investmentsTile: PlumTileCardView
    /**
     * tilesGroup and pocketsRecyclerView are shown in turn, never together: showTilesViews picks
     * one from whether the user has investments.
     */
    private lateinit var tilesGroup: Group
    private lateinit var linkedAccountsTextView: PlumShimmerTextView
    private lateinit var transactionsTextView: PlumShimmerTextView
    private lateinit var regularsTextView: PlumShimmerTextView
    /**
     * Each placeholder item is hidden once real content for its card arrives, as in
     * showBrainOverview and renderBudgetControlStatus.
     */
    private lateinit var brainPlaceHolderItem: PlumPlaceHolderItem
    private lateinit var brainContainer: ConstraintLayout
    private lateinit var brainSubtitleTextView: TextView
    private lateinit var toolbar: PlumToolbar
    private lateinit var budgetControlPlaceHolderItem: PlumPlaceHolderItem
    /**
     * flBudgetControl decides whether the budget control card is shown at all.
     * budgetControlContainer inside it is the clickable content, revealed once the status has
     * loaded.
     */
    private lateinit var flBudgetControl: FrameLayout
    private lateinit var budgetControlContainer: ConstraintLayout
    private lateinit var budgetControlSubtitleTextView: TextView
    private lateinit var kycAnimation: LottieAnimationView
    private lateinit var kycButton: PlumMaterialButton
    private lateinit var kycTitle: TextView
    private lateinit var kycDescription: TextView
    /**
     * kycGroup holds the error variant of the verification card and kycPendingGroup below holds
     * the pending variant; the KYC render methods keep at most one of them visible.
     */
    private lateinit var kycGroup: Group

    private lateinit var kycPendingGroup: Group
    private lateinit var kycPendingTitle: TextView
    private lateinit var kycPendingDescription: TextView

    /**
     * Navigation arguments are read lazily from the fragment's arguments bundle; kycChecks from
     * here becomes the first creation parameter of HomeViewModel.
     */
    private val args: HomeFragmentArgs by navArgs()

    /**
     * Koin creates the view model lazily on first access, which is the first observe call in
     * initializeViewModels. The parameters are used only at creation, so a view model kept across
     * a configuration change keeps the values it was first built with.
     */
    private val viewModel: HomeViewModel by viewModel {
        parametersOf(args.kycChecks, hasLaunchedForBudgetControl())
    }

    /**
     * Injected helper that shows the platform review dialog and reports back through
     * ReviewListener when it falls back or fails.
     */
    private val reviewUtils: ReviewUtils by inject()

    /**
     * Drives the app-rating prompt: it decides whether the dialog is shown and reports whether a
     * submitted review was positive.
     */
    internal val ratingViewModel: RatingViewModel by viewModel()
    /**
     * Only asked to load investment data in initializeViewModels; nothing in this fragment
     * observes it.
     */
    private val investmentViewModel: InvestmentViewModel by viewModel()
    /**
     * Supplies chat details; their unread count becomes a notification badge on the hosting
     * activity.
     */
    private val chatViewModel: ChatViewModel by viewModel()

    /**
     * Setup runs in a fixed order. The view fields must be bound before recycler, listener and
     * observer setup read them, and observers are attached before the view models are asked to
     * load. Back presses go to the view model, which answers with a navigation action, for example
     * CloseAppNavigationAction.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeRecyclerView(view.context)
        initializeOnClickListeners()
        initializeBackPressCallback {
            viewModel.onBackClicked()
        }
        initializeViewModels()
    }

    /**
     * Passes the fragment's arguments and the budget control entry deep-link path string to
     * hasDeepLinkAction. Its Boolean result becomes the second creation parameter of
     * HomeViewModel; getString needs an attached context, which holds when the view model is first
     * created from onViewCreated.
     */
    private fun hasLaunchedForBudgetControl() =
        hasDeepLinkAction(
            arguments,
            getString(R.string.budgetControlEntryDeepLinkPath),
            String.empty()
        )

    /**
     * Binds every lateinit view field from the inflated layout. It runs first in onViewCreated, so
     * the later setup steps find the fields already assigned.
     */
    private fun initializeViews(view: View) {
        altSubtitleTextView = view.findViewById(R.id.stv_subtitle_alt)
        linkedAccountsTextView = view.findViewById(R.id.tv_linked_accounts_title)
        transactionsTextView = view.findViewById(R.id.tv_transactions_title)
        regularsTextView = view.findViewById(R.id.tv_regulars_title)
        manageLinkedAccounts = view.findViewById(R.id.tv_manage)
        seeAllUpcomingRegulars = view.findViewById(R.id.tv_see_all)
        linkedAccountsRecyclerView = view.findViewById(R.id.rv_linked_accounts)
        upcomingRegularsRecyclerView = view.findViewById(R.id.rv_regulars)
        transactionsRecyclerView = view.findViewById(R.id.rv_transactions)
        emptyRegulars = view.findViewById(R.id.ll_regulars_empty)
        emptyTransactions = view.findViewById(R.id.nsv_transactions_empty)
        errorView = view.findViewById(R.id.pev_error_bubble)
        savingsTile = view.findViewById(R.id.pt_savings)
        investmentsTile = view.findViewById(R.id.pt_investments)
        tilesGroup = view.findViewById(R.id.group_tiles)
        pocketsRecyclerView = view.findViewById(R.id.rv_pockets)
        brainPlaceHolderItem = view.findViewById(R.id.pphi_brain)
        brainContainer = view.findViewById(R.id.cl_brain_container)
        brainSubtitleTextView = view.findViewById(R.id.tv_brain_subtitle)
        toolbar = view.findViewById(R.id.toolbar)
        budgetControlPlaceHolderItem = view.findViewById(R.id.pphi_budget_control)
        flBudgetControl = view.findViewById(R.id.fl_budget_control)
        budgetControlContainer = view.findViewById(R.id.cl_budget_control_container)
        budgetControlSubtitleTextView = view.findViewById(R.id.tv_budget_control_subtitle)
        kycAnimation = view.findViewById(R.id.lav_kyc)
        kycButton = view.findViewById(R.id.pmb_kyc_cta)
        kycTitle = view.findViewById(R.id.tv_kyc_title)
        kycDescription = view.findViewById(R.id.tv_kyc_description)
        kycGroup = view.findViewById(R.id.group_kyc)
        kycPendingGroup = view.findViewById(R.id.group_kyc_pending)
        kycPendingTitle = view.findViewById(R.id.tv_kyc_title_pending)
        kycPendingDescription = view.findViewById(R.id.tv_kyc_description_pending)
    }

    /**
     * Only the transactions list gets its adapter here, because it is a paged adapter fed through
     * submitList; the other three lists get a new adapter each time their data arrives.
     */
    private fun initializeRecyclerView(context: Context) {
        linkedAccountsRecyclerView.layoutManager = getSmoothHorizontalLayoutManager(context)
        upcomingRegularsRecyclerView.layoutManager = getSmoothHorizontalLayoutManager(context)
        transactionsRecyclerView.layoutManager = getSmoothVerticalLayoutManager(context)
        pocketsRecyclerView.layoutManager = getHorizontalLayoutManager(context, 0.5f)
        // showTransactionList relies on this adapter being a TransactionsPagedAdapter. With any
        // other adapter its as? cast yields null and the paged list is dropped.
        transactionsRecyclerView.adapter = TransactionsPagedAdapter()
    }

    /**
     * Each tap is forwarded to a view model call, and no listener here navigates by itself. The
     * verification button also hands the fragment itself to the view model.
     */
    private fun initializeOnClickListeners() {
        savingsTile.setOnClickListener { viewModel.navigateToSavings() }
        investmentsTile.setOnClickListener { viewModel.navigateToInvestments() }
        manageLinkedAccounts.setOnClickListener { viewModel.navigateToLinkedAccounts() }
        seeAllUpcomingRegulars.setOnClickListener { viewModel.navigateToAllRegulars() }
        errorView.setOnClickListener { viewModel.errorClicked() }
        errorView.setOnCloseClickListener { viewModel.errorCloseAction() }
        brainContainer.setOnClickListener { viewModel.onBrainOverviewClicked() }
        // The toolbar's right button shows the invite bonus text set by showInviteBonus and
        // reports taps to the view model.
        toolbar.setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
            override fun onRightButtonClicked() {
                viewModel.onInviteClicked()
            }
        })
        budgetControlContainer.setOnClickListener { viewModel.onBudgetControlClicked() }
        kycButton.setOnClickListener { viewModel.onVerificationClicked(this) }
    }

    /**
     * Registers one renderer per HomeViewModel stream, then starts loading. All observers are tied
     * to viewLifecycleOwner, so they stop when the view is destroyed and are not stacked up when
     * it is recreated. The rating, investment and chat view models are then each asked for data,
     * with the rating and chat observers attached before their requests.
     */
    private fun initializeViewModels() {
        viewModel.regulars.observe(viewLifecycleOwner) { showRegulars(it) }
        viewModel.linksLiveData.observe(viewLifecycleOwner) { showLinks(it) }
        viewModel.transactionLiveData.observe(viewLifecycleOwner) { showTransactionList(it) }
        viewModel.emptyTransactionList.observe(viewLifecycleOwner) { hideTransactionList(it) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { showError(it) }
        // One savings emission feeds both the savings tile and the alternative subtitle;
        // hasInvestmentsLiveData separately decides which of the two is visible.
        viewModel.savingLiveData.observe(viewLifecycleOwner) {
            showSavingsTile(it)
            setAlternativeSubtile(it)
        }
        viewModel.investmentsLiveData.observe(viewLifecycleOwner) { showInvestmentsTile(it) }
        viewModel.greetingLiveData.observe(viewLifecycleOwner) { showGreeting(it) }
        viewModel.actionsSingleLiveEvent.observe(viewLifecycleOwner) { navigate(it) }
        viewModel.hasInvestmentsLiveData.observe(viewLifecycleOwner) { showTilesViews(it) }
        viewModel.homePageEffectSingleLiveEvent.observe(viewLifecycleOwner, ::handleEffect)
        viewModel.pocketsLiveData.observe(viewLifecycleOwner) { showAccountsTiles(it) }
        viewModel.brainOverviewLiveData.observe(viewLifecycleOwner) { showBrainOverview(it) }
        viewModel.inviteBonusAmountLiveData.observe(viewLifecycleOwner) { showInviteBonus(it) }
        viewModel.showBudgetControlLiveData.observe(viewLifecycleOwner) { showBudgetControl(it) }
        viewModel.budgetControlStatusLiveData.observe(viewLifecycleOwner) { renderBudgetControlStatus(it) }
        viewModel.kycViewData.observe(viewLifecycleOwner) { renderKYCView(it) }
        // Called with the fragment after every HomeViewModel observer is registered, so all
        // renderers are attached when loading starts.
        viewModel.initialize(this)
        ratingViewModel.showRatingDialogLiveData.observe(viewLifecycleOwner) { renderShowRatingDialog(it) }
        ratingViewModel.positiveReviewAction.observe(viewLifecycleOwner) { onPositiveReviewAction(it) }
        // Asks whether to prompt for a rating; a true answer on showRatingDialogLiveData leads to
        // showRatingDialog.
        ratingViewModel.checkToShowTheRatingDialog()
        investmentViewModel.getInvestment()
        chatViewModel.chatLiveData.observe(viewLifecycleOwner) { renderChatDetails(it) }
        chatViewModel.getChatDetails()
    }

    /**
     * Null hides both KYC cards, Error shows the error card and Pending shows the pending card;
     * any other KYCView subtype leaves the cards as they were.
     */
    private fun renderKYCView(view: KYCView?) {
        if (view is KYCView.Error) {
            showErrorKyc(view)
        } else if (view is KYCView.Pending) {
            showPendingKyc(view)
        } else if (view == null) {
            hideKycViews()
        }
    }

    /**
     * Shows the error group and hides the pending one. It then fills in the animation, button
     * label, title and a description whose link taps call onKycDescriptionLinkClicked.
     */
    private fun showErrorKyc(view: KYCView.Error) {
        kycGroup.visibility = View.VISIBLE
        kycPendingGroup.visibility = View.GONE

        kycAnimation.setAnimation(view.animation)
        kycAnimation.playAnimation()

        kycButton.setText(view.ctaRes)
        kycTitle.text = view.title

        // LinkMovementMethod lets clickable spans in the description receive taps; without it the
        // link text would render but do nothing.
        kycDescription.movementMethod = LinkMovementMethod()
        kycDescription.text = view.getDescription(
            kycDescription.context,
            viewModel::onKycDescriptionLinkClicked
        )
    }

    /**
     * Counterpart of showErrorKyc for the pending state; the title and description are built by
     * the view from each text view's context.
     */
    private fun showPendingKyc(view: KYCView.Pending) {
        kycGroup.visibility = View.GONE
        kycPendingGroup.visibility = View.VISIBLE

        kycPendingTitle.text = view.getTitle(kycPendingTitle.context)
        kycPendingDescription.text = view.getDescription(kycPendingDescription.context)
    }

    private fun hideKycViews() {
        kycGroup.visibility = View.GONE
        kycPendingGroup.visibility = View.GONE
    }

    /**
     * Formats the bonus amount with the resources' locale and places it into the invite string on
     * the toolbar's right button.
     */
    private fun showInviteBonus(amount: Amount) {
        toolbar.setRightButtonText(getString(
            R.string.inviteAndEarnAmountKey,
            amount.formatCurrency(resources.localeCompat)
        ))
    }

    private fun showBudgetControl(isVisible: Boolean) {
        flBudgetControl.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Swaps the placeholder for the real card content. The status color string goes through
     * Color.parseColor, which throws IllegalArgumentException for text it cannot parse.
     */
    private fun renderBudgetControlStatus(budgetControlStatus: BudgetControlStatus) {
        gone(budgetControlPlaceHolderItem)
        visible(budgetControlContainer)
        budgetControlSubtitleTextView.text = budgetControlStatus.title
        budgetControlSubtitleTextView.setTextColor(Color.parseColor(budgetControlStatus.color))
    }

    /**
     * Pushes the unread chat count to the hosting activity's badge. When the host is not a
     * MainActivity or the fragment is detached, the cast yields null and nothing happens.
     */
    private fun renderChatDetails(chatDetails: ChatDetails) {
        (activity as? MainActivity)?.setNotificationsNumber(chatDetails.unreadMessagesCount)
    }

    /**
     * Hides the empty-regulars view and builds a new adapter on each emission. A tapped regular is
     * reported to the view model, which answers with a navigation action.
     */
    private fun showRegulars(regulars: List<RegularExpenseView>) {
        gone(emptyRegulars)
        upcomingRegularsRecyclerView.adapter = RegularsRecyclerViewAdapter(regulars) {
            viewModel.onRegularClicked(it)
        }
    }

    /**
     * Builds a new adapter per emission. Both the add-account entry and each linked account report
     * taps through view model method references.
     */
    private fun showLinks(links: List<LinkedAccount>) {
        linkedAccountsRecyclerView.adapter = AccountsRecyclerViewAdapter(
            links,
            viewModel::onAddAccountClicked,
            viewModel::onLinkedAccountClicked
        )
    }

    /**
     * Hands the paged list to the adapter and always switches to the list view; a null list clears
     * the adapter's content.
     */
    private fun showTransactionList(pagedList: PagedList<TransactionBase>?) {
        (transactionsRecyclerView.adapter as? TransactionsPagedAdapter)?.submitList(pagedList)
        hideTransactionList(false)
    }

    /**
     * true shows the empty-state scroll view and hides the list, and false does the opposite. So
     * whichever of emptyTransactionList or transactionLiveData emits last decides what the user
     * sees.
     */
    private fun hideTransactionList(hide: Boolean) {
        if (hide) {
            visible(emptyTransactions)
            gone(transactionsRecyclerView)
        } else {
            gone(emptyTransactions)
            visible(transactionsRecyclerView)
        }
    }

    /**
     * Null hides the bubble. ERROR and WARNING each pick a state, while any other type keeps the
     * state of the previous bubble and only replaces the text.
     */
    private fun showError(errorBubble: ErrorBubble?) {
        if (errorBubble == null) {
            gone(errorView)
        } else {
            visible(errorView)
            when (errorBubble.errorType) {
                ErrorBubbleType.ERROR -> errorView.setState(PlumAlertView.State.ERROR_STANDARD)
                ErrorBubbleType.WARNING -> errorView.setState(PlumAlertView.State.WARNING_DISMISSIBLE)
                else -> {}
            }
            errorView.setText(errorBubble.errorMessage)
        }
    }

    /**
     * The tile's view data binds itself onto the savings card.
     */
    private fun showSavingsTile(savingsTileView: SavingsTileView) {
        savingsTileView.bindView(savingsTile)
    }

    /**
     * Builds the savings subtitle from four values: overall and monthly savings, the current month
     * and the view-account label. When savings are hidden, the hidden placeholder string replaces
     * both amounts. Each value is then styled by finding its text inside the combined string.
     */
    private fun setAlternativeSubtile(savingsTileView: SavingsTileView) {
        val savings = savingsTileView.savings
        // When isHidden is true, hiddenValue must be non-null or the !! throws
        // NullPointerException; the overall and monthly values then show the same string.
        val overallValue = if (savingsTileView.isHidden()) {
            getString(savingsTileView.hiddenValue!!)
        } else {
            savings.overallSavings.formatCurrency(altSubtitleTextView.localeCompat)
        }
        val monthlyValue = if (savingsTileView.isHidden()) {
            getString(savingsTileView.hiddenValue!!)
        } else {
            savings.monthlySavings.formatCurrency(altSubtitleTextView.localeCompat)
        }
        val viewAccountText = getString(R.string.viewAccountKey)
        val monthToday = getMonthToday()
        val text = getString(
            R.string.savingSubtitleAltKey,
            overallValue,
            monthlyValue,
            monthToday,
            viewAccountText
        )
        // Spans are layered one call at a time, and each call's result feeds the next.
        var content: Spannable = SpannableString.valueOf(text)
        // Needed so the view-account ClickableSpan below receives taps.
        altSubtitleTextView.movementMethod = LinkMovementMethod.getInstance()
        content = content.boldWithStyle(overallValue)
        content = content.boldWithStyle(monthlyValue)
        // The view-account label gets the theme's primary color and a click span that calls
        // navigateToSavings, the same view model call as tapping the savings tile.
        altSubtitleTextView.text = content.boldWithStyle(
            viewAccountText,
            ForegroundColorSpan(
                getThemedColor(
                    altSubtitleTextView.context,
                    R.attr.colorPrimary
                )
            ),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.navigateToSavings()
                }

                // Keeps the link colored but drops the underline that ClickableSpan draws by
                // default.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
        )
    }

    private fun showInvestmentsTile(investmentsTileView: InvestmentsTileView) {
        investmentsTileView.bindView(investmentsTile)
    }

    /**
     * Pockets list, shown when the user has no investments; each tapped pocket is reported to
     * onPocketClicked.
     */
    private fun showAccountsTiles(list: List<TileView>) {
        pocketsRecyclerView.adapter = PocketsAdapter(list, viewModel::onPocketClicked)
    }

    /**
     * Zero rules gives the how-to-save prompt. Otherwise the subtitle is the quantity string for
     * the rule count, joined with the splitter text through dotSeparatorKey when the splitter is
     * on. For example, 3 rules with the splitter on gives the plural form for 3 plus the splitter
     * text, and 3 rules without it gives the plural form alone.
     */
    private fun showBrainOverview(view: BrainOverviewView) {
        gone(brainPlaceHolderItem)
        visible(brainContainer)
        var brainText = if (view.numberOfRules == 0) {
            getString(R.string.howSaveMoneyYouKey)
        } else {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            val numberOfRulesString = resources.getQuantityString(
                R.plurals.brainSavingRulesKey,
                view.numberOfRules,
                view.numberOfRules
            )
            if (view.isSplitterEnabled) {
                getString(
                    R.string.dotSeparatorKey,
                    numberOfRulesString,
                    getString(R.string.brainSplitterEnabledKey)
                )
            } else {
                numberOfRulesString
            }
        }

        brainSubtitleTextView.text = brainText
    }

    /**
     * After each emission exactly one layout is visible. true shows the savings and investment
     * tiles with the subtitle hidden, and false shows the pockets list with a centered alternative
     * subtitle.
     */
    private fun showTilesViews(hasInvestments: Boolean) {
        if (hasInvestments) {
            showSavingInvestmentTiles()
        } else {
            showPocketTiles()
        }
    }

    private fun showSavingInvestmentTiles() {
        visible(tilesGroup)
        gone(pocketsRecyclerView)
        gone(altSubtitleTextView)
    }

    private fun showPocketTiles() {
        gone(tilesGroup)
        visible(pocketsRecyclerView)
        visible(altSubtitleTextView)
        altSubtitleTextView.gravity = Gravity.CENTER
    }

    /**
     * Besides setting the greeting title, this ends the loading look: it stops the title shimmers
     * and reveals the manage, see-all and transactions views.
     */
    private fun showGreeting(greetingsView: GreetingsView) {
        toolbar.setTitle(getString(greetingsView.timeGreeting, greetingsView.casualName))
        altSubtitleTextView.hideShimmer()
        linkedAccountsTextView.hideShimmer()
        regularsTextView.hideShimmer()
        transactionsTextView.hideShimmer()
        visible(manageLinkedAccounts)
        visible(seeAllUpcomingRegulars)
        visible(transactionsRecyclerView)
    }

    /**
     * Maps each action to one of three routes: a nav controller action from HomeFragmentDirections
     * or NavGraphMainDirections, a deepLinkNavigate call with a DeepLinkActions target and an
     * optional argument bundle, or a Navigator call. KycUnderReviewNavigationAction does not
     * navigate, and CloseAppNavigationAction finishes the activity.
     */
    private fun navigate(action: HomePageNavigationAction) {
        when (action) {
            is HomePageNavigationAction.LinkedAccountNavigationAction -> navigateToLinkedAccount(
                action.externalAccountId,
                action.linkId,
                action.forceReAuthFlow
            )

            is HomePageNavigationAction.SavingsNavigationAction -> navigateToSavings()

            is HomePageNavigationAction.InvestmentsNavigationAction -> navigateToInvestments()

            is HomePageNavigationAction.NewNativeInvestmentsNavigationAction -> navigationToNativeInvestmentsFlow()

            is HomePageNavigationAction.LinkedAccountsNavigationAction -> navigateToLinkedAccounts(
                action.externalAccountsOrder
            )

            is HomePageNavigationAction.NewBankAccountNavigationAction -> navigateToNewAccount()

            is HomePageNavigationAction.RegularsNavigationAction -> navigateToRegulars()

            is HomePageNavigationAction.RegularNavigationAction -> navigateToRegular(action.id)

            is HomePageNavigationAction.SubscriptionNavigationAction -> navigateToSubscription(action.upsell)

            is HomePageNavigationAction.CloseAppNavigationAction -> goBack()

            is HomePageNavigationAction.EnergySwitchNavigationAction -> navigateToEnergyRecommendation(
                action.recommendationId
            )

            is HomePageNavigationAction.LoansNavigationAction -> navigateToLoans()

            is HomePageNavigationAction.LostMoneyNavigationAction -> navigateToLostMoney()

            is HomePageNavigationAction.PocketNavigationAction -> navigateToPocket(action.pocket)

            is HomePageNavigationAction.CreatePocketNavigationAction -> navigateToCreatePocket()

            is HomePageNavigationAction.BrainNavigationAction -> navigateToBrain()

            is HomePageNavigationAction.InviteNavigationAction -> navigateToInvite()

            is HomePageNavigationAction.BudgetControlIntroNavigationAction -> navigateToBudgetControlIntro()

            is HomePageNavigationAction.BudgetControlSetupGetStartedNavigationAction -> navigateToBudgetControlSetupGetStarted()

            is HomePageNavigationAction.BudgetControlSetupYourIncomeNavigationAction -> navigateToBudgetControlSetupYourIncome(
                action.bankName
            )

            is HomePageNavigationAction.BudgetControlOverviewNavigationAction -> navigateToBudgetControlOverview()
            is HomePageNavigationAction.KycErrorsNavigationAction -> navigateToKYCErrors(action.errors)
            is HomePageNavigationAction.KycNeededNavigationAction -> navigateToKYCNeeded()
            is HomePageNavigationAction.KycUnderReviewNavigationAction -> Unit
        }
    }

    /**
     * Navigation for this case is left to the view model, which receives the fragment to act on.
     */
    private fun navigateToKYCNeeded() {
        viewModel.onNavigateToKYCNeeded(fragment = this)
    }

    /**
     * Wraps the error list in KYCErrorList, the argument type this action takes.
     */
    private fun navigateToKYCErrors(list: List<KYCError>) {
        val navigateToPathFinderAction = HomeFragmentDirections
            .actionHomeFragmentToKycErrorsFragment(KYCErrorList(list))
        findNavController()
            .navigate(navigateToPathFinderAction)
    }

    private fun navigateToBudgetControlIntro() {
        findNavController()
            .navigate(HomeFragmentDirections.actionHomeFragmentToBudgetControlIntroFragment())
    }

    /**
     * Uses requireContext, which throws IllegalStateException if the fragment is detached when the
     * action arrives. navigateToLoans instead checks context first and does nothing when detached.
     */
    private fun navigateToBudgetControlSetupGetStarted() {
        deepLinkNavigate(
            requireContext(),
            DeepLinkActions.BUDGET_CONTROL_GET_STARTED,
        )
    }

    /**
     * The bank name travels to the destination in its generated args bundle.
     */
    private fun navigateToBudgetControlSetupYourIncome(bankName: String) {
        deepLinkNavigate(
            requireContext(),
            DeepLinkActions.BUDGET_CONTROL_YOUR_INCOME,
            params = BudgetControlYourIncomeFragmentArgs(bankName, true).toBundle()
        )
    }

    private fun navigateToBudgetControlOverview() {
        findNavController()
            .navigate(HomeFragmentDirections.actionHomeFragmentToNavGraphOverview())
    }

    private fun navigateToRegular(id: String) {
        findNavController()
            .navigate(HomeFragmentDirections.actionHomeFragmentToRegularFragment(id))
    }

    private fun navigateToRegulars() {
        findNavController()
            .navigate(HomeFragmentDirections.actionHomeFragmentToRegularsFragment())
    }

    /**
     * Savings opens the accounts graph through the main graph's directions rather than a
     * home-specific action.
     */
    private fun navigateToSavings() {
        findNavController().navigate(NavGraphMainDirections.toNavGraphAccounts())
    }

    /**
     * Investments open through Navigator with the context, outside this fragment's nav controller.
     */
    private fun navigateToInvestments() {
        Navigator.showInvestmentsScreen(requireContext())
    }

    private fun navigateToLinkedAccount(
        externalAccountId: String?,
        linkId: String,
        forceReAuthFlow: Boolean
    ) {
        findNavController().navigate(
            HomeFragmentDirections.actionHomeFragmentToNavGraphLinkedAccount(
                externalAccountId,
                linkId,
                forceReAuthFlow
            )
        )
    }

    /**
     * Nav arguments take arrays, so the account order list is converted with toTypedArray, keeping
     * its order.
     */
    private fun navigateToLinkedAccounts(externalAccountsOrder: List<String>) {
        findNavController()
            .navigate(
                HomeFragmentDirections
                    .actionHomeFragmentToLinkedAccountsFragment(externalAccountsOrder.toTypedArray())
            )
    }

    private fun navigateToNewAccount() {
        // Only the second flag is set; the first keeps its default
        findNavController()
            .navigate(HomeFragmentDirections.actionGlobalNavGraphInstitutionList(fromOnboarding = false))
    }

    /**
     * Carries the upsell source to the subscription options screen inside its args bundle.
     */
    private fun navigateToSubscription(source: SubscriptionUpsellSource) {
        deepLinkNavigate(
            requireContext(),
            DeepLinkActions.SUBSCRIPTIONS_OPTIONS,
            SubscriptionsOptionsFragmentArgs(source).toBundle()
        )
    }

    /**
     * Closing from home ends the whole activity rather than popping a back stack entry.
     */
    private fun goBack() {
        finishActivity()
    }

    private fun navigateToEnergyRecommendation(recommendationId: String) {
        deepLinkNavigate(
            requireContext(),
            DeepLinkActions.ENERGY_SWITCH,
            EnergyRecommendationFragmentArgs(recommendationId = recommendationId).toBundle()
        )
    }

    /**
     * Unlike the other deep-link routes, this one is skipped when the fragment has no context. The
     * origin marks the loan request as coming from a home page recommendation.
     */
    private fun navigateToLoans() {
        context?.let {
            deepLinkNavigate(
                it,
                DeepLinkActions.LOANS,
                LoanRequestDetailsFragmentArgs(
                    origin = LoanEventOrigin.HOME_PAGE_RECOMMENDATION,
                ).toBundle()
            )
        }
    }

    private fun navigateToLostMoney() {
        findNavController()
            .navigate(HomeFragmentDirections.actionHomeFragmentToNavGraphLostMoney())
    }

    /**
     * Opens the pocket by its id and asks the savings screen to scroll to its transactions.
     */
    private fun navigateToPocket(pocket: Pocket) {
        deepLinkNavigate(
            requireContext(),
            DeepLinkActions.POCKET,
            SavingsFragmentArgs(pocketId = pocket.id, scrollToTransactions = true).toBundle()
        )
    }

    private fun navigateToCreatePocket() {
        deepLinkNavigate(
            requireContext(),
            DeepLinkActions.CREATE_POCKET,
        )
    }

    private fun navigateToBrain() {
        findNavController()
            .navigate(HomeFragmentDirections.actionHomeFragmentToBrainFragment())
    }

    private fun navigateToInvite() {
        findNavController()
            .navigate(HomeFragmentDirections.actionHomeFragmentToInviteFragment())
    }

    private fun navigationToNativeInvestmentsFlow() {
        findNavController()
            .navigate(HomeFragmentDirections.actionHomeFragmentToNavGraphOnboardedInvestments())
    }

    /**
     * Only the paused budget control effect shows anything, an error snackbar; every other effect
     * is ignored.
     */
    private fun handleEffect(effect: HomePageEffect) = when (effect) {
        HomePageEffect.PausedBudgetControlError -> {
            showPlumSnackBarErrorToast(
                getString(R.string.maximiser_pauseHomepageErrorKey)
            )
        }
        else -> {
            // no-op
        }
    }

    /**
     * Forwards the result code and data to the view model. The request code is not passed on, so
     * every result reaching this fragment is handled the same way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(resultCode, data)
    }

    /**
     * Handles the outcome reported by RatingViewModel: a positive review opens the store page, and
     * anything else shows a thank-you snackbar.
     */
    private fun onPositiveReviewAction(positiveReview: Boolean) {
        if (positiveReview) {
            goToPlumAppStorePage()
        } else {
            showReviewSubmittedPlumSnackBar()
        }
    }

    /**
     * false is ignored; only true starts the review flow.
     */
    private fun renderShowRatingDialog(shouldShowRatingDialog: Boolean) {
        if (shouldShowRatingDialog) {
            showRatingDialog()
        }
    }

    /**
     * Tries the store app's market URI first, and opens the web page only when no activity handles
     * it. Nothing happens when the fragment is detached.
     */
    private fun goToPlumAppStorePage() {
        context?.let {
            try {
                Navigator.showPlayStorePage(it, "market://details?id=APP_ID")
            } catch (anfe: ActivityNotFoundException) {
                // No store app installed: fall back to the web page
                Navigator.showPlayStorePage(
                    it,
                    "https://play.google.com/store/apps/details?id=APP_ID"
                )
            }
        }
    }

    private fun showReviewSubmittedPlumSnackBar() {
        showPlumSnackBarSuccessToast(getString(R.string.thankYouForRatingKey))
    }

    /**
     * Custom star-rating dialog, used when the platform review dialog cannot be shown. It is not
     * cancelable, and nothing is submitted unless the positive button is pressed.
     */
    private fun showFallbackRatingDialog() {
        activity?.let {
            // Rating and comment are updated by the dialog listener
            var rating = 5
            var comment = String.empty()
            PlumRateAppDialog.Builder(it)
                .title(getString(R.string.showLoveKey))
                .editTextHint(getString(R.string.pleaseWriteYourCommentKey))
                .neutralButtonText(getString(R.string.laterKey))
                .positiveButtonText(getString(R.string.rateKey))
                .negativeButtonText(getString(R.string.cancelKey))
                .cancelable(false)
                .listener(object : PlumRateAppDialog.PlumStarsRateListener {
                    override fun onRatingChanged(stars: Int) {
                        rating = stars
                    }

                    override fun onCommentChanged(text: String) {
                        comment = text
                    }

                    // Only this button submits; the neutral and negative buttons send nothing to
                    // the view model.
                    override fun onPositiveButtonClicked() {
                        ratingViewModel.onRatingSubmitted(rating, comment)
                    }
                })
                .build()
                .also { plumRateAppDialog ->
                    plumRateAppDialog.show()
                }
        }
    }

    /**
     * Tries the platform review dialog through ReviewUtils. A fallback signal and an error both
     * open the custom dialog, so the prompt still appears.
     */
    private fun showRatingDialog() {
        reviewUtils.showReviewDialog(
            this,
            object : ReviewUtils.ReviewListener {
                override fun onReviewDialogFallback() {
                    showFallbackRatingDialog()
                }

                override fun onError() {
                    showFallbackRatingDialog()
                }
            }
        )
    }

    /**
     * Any non-null value under the budget control intro key, the same text as
     * BUDGET_CONTROL_INTRO, triggers onBudgetControlIntroGetStarted; other results are ignored.
     */
    override fun onNavigationResult(result: Bundle) {
        if (result["budget_control_intro"] != null) {
            viewModel.onBudgetControlIntroGetStarted()
        }
    }
}

/**
 * Result key for the budget control intro; its text matches the key that onNavigationResult reads.
 */
const val BUDGET_CONTROL_INTRO = "budget_control_intro"
