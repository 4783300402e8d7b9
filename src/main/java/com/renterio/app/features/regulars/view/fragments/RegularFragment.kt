/*
 * Shows one regular expense, picked by the regularId navigation argument, with its amount and
 * frequency, spending stats, the linked paying account and an optional overcharge warning. User
 * taps and back presses are passed to RegularViewModel rather than handled here. The view model
 * answers through LiveData streams: four render parts of the screen, and a single-event stream of
 * RegularViewActions is turned into navigation or the help sheet by navigationHandle.
 * initializeViewModel attaches every observer before calling fetchRegular.
 */
package com.renterio.app.features.regulars.view.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentRegularBinding
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.app.features.regulars.view.model.RegularExpenseView
import com.renterio.app.features.regulars.view.model.RegularRecommendationView
import com.renterio.app.features.regulars.view.model.RegularStatsView
import com.renterio.app.features.regulars.view.model.RegularViewActions
import com.renterio.app.features.regulars.view.viewmodels.RegularViewModel
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.loadFromUrlCircleCrop
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * NavigationResult lets a result bundle from a later screen, such as a deletion, close this screen
 * too.
 */
class RegularFragment : BaseFragment(R.layout.fragment_regular), NavigationResult {

    private val binding: FragmentRegularBinding by viewBinding(FragmentRegularBinding::bind)

    private val args: RegularFragmentArgs by navArgs()

    /**
     * Koin builds the view model with args.regularId through parametersOf, so the view model is
     * bound to the id passed in the navigation arguments.
     */
    private val regularViewModel: RegularViewModel by viewModel {
        parametersOf(args.regularId)
    }

    /**
     * The system back button and the toolbar navigation icon both call backAction, so the view
     * model decides what going back means.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeOnClickListeners()
        initializeScrollListener()
        initializeViewModel()
        initializeBackPressCallback { regularViewModel.backAction() }
    }

    private fun initializeToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { regularViewModel.backAction() }

            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    regularViewModel.openHelp()
                }
            })
        }
    }

    private fun initializeOnClickListeners() {
        binding.apply {
            pmbEdit.setOnClickListener { regularViewModel.goToEdit() }
            pmbSwitch.setOnClickListener { regularViewModel.goToRecommendation() }
            pevErrorBubble.setOnCloseClickListener { regularViewModel.errorCloseAction() }
        }
    }

    /**
     * Any non-null value under this key triggers navigateBack, whatever it holds; the literal is
     * the same string as the DELETED_REGULAR constant at the end of the file.
     */
    override fun onNavigationResult(result: Bundle) {
        if (result.get("DELETED_REGULAR") != null) {
            navigateBack()
        }
    }

    private fun initializeScrollListener() {
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvRegular)
    }

    private fun initializeViewModel() {
        // Observing with viewLifecycleOwner ties each observer to the fragment's view, so no
        // update reaches the binding after the view is destroyed.
        regularViewModel.getRegularLiveData().observe(viewLifecycleOwner) { showRegular(it) }
        regularViewModel.getRecommendationLiveData().observe(viewLifecycleOwner) { showError(it) }
        regularViewModel.getStatsLiveData().observe(viewLifecycleOwner) { showStats(it) }
        regularViewModel.getLinkedAccountLiveData().observe(viewLifecycleOwner) { showLink(it) }
        regularViewModel.getRegularViewActionSingleEvent()
            .observe(viewLifecycleOwner) { navigationHandle(it) }

        // The fetch starts only after every observer is attached.
        regularViewModel.fetchRegular()
    }

    private fun showRegular(regularExpenseView: RegularExpenseView) {
        binding.apply {
            etvEmoji.setText(regularExpenseView.emoji)
            tvTitle.text = regularExpenseView.title
            // The amount is formatted with the locale of the text view that shows it.
            tvAmount.text =
                regularExpenseView.amount.formatCurrency(this.tvAmount.localeCompat)
            tvFrequency.text = regularExpenseView.getTextForFrequency(this.tvFrequency.context)
        }
    }

    /**
     * A null recommendation hides the whole error group. Otherwise the bubble text is built from
     * the recommendation title and its yearly amount, formatted in the bubble's locale.
     */
    private fun showError(recommendation: RegularRecommendationView?) {
        if (recommendation == null) {
            binding.groupError.gone()
        } else {
            binding.groupError.visible()
            binding.pevErrorBubble.setText(
                getString(
                    R.string.regularOverchargedHomeScreenKey,
                    recommendation.title,
                    recommendation.amountYearly?.formatCurrency(binding.pevErrorBubble.localeCompat)
                )
            )
        }
    }

    /**
     * showStats and showLink both make groupStatsHeader visible, so the header appears as soon as
     * either kind of data arrives.
     */
    private fun showStats(stats: RegularStatsView) {
        binding.apply {
            groupStats.visible()
            groupStatsHeader.visible()

            pmrTotalSpend.setRightEditTitle(
                stats.totalAmount?.formatCurrency(this.pmrTotalSpend.localeCompat)
            )
            pmrMostPaid.setRightEditTitle(
                stats.highestAmount?.formatCurrency(this.pmrMostPaid.localeCompat)
            )
            pmrMostPaid.setMenuSubtitle(stats.highestDateFormatted)
        }
    }

    /**
     * The bank logo is loaded with a circle crop at the pixel size of R.dimen.dim_20.
     */
    private fun showLink(link: LinkedAccount) {
        binding.apply {
            groupLink.visible()
            groupStatsHeader.visible()

            pmrPaidFrom.setMenuTitle(link.accountName)
            ivLinkLogo.loadFromUrlCircleCrop(
                link.logo,
                resources.getDimensionPixelSize(R.dimen.dim_20)
            )
        }
    }

    /**
     * If the fragment has no context, for example when detached, the help sheet is not shown.
     */
    private fun showHelp() {
        context?.let { context ->
            PlumHelpSheetDialogHelper.showHelpDialog(
                context = context
            )
        }
    }

    /**
     * The id from the GoToEdit action is passed on as the edit screen's argument.
     */
    private fun goToEdit(id: String) {
        val direction = RegularFragmentDirections.actionRegularFragmentToEditRegularFragment(id)
        findNavController().navigate(direction)
    }

    /**
     * A deep link to lostMoneyFragment in the main navigation graph is built as a PendingIntent
     * and sent straight away.
     */
    private fun goToRecommendation(view: RegularRecommendationView) {
        val pendingIntent = NavDeepLinkBuilder(requireContext())
            .setGraph(R.navigation.nav_graph_main)
            .setDestination(R.id.lostMoneyFragment)
            .createPendingIntent()
        pendingIntent.send()
    }

    /**
     * Each RegularViewActions subtype maps to exactly one screen reaction.
     */
    private fun navigationHandle(action: RegularViewActions) {
        when (action) {
            is RegularViewActions.GoBack -> navigateBack()
            is RegularViewActions.OpenHelp -> showHelp()
            is RegularViewActions.GoToEdit -> goToEdit(action.id)
            is RegularViewActions.GoToRecommendation -> goToRecommendation(action.recommendationView)
        }
    }

    /**
     * Going back publishes a fragment result under "SELECT_CATEGORY", with a bundle built by
     * RegularsDestinationResolver.getBundle(true).
     */
    private fun navigateBack() {
        setFragmentResultDpr(
            "SELECT_CATEGORY",
            RegularsDestinationResolver.getBundle(true)
        )
    }
}

/**
 * This is the same key that onNavigationResult checks.
 */
const val DELETED_REGULAR = "DELETED_REGULAR"
