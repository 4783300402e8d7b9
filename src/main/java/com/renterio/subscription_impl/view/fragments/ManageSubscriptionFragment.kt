/*
 * Shows the subscription management screen and turns the view model's output into UI and
 * navigation. Row and toolbar clicks are forwarded to ManageSubscriptionViewModel, which decides
 * what happens next. Each state emission from viewState redraws the toolbar, the ID card, the
 * titles and the feature list. Each item from effects becomes one action: a navigation step, a
 * deep link, a dialog, a bottom sheet or a snackbar. Both streams are collected only while the
 * view lifecycle is at least STARTED, and initialize is called last, after both collectors have
 * been launched.
 */
package com.renterio.subscription_impl.view.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import subscription.adapters.ManageFeaturePlanAdapter
import com.renterio.app.platform.lifecycle.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renterio.feedback_forms.ui.cancellation_survey.CancellationSurveyBottomSheet
import com.renterio.platform.view.BaseFragment
import com.renterio.subscription_impl.R
import com.renterio.app.databinding.FragmentManageSubscriptionBinding
import com.renterio.subscription_impl.view.models.ManageSubscriptionView
import com.renterio.subscription_impl.view.viewmodel.ManageSubscriptionViewModel
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.toolbar.PlumToolbarState
import com.renterio.utilities.datetime.DateFormat
import com.renterio.utilities.datetime.SimpleDate
import app.navigation.api.DeepLinkProvider
import app.navigation.api.FtwDeepLinkSpec
import app.navigation.api.InternalLink
import app.navigation.api.NaughtyRuleDeepLinkSpec
import app.navigation.api.OnePennyDeepLinkSpec
import app.navigation.api.PocketsAccountBinding
import app.navigation.api.PocketsUseCaseBinding
import app.navigation.api.RainyDayDeepLinkSpec
import app.navigation.api.StocksOnboardingDestination
import app.navigation.api.SubscriptionSettingsUseCase
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.ui.toolbar.UiHelper
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.launch
import app.resources2.AppStrings
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources.DrawableRes
import app.ui.util.gone
import app.ui.util.show

internal class ManageSubscriptionFragment :
    BaseFragment(R.layout.fragment_manage_subscription) {

    /**
     * The view model is built with args.isNew as its Koin parameter. The args delegate is declared
     * below it, but both delegates resolve on first access, so the navigation arguments are read
     * only when the view model is first created inside onViewCreated.
     */
    private val viewModel by viewModel<ManageSubscriptionViewModel>(parameters = { parametersOf(args.isNew) })
    private val args by navArgs<ManageSubscriptionFragmentArgs>()
    private val binding by viewBinding(FragmentManageSubscriptionBinding::bind)
    /**
     * requireContext runs on the first read and the result is cached from then on. The first read
     * happens when a ShowCancellationMessage effect arrives, so it uses the context of the
     * fragment that is attached at that moment.
     */
    private val dialogContext by lazy { requireContext() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiHelper.setupWindowInsets(binding.toolbar, binding.nsvSubscriptionDetails)

        with(binding) {
            // These listeners only notify the view model; the effect stream below carries out
            // whatever the view model chooses.
            pmrBilling.setOnClickListener { viewModel.onBillingClicked() }
            pmrCancel.setOnClickListener { viewModel.onCancelClicked() }
            pmrChangePlans.setOnClickListener { viewModel.onChangePlansClicked() }
            // The change-plans row is made visible on every view creation, whatever the state
            // says.
            pmrChangePlans.show()
        }

        // repeatOnLifecycle cancels this collection when the view drops below STARTED and starts a
        // new one when it returns. Because it is bound to viewLifecycleOwner, it ends for good
        // when the view is destroyed.
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { state ->
                    if (state.isTopBarModal) {
                        binding.toolbar.showNavigationIcon(PlumToolbarIcon.EXIT)
                        binding.toolbar.setNavigationOnClickListener {
                            viewModel.onCloseClick()
                        }
                        binding.toolbar.setRightClickToolbarListener {
                            viewModel.onDoneClicked()
                        }
                    } else {
                        binding.toolbar.showNavigationIcon(PlumToolbarIcon.BACK)
                        binding.toolbar.setNavigationOnClickListener {
                            viewModel.onBackClick()
                        }
                        binding.toolbar.setRightClickToolbarListener {
                            viewModel.onBillingClicked()
                        }
                    }

                    // This block runs after the modal block, so its icon replaces the one set
                    // above. The navigation and right-click listeners set above stay attached.
                    // When management is not allowed, the manage section is hidden and the toolbar
                    // switches to right-text mode with the done label.
                    if (state.canManageSubscription) {
                        binding.toolbar.apply {
                            setToolbarState(PlumToolbarState.DEFAULT)
                            // In the default state the right text is cleared to an empty string.
                            setRightButtonText("")
                        }
                        binding.llManage.show()
                    } else {
                        binding.toolbar.apply {
                            showNavigationIcon(PlumToolbarIcon.NO_ICON)
                            setToolbarState(PlumToolbarState.RIGHTTEXT)
                            setRightButtonText(getString(AppStrings.doneKey))
                        }
                        binding.llManage.gone()
                    }

                    with(binding) {
                        // state.planName fills the placeholder in both section titles, the toolbar
                        // title and the cancel row title, so all four change together.
                        cpiLoading.isVisible = state.isLoading
                        tvNextActionsTitle.text = getString(AppStrings.subscriptionDetailsNextActionsTitleKey, state.planName)
                        tvActionsTitle.text = getString(AppStrings.subscriptionDetailsActionsTitleKey, state.planName)

                        toolbar.title =
                            getString(AppStrings.subscriptionDetailsTitleKey, state.planName)

                        pmrCancel.setMenuTitle(getString(AppStrings.cancelSubscriptionKey, state.planName))
                        // When cardBackground is null nothing is reset, so the card keeps whatever
                        // background an earlier state gave it. The badge and billing-date fields
                        // below follow the same rule.
                        state.cardBackground?.let {
                            psidId.setBackground(it)
                        }
                        // Color.parseColor turns a hex string into an ARGB int; for example
                        // "#FF8800" gives 0xFFFF8800. Unparseable input, including an empty
                        // string, can throw either of the two exceptions caught here.
                        state.emojiBackgroundHex?.let {
                            try {
                                psidId.setEmojiBackground(
                                    DrawableRes.circle_icon_smoke,
                                    Color.parseColor(it),
                                )
                            } catch (e: IllegalArgumentException) {
                                // malformed colour, keep the current emoji background
                            } catch (e: StringIndexOutOfBoundsException) {
                                // malformed colour, keep the current emoji background
                            }
                        }
                        state.badge?.let {
                            psidId.setBadgeBackgroundResource(it)
                        }
                        psidId.setFullname(state.casualName)
                        // The title and subtitle are set only when a billing date is present. The
                        // date is parsed with SimpleDate and printed using DateFormat.DD_MM_YYYY.
                        state.nextBillingDate?.let { nextBillingDate ->
                            psidId.setSubTitle(SimpleDate.parse(nextBillingDate).toDateFormat(DateFormat.DD_MM_YYYY))
                            psidId.setTitle(getString(AppStrings.subscriptionIdCardTitleBillingKey))
                        }
                        // Each state emission builds a new adapter from the full feature list.
                        // Taps on a feature go back to the view model through featureSelected.
                        rvProductFeatures.adapter = ManageFeaturePlanAdapter(
                            state.features,
                            viewModel::featureSelected,
                        )
                    }
                }
            }
        }

        // Effects are collected in their own coroutine under the same STARTED gating, so a long
        // state redraw does not hold up handling of effects.
        val effectOwner = viewLifecycleOwner
        effectOwner.lifecycleScope.launch {
            effectOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect {
                    // The outer when groups effects by family; the nested whens then pick the
                    // exact subtype within each family.
                    when (it) {
                        is ManageSubscriptionView.Effect.Navigation -> {
                            when (it) {
                                ManageSubscriptionView.Effect.Navigation.GoBack -> {
                                    findNavController().navigateUp()
                                }
                                ManageSubscriptionView.Effect.Navigation.GoHome -> {
                                    // GoHome and CancelSucceed both end in requestLock instead of
                                    // a navigation call.
                                    requestLock()
                                }
                                ManageSubscriptionView.Effect.Navigation.GoToBilling -> {
                                    findNavController().navigate(
                                        ManageSubscriptionFragmentDirections.actionManageSubscriptionFragmentToBillingFragment(),
                                    )
                                }
                                is ManageSubscriptionView.Effect.Navigation.GoToCard -> {
                                    // The Koin inject delegate is lazy, so the link is resolved
                                    // only when it is read on the next line, with true passed as
                                    // its parameter. The other deep-link branches resolve their
                                    // links the same way.
                                    val cardLink: InternalLink by inject(parameters = { parametersOf(true) })
                                    findNavController().navigateToDeepLinkWithDefaults(cardLink)
                                }
                                ManageSubscriptionView.Effect.Navigation.ChangePlans -> {
                                    val changePlansLink: SubscriptionSettingsUseCase by inject(parameters = { parametersOf(true) })
                                    findNavController().navigateToDeepLinkWithDefaults(changePlansLink)
                                }
                                ManageSubscriptionView.Effect.Navigation.GoToSupportChat -> {
                                    // The support chat opens through the Intercom messenger, not
                                    // through the navigation graph.
                                    Intercom.client().displayMessenger()
                                }
                                ManageSubscriptionView.Effect.Navigation.GoToPockets -> {
                                    val pocketsLink: PocketsAccountBinding by inject()
                                    findNavController().navigateToDeepLinkWithDefaults(pocketsLink)
                                }
                                ManageSubscriptionView.Effect.Navigation.GoToInvesting -> {
                                    val discoverLink: StocksOnboardingDestination by inject(parameters = { parametersOf(true) })
                                    findNavController().navigateToDeepLinkWithDefaults(discoverLink)
                                }
                                ManageSubscriptionView.Effect.Navigation.GoToInterest -> {
                                    val interestLink: PocketsUseCaseBinding by inject(parameters = { parametersOf(true) })
                                    findNavController().navigateToDeepLinkWithDefaults(interestLink)
                                }
                                is ManageSubscriptionView.Effect.Navigation.ShowCancellationSurvey -> {
                                    // The bottom sheet is given this fragment as its host, the
                                    // cancellation details from the effect, and the view model.
                                    CancellationSurveyBottomSheet(
                                        this@ManageSubscriptionFragment,
                                        it.cancellationDetails,
                                        viewModel,
                                    ).show()
                                }
                                is ManageSubscriptionView.Effect.Navigation.GoToCancellationOffer -> {
                                    // The offer and the plan id carried by the effect become
                                    // navigation arguments of the cancellation offer screen.
                                    findNavController().navigate(
                                        ManageSubscriptionFragmentDirections.ActionManageSubscriptionFragmentToCancellationOfferFragment(
                                            it.offer,
                                            it.planId,
                                        ),
                                    )
                                }
                                is ManageSubscriptionView.Effect.Navigation.GoToSpendTracker -> {
                                    val spendTrackerLink: DeepLinkProvider by inject()
                                    findNavController().navigateToDeepLinkWithDefaults(spendTrackerLink)
                                }
                            }
                        }
                        is ManageSubscriptionView.Effect.SaversNavigation -> {
                            // Each savers destination resolves its own deep-link spec without
                            // parameters and navigates with the default options.
                            when (it) {
                                ManageSubscriptionView.Effect.SaversNavigation.GoTo1p -> {
                                    val onePennyLink: OnePennyDeepLinkSpec by inject()
                                    findNavController().navigateToDeepLinkWithDefaults(onePennyLink)
                                }
                                ManageSubscriptionView.Effect.SaversNavigation.GoToFTW -> {
                                    val ftwLink: FtwDeepLinkSpec by inject()
                                    findNavController().navigateToDeepLinkWithDefaults(ftwLink)
                                }
                                ManageSubscriptionView.Effect.SaversNavigation.GoToNaughtyRule -> {
                                    val naughtyRuleLink: NaughtyRuleDeepLinkSpec by inject()
                                    findNavController().navigateToDeepLinkWithDefaults(naughtyRuleLink)
                                }
                                ManageSubscriptionView.Effect.SaversNavigation.GoToRainyDay -> {
                                    val rainyDayLink: RainyDayDeepLinkSpec by inject()
                                    findNavController().navigateToDeepLinkWithDefaults(rainyDayLink)
                                }
                            }
                        }
                        is ManageSubscriptionView.Effect.CancelFailed -> {
                            // The product name from the effect is inserted into the failure text
                            // shown in the offset error snackbar.
                            SnackBarUtils.showErrorWithOffset(
                                this@ManageSubscriptionFragment,
                                getString(AppStrings.cancelSubscriptionProductFailedKey, it.productName),
                            )
                        }
                        is ManageSubscriptionView.Effect.ShowCancellationMessage -> {
                            // The dialog's title, body and button labels all come from the
                            // effect's message. The positive button, the negative button and a
                            // cancel each report to a different view model method. A cancel is a
                            // back press or a tap outside the dialog; button clicks do not trigger
                            // it.
                            MaterialAlertDialogBuilder(dialogContext, com.renterio.app.R.style.PlumTheme_MaterialAlertDialog)
                                .setTitle(it.message.message)
                                .setMessage(it.message.details)
                                .setPositiveButton(it.message.confirm) { _, _ ->
                                    viewModel.onConfirmCancellationMessageClicked()
                                }
                                .setNegativeButton(it.message.decline) { _, _ ->
                                    viewModel.onDeclineCancellationMessageClicked()
                                }
                                .setOnCancelListener {
                                    viewModel.onCancellationMessageCancelled()
                                }
                                .show()
                        }
                        ManageSubscriptionView.Effect.CancelSucceed -> {
                            requestLock()
                        }
                        // A generic failure shows the please-try-again text instead of a message
                        // built from the effect.
                        ManageSubscriptionView.Effect.Failure -> {
                            SnackBarUtils.showErrorWithOffset(
                                this@ManageSubscriptionFragment,
                                getString(AppStrings.pleaseTryAgainKey),
                            )
                        }
                    }
                }
            }
        }

        // initialize is called after every listener and both collectors have been set up.
        viewModel.initialize()
    }
}
