/*
 * Shows a staged onboarding summary screen whose content and animations come from
 * DorneDexViewModel. onViewCreated starts three collectors, each restarted whenever the view
 * reaches STARTED. The first rebinds rows and buttons from full state, the second fades rows in
 * and plays motion transitions per distinct stage, and the third handles one-off events such as
 * navigation, locking or errors. Upsell destinations are opened with a result key, and their
 * results come back through fragment result listeners with that same key into onUpsellResult.
 * Binding waits until investments.hasInvestments is known; the motion scene is cleared before
 * rebinding and reloaded after it.
 */
package com.renterio.dornedex.ui.dornedex

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.dornedex.R
import ui.bindings.FragmentDorneDexBinding
import com.renterio.dornedex.ui.analytics.DorneDexAnalytics
import com.renterio.savers.domain.models.SavingRuleMood
import com.renterio.toast.showErrorWithOffset
import com.renterio.ui.view.list_item.PlumMenuRow
import com.renterio.utilities.Amount
import app.resources.ColorResources
import app.resources.DrawableRes
import app.resources.StringRes
import app.resources.LocaleUtils
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.navigation.api.FundsOnboardingDestination
import app.navigation.api.StocksOnboardingDestination
import app.navigation.api.SubscriptionDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.AppStrings
import timber.log.Timber
import app.ui.toolbar.UiHelper
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.ColorParser
import app.ui.util.applyBoldSpan
import app.ui.util.colorSection
import app.ui.util.fadeIn
import app.ui.util.resolveColor

/**
 * Inflates R.layout.fragment_post_onboarding through BaseFragment, and the binding is built from
 * that view, so the layout must contain every view FragmentDorneDexBinding exposes.
 */
class DorneDexFragment : BaseFragment(R.layout.fragment_post_onboarding) {

    /**
     * Koin resolves this view model against the fragment's ViewModelStore, so it outlives view
     * recreation and keeps state and pending work across it.
     */
    private val viewModel: DorneDexViewModel by viewModel()
    private val binding: FragmentDorneDexBinding by viewBinding(FragmentDorneDexBinding::bind)

    /**
     * The Finish event is the only place in this screen that calls requestLock().
     */
    override val isLockEnabled: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated so the listener already exists when the
        // upsell screen hands back its result. The key must equal the parametersOf value in
        // navigateToStocksOnboarding.
        setFragmentResultListener("MUTUAL_FUNDS_UPSELL") { _, bundle ->
            viewModel.onUpsellResult(bundle)
        }

        // Pairs with the key passed in navigateToSubscription. Both listeners forward to the same
        // onUpsellResult, so only the bundle content tells the two results apart.
        setFragmentResultListener("SUBSCRIPTIONS_UPSELL") { _, bundle ->
            viewModel.onUpsellResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDefaultBackAction()
        // Links the toolbar to the nested scroller so the toolbar can react to the scroll position
        // of the content.
        UiHelper.setupToolbarScroll(binding.toolbar, binding.nestedScroller)
        binding.pmrRulesInfo.setMenuLeftIconDrawable(DrawableRes.ic_brain)

        // Collector for full state. It runs only while the view is at least STARTED and is
        // cancelled with the view lifecycle, so it never touches a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission rebinds the whole screen with nothing diffed, so each block below
                // must be safe to repeat on the same views.
                viewModel.state.collect { state ->

                    if (state.investments.hasInvestments != null) {
                        // Clear the motion scene while the content is rebound
                        with(binding.motionLayout) {
                            loadLayoutDescription(0)
                        }

                        // Click listeners are set again on each emission. Each one only forwards
                        // to the view model, which answers through events, and both the rules
                        // button and the toolbar's right action go to onFooterCtaClicked.
                        with(binding) {
                            pstvIntro.setButtonClickListener {
                                viewModel.onIntroCtaClicked()
                            }
                            pstvLinkedAccount.setButtonClickListener {
                                viewModel.openLearnMore()
                            }
                            pstvRules.setButtonClickListener {
                                viewModel.onFooterCtaClicked()
                            }
                            pstvAutomatic.setButtonClickListener {
                                viewModel.openAutomaticDetails()
                            }
                            pstvWeeklySaver.setButtonClickListener {
                                viewModel.openWeeklySaverDetails()
                            }
                            pstvWeeklySaver.setSubButtonClickListener {
                                viewModel.onWeeklySaverSkip()
                            }
                            pstvRoundUps.setButtonClickListener {
                                viewModel.openRoundupsDetails()
                            }
                            pstvRoundUps.setSubButtonClickListener {
                                viewModel.onRoundUpsSkip()
                            }
                            toolbar.setRightClickToolbarListener {
                                viewModel.onFooterCtaClicked()
                            }
                        }

                        with(binding) {
                            // When there is no funding source, the linked-account rows keep
                            // whatever they were last bound with.
                            state.fundingSource?.let { selectedFundingSource ->

                                pmrLinkedAccountHeader.setIconImageFromUrl(selectedFundingSource.logo)
                                // Falls back to white (-1) when the colour can't be parsed
                                val parsedColor = try {
                                    // Only the two exception types caught below are handled. Any
                                    // other exception thrown by the parser leaves this block and
                                    // cancels the collecting coroutine.
                                    ColorParser.parse(selectedFundingSource.color)
                                } catch (throwable: IllegalArgumentException) {
                                    Timber.d(throwable)

                                    -1
                                } catch (throwable: StringIndexOutOfBoundsException) {
                                    Timber.d(throwable)

                                    -1
                                }

                                pmrLinkedAccountHeader.setMenuLeftIconBackgroundColor(parsedColor)
                                pmrLinkedAccountInfo.setMenuTitle(
                                    selectedFundingSource.displayName
                                )
                            }
                        }

                        with(binding) {
                            // The step and its info row share one visibility rule, so they always
                            // appear and disappear together.
                            pstvAutomatic.isVisible = state.automaticSaver != null
                            pmrAutomaticInfo.isVisible = state.automaticSaver != null

                            // Maps the rule's mood to a title string; any mood other than the six
                            // listed shows dorneDex_unknown.
                            state.automaticSaver?.let { automaticSaverRule ->

                                val resId = when (automaticSaverRule.mood) {
                                    SavingRuleMood.SHY ->
                                        AppStrings.shyTitleKey
                                    SavingRuleMood.CHILLED ->
                                        AppStrings.chilledTitleKey
                                    SavingRuleMood.NORMAL ->
                                        AppStrings.normalTitleKey
                                    SavingRuleMood.EAGER ->
                                        AppStrings.eagerTitleKey
                                    SavingRuleMood.AMBITIOUS ->
                                        AppStrings.ambitiousModeTitleKey
                                    SavingRuleMood.BEAST ->
                                        AppStrings.beastModeTitleKey
                                    else ->
                                        AppStrings.dorneDex_unknown
                                }
                                pmrAutomaticInfo.setMenuSubtitle(getString(resId))
                            }
                        }

                        with(binding) {
                            pstvRoundUps.isVisible = state.roundUpsSaver != null
                            pmrRoundUpsInfo.isVisible = state.roundUpsSaver != null

                            // The subtitle is built from a fixed Amount(1.0) in the locale of
                            // pstvRoundUps, not from any value on the round-ups rule.
                            state.roundUpsSaver?.let { roundupsSaverRule ->

                                pstvRoundUps.setScreenSubtitle(
                                    getString(
                                        AppStrings.dorneDex_roundUpsAmount,
                                        Amount(1.0).formatCurrency(
                                            LocaleUtils.getLocale(pstvRoundUps)
                                        )
                                    )
                                )

                                // Success styling is applied only when the rule is active. A
                                // paused rule leaves the row's styling as it was, because nothing
                                // here resets it.
                                if (!roundupsSaverRule.paused) {
                                    with(pmrRoundUpsInfo) {
                                        setMenuLeftIconBackgroundDrawable(
                                            DrawableRes.circle_icon_success_fade
                                        )
                                        setMenuLeftIconTintColor(ColorResources.success_mid)
                                        setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.IMAGE)
                                        setMenuRightIconDrawable(DrawableRes.ic_tick)
                                        setMenuRightIconTintColor(ColorResources.success_light)
                                    }
                                }
                            }
                        }

                        with(binding) {
                            pstvWeeklySaver.isVisible = state.weeklySaver != null
                            pmrWeeklyInfo.isVisible = state.weeklySaver != null

                            // Falls back to Amount(2.0) when there is no weekly saver or it has no
                            // fixed amount. The subtitle is still built even when the step is
                            // hidden.
                            val amount = state.weeklySaver?.fixedAmount ?: Amount(2.0)

                            val amountSpannable = getString(
                                AppStrings.dorneDex_weeklyDepositAmount,
                                amount.formatCurrency(LocaleUtils.getLocale(binding.context)),
                            )

                            // The formatted amount string is both the start of the text and the
                            // section that gets coloured and bolded. For example, amount text "A"
                            // and description "B" give "A B", with the styling aimed at "A".
                            val text = amountSpannable + " " + getString(
                                AppStrings.dorneDex_weeklySaverAmountDescription,
                            )

                            // Turns the colour resource into a colour int using the view's
                            // context, so the current theme applies.
                            val target = binding.context.resolveColor(ColorResources.grey_dark)

                            val spannable = SpannableString(colorSection(target, text, amountSpannable))
                            spannable.applyBoldSpan(amountSpannable)

                            pstvWeeklySaver.setScreenSubtitle(spannable)

                            // Comparing with false (rather than negating) makes a null weeklySaver
                            // produce null, so styling is applied only when a weekly saver exists
                            // and is not paused.
                            if (state.weeklySaver?.paused == false) {
                                with(pmrWeeklyInfo) {
                                    setMenuLeftIconBackgroundDrawable(DrawableRes.circle_icon_success_fade)
                                    setMenuLeftIconTintColor(ColorResources.success_mid)
                                    setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.IMAGE)
                                    setMenuRightIconDrawable(DrawableRes.ic_tick)
                                    setMenuRightIconTintColor(ColorResources.success_light)
                                }
                            }
                        }

                        // hasInvestments is a nullable Boolean. The null check below smart-casts
                        // it, which lets the later if use it directly as a Boolean.
                        with(state.investments) {
                            if (hasInvestments != null) {
                                with(binding) {
                                    // The investing split block shows only for true; false and the
                                    // unknown case both hide it.
                                    pbsmInvesting.isVisible = hasInvestments == true
                                    pbsmHoliday.setBrainPlumSplitEmoji(getString(StringRes.desertIslandEmojiKey))
                                    pbsmHome.setBrainPlumSplitEmoji(getString(StringRes.categoryHousingEmoji))
                                    with(pstvLast) {
                                        // With investments, the step offers a learn-more action
                                        // that opens mutual funds and a skip action. Without them,
                                        // a single got-it button acts as the footer CTA. The false
                                        // branch does not change the sub button's title or
                                        // listener.
                                        if (hasInvestments) {
                                            setScreenSubtitle(
                                                getString(
                                                    AppStrings.dorneDex_investmentAmount,
                                                    investmentAmount.formatCurrency(
                                                        LocaleUtils.getLocale(pstvRoundUps)
                                                    )
                                                )
                                            )
                                            setButtonTitle(getString(AppStrings.dorneDex_learnMore))
                                            setSubButtonTitle(getString(AppStrings.dorneDex_notRightNow))
                                            setButtonClickListener {
                                                viewModel.openMutualFunds()
                                            }
                                            setSubButtonClickListener {
                                                viewModel.onInvestmentSkip()
                                            }
                                        } else {
                                            setScreenSubtitle(
                                                getString(
                                                    AppStrings.dorneDex_splitDeposits,
                                                )
                                            )
                                            setButtonTitle(getString(AppStrings.dorneDex_gotIt))
                                            setButtonClickListener {
                                                viewModel.onFooterCtaClicked()
                                            }
                                        }
                                    }
                                }

                                // Reloads the scene only after every view has been rebound. The
                                // stage transitions below need this scene loaded, because they
                                // look up their transition ids in it.
                                binding.motionLayout.loadLayoutDescription(R.xml.fragment_post_onboarding_scene)
                            }
                        }
                    }
                }
            }
        }

        // distinctUntilChanged compares stages with equals, so repeated states with the same stage
        // do not replay animations. For example, stages A, A, B trigger A once and then B. Its
        // memory lasts for one collection only, so a collection restarted on STARTED handles the
        // first stage it receives again.
        val stagesFlow = viewModel.state.map { it.stage }.distinctUntilChanged()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stagesFlow.collect { stage ->
                    if (stage != Stage.NoStage) {
                        with(binding) {
                            when (stage) {
                                is Stage.ShowAutomaticStage -> {
                                    pmrAutomaticInfo.fadeIn()
                                    // Each stage carries its own transition id. Setting it and
                                    // then calling transitionToEnd plays that transition from its
                                    // start to its end constraint set.
                                    binding.motionLayout.setTransition(stage.transitionId)
                                    binding.motionLayout.transitionToEnd()
                                }

                                is Stage.ShowFundSourceStage -> {
                                    pmrLinkedAccountHeader.fadeIn()
                                    pmrLinkedAccountInfo.fadeIn()
                                    binding.motionLayout.setTransition(stage.transitionId)
                                    binding.motionLayout.transitionToEnd()
                                }

                                is Stage.ShowRoundupsStage -> {
                                    pmrRoundUpsInfo.fadeIn()
                                    binding.motionLayout.setTransition(stage.transitionId)
                                    binding.motionLayout.transitionToEnd()
                                }

                                is Stage.ShowRulesStage -> {
                                    pmrRulesInfo.fadeIn()
                                    binding.motionLayout.setTransition(stage.transitionId)
                                    binding.motionLayout.transitionToEnd()
                                }

                                is Stage.ShowSplitterStage -> {
                                    pmrSplitterInfo.fadeIn()

                                    // Comparing with true keeps the investing block hidden when
                                    // the flag is false or null; the other split blocks always
                                    // fade in.
                                    if (stage.hasInvestment == true) {
                                        pbsmInvesting.fadeIn()
                                    }
                                    pbsmPocket.fadeIn()
                                    pbsmHoliday.fadeIn()
                                    pbsmHome.fadeIn()

                                    binding.motionLayout.setTransition(stage.transitionId)
                                    binding.motionLayout.transitionToEnd()
                                }

                                is Stage.ShowWeeklySaverStage -> {
                                    pmrWeeklyInfo.fadeIn()
                                    binding.motionLayout.setTransition(stage.transitionId)
                                    binding.motionLayout.transitionToEnd()
                                }

                                is Stage.NoStage -> {
                                    // Ignore Stages
                                }
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collector for one-off effects. Each received effect triggers exactly one action:
                // navigation, requestLock or an error toast.
                viewModel.events.collect { event ->

                    when (event) {
                        OnboardingEffect.NavigationEffect.OpenBrainSetup -> {
                            // Opens stocks onboarding with the MUTUAL_FUNDS_UPSELL key, whose
                            // result comes back through the listener registered in onCreate.
                            navigateToStocksOnboarding()
                        }

                        OnboardingEffect.NavigationEffect.OpenInvestments -> {
                            navigateToFundsOnboarding()
                        }

                        OnboardingEffect.NavigationEffect.Skip -> {
                            // Opens subscriptions with the SUBSCRIPTIONS_UPSELL key, which pairs
                            // with the second listener registered in onCreate.
                            navigateToSubscription()
                        }

                        OnboardingEffect.NavigationEffect.Finish -> {
                            requestLock()
                        }

                        is OnboardingEffect.ErrorEffect -> {
                            // An effect without a message falls back to the generic failure
                            // subtitle string.
                            showErrorWithOffset(
                                event.message ?: binding.context.getString(AppStrings.failureSubtitleStatusKey)
                            )
                        }
                    }
                }
            }
        }

        // Runs in the view model's scope, so the work belongs to the view model rather than the
        // view. It starts again each time the view is created, for example when returning from the
        // back stack, and each result goes to onFeaturesLoaded.
        viewModel.featuresInteractor(viewModel.viewModelScope) { result ->
            viewModel.onFeaturesLoaded(result)
        }
        // Logs the screen view once per view creation, using the BRAIN_SETUP page constant.
        viewModel.trackScreenView(DorneDexAnalytics.Pages.BRAIN_SETUP)
    }

    private fun navigateToSubscription() {
        // The lazy delegate resolves when the destination is first read on the next line. The
        // parameter is the result key that the destination is given to report back with.
        val destination: SubscriptionDestination by inject { parametersOf("SUBSCRIPTIONS_UPSELL") }
        findNavController().navigateToDeepLinkWithDefaults(destination)
    }

    private fun navigateToFundsOnboarding() {
        // No result key is passed, so funds onboarding reports nothing back through this
        // fragment's listeners.
        val destination: FundsOnboardingDestination by inject()
        findNavController().navigateToDeepLinkWithDefaults(destination)
    }

    private fun navigateToStocksOnboarding() {
        // MUTUAL_FUNDS_UPSELL is passed here even though this route is stocks onboarding; the
        // listener in onCreate uses the same key.
        val destination: StocksOnboardingDestination by inject { parametersOf("MUTUAL_FUNDS_UPSELL") }
        findNavController().navigateToDeepLinkWithDefaults(destination)
    }
}
