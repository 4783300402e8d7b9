/*
 * Shows an interest upsell screen: it renders the rate, the comparison rate and the provider from
 * the view model's view status, and passes every user action (back, continue, the toolbar's right
 * button, tapping the rates text) to InterestUpsellViewModel. The view model replies through two
 * LiveData streams. View status updates redraw the texts and the toolbar, and navigation events
 * pop the back stack, deep-link to subscriptions or home, open interest terms, or open the rates
 * URL in a custom tab. The navigation argument canNavigateToInterestTerms is handed to the view
 * model when it is created.
 */
package com.renterio.app.features.savings.view.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import com.renterio.app.R
import com.renterio.app.databinding.FragmentInterestUpsellBinding
import com.renterio.app.features.chat.view.util.CustomTabsCreator
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.viewmodel.InterestUpsellViewModel
import com.renterio.app.features.savings.view.views.InterestUpsellNavigationEvent
import com.renterio.app.features.savings.view.views.InterestUpsellViewStatus
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragmentArgs
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.toolbar.PlumToolbarState
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InterestUpsellFragment : BaseFragment(R.layout.fragment_interest_upsell) {

    private val args: InterestUpsellFragmentArgs by navArgs()

    /**
     * Koin passes the navigation argument to the view model as a creation parameter, so the view
     * model reads the flag once, when it is first created.
     */
    private val viewModel: InterestUpsellViewModel by viewModel {
        parametersOf(
            args.canNavigateToInterestTerms
        )
    }

    private val binding: FragmentInterestUpsellBinding by viewBinding(FragmentInterestUpsellBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeClickListeners()
        initializeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after the navigation observer from onViewCreated is attached.
        viewModel.navigationLiveData.free()
    }

    private fun initializeToolbar() {
        context?.let { context ->
            with(binding.toolbar) {
                setNavigationButtonsColor(ContextCompat.getColor(context, R.color.brand_light))
                // The toolbar's navigation icon, the system back press and the toolbar's right
                // button all go through onBackPressed, so the view model alone decides where back
                // leads.
                setNavigationOnClickListener { viewModel.onBackPressed() }
            }
        }

        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvContent)
    }

    private fun initializeClickListeners() {
        initializeBackPressCallback { viewModel.onBackPressed() }

        binding.mbContinue.setOnClickListener {
            viewModel.onContinueClicked()
        }

        binding.toolbar.setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
            override fun onRightButtonClicked() {
                viewModel.onBackPressed()
            }
        })
    }

    private fun initializeViewModel() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
        // while the view model outlives it.
        viewModel.navigationLiveData.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }

        viewModel.viewStatusLiveData.observe(viewLifecycleOwner) {
            renderViews(it)
        }

        viewModel.initialize()
    }

    private fun renderViews(viewStatus: InterestUpsellViewStatus) {
        // The formatted rate is built once and used twice: as the large rate text and inside the
        // "earn up to" list element.
        val interestRateValue = getString(R.string.interestRateKey, viewStatus.rate)

        binding.tvTitle.text = getString(R.string.moreInterestThanBanksKey, viewStatus.rateForComparison)

        binding.tvRate.text = interestRateValue

        binding.plevRate.setPlumListElementText(
            getString(R.string.earnUpToInterestKey, interestRateValue)
        )

        binding.plevPartner.setPlumListElementText(
            getString(R.string.providedByKey, getString(viewStatus.provider))
        )

        populatePlumRatesView()
        setupToolbarRightAction(viewStatus)
    }

    private fun populatePlumRatesView() {
        val plumInterestRates = getString(R.string.plumInterestRatesKey)
        val wholeString = getString(R.string.averageBankRatesKey, plumInterestRates)
        val context = requireContext()
        val colorPrimary = getThemedColor(context, R.attr.colorPrimary)
        // The link text is found inside the full sentence by its first occurrence.
        val startIndex = wholeString.indexOf(plumInterestRates)
        val spannableString = SpannableString.valueOf(wholeString)
        // The range runs from the start of the rates text to the full string length, which serves
        // as the exclusive span end. For example, a 40-character sentence whose rates text starts
        // at 25 gets bold, clickable, primary-coloured styling on characters 25 to 39.
        val range = IntRange(startIndex, wholeString.length)

        spannableString.apply {
            setSpan(StyleSpan(Typeface.BOLD), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(getPlumRatesClickableSpan(), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(colorPrimary), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        binding.tvPlumRates.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
        // onPlumRatesClicked would never fire.
        binding.tvPlumRates.movementMethod = LinkMovementMethod.getInstance()

    }

    private fun getPlumRatesClickableSpan() = object : ClickableSpan() {
        override fun onClick(view: View) {
            viewModel.onPlumRatesClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // ClickableSpan's default drawing underlines the text; this turns the underline off
            // after calling super, so the link shows only as bold and coloured.
            ds.isUnderlineText = false
        }
    }

    private fun setupToolbarRightAction(viewStatus: InterestUpsellViewStatus) {
        val right = binding.toolbar

        // When shouldShowNoThanks is set, the right side shows "No thanks" text in the primary
        // colour, which acts as back through the listener set in initializeClickListeners;
        // otherwise the toolbar returns to its default state.
        if (viewStatus.shouldShowNoThanks) {
            right.setRightButtonText(getString(R.string.noThanksKey))
            right.setRightTextColor(getThemedColor(right.context, R.attr.colorPrimary))
            right.setToolbarState(PlumToolbarState.RIGHTTEXT)
        } else {
            right.setToolbarState(PlumToolbarState.DEFAULT)
        }
    }

    /**
     * Each navigation event maps to exactly one destination. Terms and rates carry their own data:
     * the account to create and the URL.
     */
    private fun handleNavigation(action: InterestUpsellNavigationEvent) {
        when (action) {
            is InterestUpsellNavigationEvent.GoBack -> {
                findNavController().popBackStack()
            }

            is InterestUpsellNavigationEvent.GoToSubscriptions -> {
                navigateToSubscription()
            }

            is InterestUpsellNavigationEvent.GoToTerms -> {
                navigateToInterestTerms(action.accountToCreate)
            }

            is InterestUpsellNavigationEvent.GoToHome -> {
                navigateToHome()
            }

            is InterestUpsellNavigationEvent.ShowPlumRates -> {
                openRatesUrl(action.url)
            }
        }
    }

    private fun navigateToSubscription() {
        // Goes through the deep-link route rather than this fragment's nav graph, passing
        // subscription options arguments that mark INTEREST as the upsell source.
        deepLinkNavigate(
            requireContext(),
            DeepLinkActions.SUBSCRIPTIONS_OPTIONS,
            SubscriptionsOptionsFragmentArgs(
                SubscriptionUpsellSource.INTEREST, true
            ).toBundle()
        )
    }

    private fun navigateToInterestTerms(accountToCreate: CreateAccount) {
        findNavController().navigate(
            InterestUpsellFragmentDirections.toInterestInfo(accountToCreate)
        )
    }

    private fun navigateToHome() {
        deepLinkNavigate(requireContext(), DeepLinkActions.HOME)
    }

    private fun openRatesUrl(url: String) {
        CustomTabsCreator.customTabOpenUrl(requireActivity(), url)
    }
}
