/*
 * Shows a screen of predefined savings account templates: a loading spinner, an optional suggested
 * card, a list of templates and a from-scratch card. Each of these leads to pocket creation with
 * the chosen AccountDefault. Views are looked up and listeners attached in onViewCreated, and the
 * view model's three LiveData streams are observed in onActivityCreated, so the views already
 * exist when the first value arrives. The recommended stream decides both whether the suggested
 * card is shown and whether the list is laid out horizontally or vertically.
 */
package com.renterio.app.features.savings.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.features.savings.models.AccountDefault
import com.renterio.app.features.savings.view.adapter.DefaultAccountsRVAdapter
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.features.savings.view.viewmodel.DefaultAccountsListViewModel
import com.renterio.app.features.savings.view.views.ScreenStateEnum
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.cards.PlumStandardPromoCardView
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getHorizontalLayoutManager
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.invisible
import com.renterio.ui.utils.visible

import org.koin.androidx.viewmodel.ext.android.viewModel

class DefaultAccountsListFragment : BaseFragment(R.layout.fragment_default_accounts_list) {

    // ViewModel
    private val viewModel by viewModel<DefaultAccountsListViewModel>()

    // Views
    private lateinit var toolbar: PlumToolbar
    private lateinit var scrollView: NestedScrollView
    private lateinit var suggestedCardStandard: PlumStandardPromoCardView
    private lateinit var fromScratchCardStandard: PlumStandardPromoCardView
    private lateinit var recyclerView: RecyclerView
    private lateinit var popularTextView: TextView
    private lateinit var viewSeparator: View
    private lateinit var linearLayout: LinearLayout
    private lateinit var progressBar: ProgressBar

    // Models
    private var suggestedAccount: AccountDefault? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first, because toolbar and listener setup read these lateinit fields, and
        // reading one before assignment throws UninitializedPropertyAccessException.
        initializeViews(view)
        view.context.initializeToolbar()
        initializeListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initializeViewModel()
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        scrollView = view.findViewById(R.id.scroll_view)
        suggestedCardStandard = view.findViewById(R.id.card_suggested)
        fromScratchCardStandard = view.findViewById(R.id.pspc_scratch)
        recyclerView = view.findViewById(R.id.rv_default_pockets)
        popularTextView = view.findViewById(R.id.tv_popular_title)
        viewSeparator = view.findViewById(R.id.v_first_separator)
        linearLayout = view.findViewById(R.id.linear_layout)
        progressBar = view.findViewById(R.id.progress_bar)
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun Context.initializeToolbar() {
        toolbar.setNavigationButtonsColor(ContextCompat.getColor(this, R.color.brand_light))
        toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun initializeViewModel() {
        viewModel.run {
            init(this@DefaultAccountsListFragment.context)
            // Observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and added again when it is recreated.
            screenState.observe(viewLifecycleOwner, Observer { showHideViews(it) })
            defaultListLiveData.observe(viewLifecycleOwner, Observer { renderList(it) })
            recommendedLiveData.observe(viewLifecycleOwner, Observer { showSuggested(it) })
        }
    }

    private fun showSuggested(suggestedAccount: AccountDefault?) {
        // With no context (fragment detached), nothing changes, so the card and layout manager
        // keep their previous state.
        context?.let {
            val hasSuggested = suggestedAccount != null
            suggestedAccount?.let { accountDefault -> showSuggestedCard(accountDefault, it) }
                ?: hideSuggestedCard()

            // Runs for both null and non-null emissions, so the layout manager is replaced on
            // every recommended update.
            setupLayoutManager(it, hasSuggested)
        }
    }

    private fun showSuggestedCard(suggestedAccount: AccountDefault, context: Context) {
        this.suggestedAccount = suggestedAccount
        suggestedCardStandard.setState(PlumStandardPromoCardView.PlumStandardPromoState.PROMO)
        suggestedCardStandard.setEmoji(suggestedAccount.emoji)
        suggestedCardStandard.setTitle(suggestedAccount.title)
        suggestedCardStandard.setSubtitle(suggestedAccount.description)
        // The account's colour string is mapped through PocketColorEnum, and its colour attribute
        // is resolved against the current theme.
        suggestedCardStandard.setBackground(
            context.getThemedColor(PocketColorEnum.getFromString(suggestedAccount.colour).colorAttr)
        )


        suggestedCardStandard.visible()
        popularTextView.visible()
        viewSeparator.visible()
    }

    private fun hideSuggestedCard() {
        suggestedCardStandard.gone()
        popularTextView.gone()
        viewSeparator.gone()
    }

    private fun setupLayoutManager(context: Context, hasSuggested: Boolean) {
        // With a suggestion, the templates go in a horizontal row built with 0.65f. Without one,
        // they form a vertical list.
        recyclerView.layoutManager = if (hasSuggested) getHorizontalLayoutManager(context, 0.65f)
        else LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }

    private fun renderList(list: List<AccountDefault>) {
        // A new adapter is built on every emission. Tapping an item passes its AccountDefault to
        // openCreatePocketPredefined.
        recyclerView.adapter = DefaultAccountsRVAdapter(list, ::openCreatePocketPredefined)
    }

    private fun showHideViews(screenStateEnum: ScreenStateEnum) {
        when (screenStateEnum) {
            // Uses invisible rather than gone, so the content keeps its layout space while the
            // spinner shows. States other than LOADING and LOADED leave visibility as it was.
            ScreenStateEnum.LOADING -> {
                progressBar.visible()
                linearLayout.invisible()
            }
            ScreenStateEnum.LOADED -> {
                progressBar.invisible()
                linearLayout.visible()
            }
            else -> Unit
        }
    }

    private fun initializeListeners() {
        initializeScrollListener()
        initializeClickListeners()
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(toolbar, scrollView)
    }

    private fun initializeClickListeners() {
        suggestedCardStandard.setOnClickListener { openCreatePocketSuggested() }
        fromScratchCardStandard.setOnClickListener { openCreatePocketFromScratch() }
    }

    private fun openCreatePocketSuggested() {
        // Does nothing until a suggestion has been received.
        suggestedAccount?.let { openCreateNewAccount(it) }
    }

    private fun openCreatePocketFromScratch() {
        // Uses the template the view model provides for building a pocket from scratch.
        openCreateNewAccount(viewModel.createFromScratchPocket)
    }

    private fun openCreatePocketPredefined(accountDefault: AccountDefault) {
        openCreateNewAccount(accountDefault)
    }

    /**
     * All three entry points (suggested card, list item, from-scratch card) end here. The
     * AccountDefault is passed as the argument of the toCreatePocket navigation action.
     */
    private fun openCreateNewAccount(accountDefault: AccountDefault) {
        findNavController().navigate(
            DefaultAccountsListFragmentDirections.toCreatePocket(
                accountDefault
            )
        )
    }
}
