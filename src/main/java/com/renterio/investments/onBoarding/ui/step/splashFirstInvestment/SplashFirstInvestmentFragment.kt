/*
 * Shows the first-investment step of stock onboarding, with four preset amount rows, an own-amount
 * row and a funding account row, and forwards every tap to SplashFirstInvestmentViewModel. Two
 * coroutines tied to the view lifecycle collect the view model's one-off effects and its
 * funding-source state while the view is at least STARTED. Effects become navigation or error
 * snackbars, and each state updates the account row, its divider and the loading shimmer. The
 * collectors are set up first, then fetchConditionsForStock is called and the screen-view
 * analytics event is tracked, all inside onViewCreated.
 */
package com.renterio.investments.onBoarding.ui.step.splashFirstInvestment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import localization.R as LocalizationR
import app.navigation.api.DeepLinkDestination
import app.navigation.api.navigateToDeepLink
import resources.R as ResourcesR
import com.renterio.ui.utils.getLocaleCompat as getLocale
import app.ui.util.gone
import app.ui.util.show
import com.renterio.investments.R
import app.binding5.SplashFirstInvestmentBinding as FragmentSplashFirstInvestmentBinding
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils.showErrorWithOffset
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import com.renterio.utilities.Amount
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

internal class SplashFirstInvestmentFragment :
    BaseFragment(R.layout.fragment_splash_first_investment) {

    /**
     * Binding for the inflated layout; every view access below goes through it and happens only
     * from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentSplashFirstInvestmentBinding::bind)

    internal val navArgs by navArgs<SplashFirstInvestmentArgs>()
    /**
     * The view model gets its parameters from an AnalyticsParamsProvider built with 0; the same
     * provider type is built with 1 for the deep-link destination in the Dismiss branch.
     */
    internal val viewModel by viewModel<SplashFirstInvestmentViewModel>(parameters = AnalyticsParamsProvider(this, 0))

    /**
     * Each preset is used twice: once as the row title and once as the value sent to
     * onAmountSelected. Changing one of these values changes what the user reads and what is
     * submitted.
     */
    internal val amountTen = Amount(10.0)
    internal val amountTwentyFive = Amount(25.0)
    internal val amountFifty = Amount(50.0)
    internal val amountOneHundred = Amount(100.0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's right-side click is handled by ToolbarBackListener, which is given this
        // fragment.
        binding.toolbar.setRightClickToolbarListener(ToolbarBackListener(this))

        with(binding) {
            amountTenRow.apply {
                setOnClickListener {
                    viewModel.onAmountSelected(amountTen)
                }
            }

            amountTwentyFiveRow.apply {
                setOnClickListener {
                    viewModel.onAmountSelected(amountTwentyFive)
                }
            }


            amountFiftyRow.apply {
                setOnClickListener {
                    viewModel.onAmountSelected(amountFifty)
                }
            }


            amountOneHundredRow.apply {

                setOnClickListener {
                    viewModel.onAmountSelected(amountOneHundred)
                }
            }


            enterOwnAmountRow.apply {

                setOnClickListener {
                    // The own-amount row passes null instead of a preset Amount, and that is the
                    // only difference from the four fixed rows.
                    viewModel.onAmountSelected(null)
                }
            }
        }

        // Each row formats its amount with the locale read from that row's own context through
        // getLocaleCompat, so a title such as the one for Amount(25.0) follows the device locale's
        // currency formatting.
        binding.amountTenRow.setMenuTitle(amountTen.formatCurrency(binding.amountTenRow.getLocale()))
        binding.amountTwentyFiveRow.setMenuTitle(amountTwentyFive.formatCurrency(binding.amountTwentyFiveRow.getLocale()))
        binding.amountFiftyRow.setMenuTitle(amountFifty.formatCurrency(binding.amountFiftyRow.getLocale()))
        binding.amountOneHundredRow.setMenuTitle(amountOneHundred.formatCurrency(binding.amountOneHundredRow.getLocale()))

        // repeatOnLifecycle starts the collector each time the view reaches STARTED and cancels it
        // when the view drops below STARTED. While the view is stopped, no effect is handled and
        // no navigation is attempted. The scope ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is SplashFirstInvestmentEffect.Navigation.PreviewBuyStockOrder -> {
                            // The preview screen receives the product to preview, the ON_BOARDING
                            // order mode and this splash's analytics source string, so it knows it
                            // was opened from onboarding.
                            findNavController().navigate(
                                SplashFirstInvestmentDirections.actionToPreviewStocksOrder(
                                    effect.previewStockProductView,
                                    StockOrderMode.ON_BOARDING,
                                    StockOnboardingAnalytics.Source.STOCK_ONBOARDING_SCREEN_FIRST_INVESTMENT_SPLASH.value,
                                )
                            )
                        }

                        SplashFirstInvestmentEffect.Navigation.Dismiss -> {
                            // The destination is resolved from Koin under the qualifier
                            // "stockOrder" only when a Dismiss effect arrives. The navigation
                            // enters from the right and exits to the left, and popping reverses
                            // both animations.
                            val destination: DeepLinkDestination by inject(named("stockOrder"), parameters = AnalyticsParamsProvider(this@SplashFirstInvestmentFragment, 1))
                            findNavController().navigateToDeepLink(
                                deepLinkAction = destination,
                                navOptions = NavOptions.Builder()
                                    .setEnterAnim(ResourcesR.anim.from_right_in)
                                    .setExitAnim(ResourcesR.anim.from_left_out)
                                    .setPopEnterAnim(ResourcesR.anim.from_left_in)
                                    .setPopExitAnim(ResourcesR.anim.from_right_out)
                                    .build(),
                            )
                        }


                        is SplashFirstInvestmentEffect.Error.InsufficientBalanceError -> {
                            // The message is filled in with the account name carried by the
                            // effect.
                            showErrorWithOffset(
                                fragment = this@SplashFirstInvestmentFragment,
                                message = binding.context.getString(
                                    LocalizationR.string.investments_errorInsufficientInvestBalance,
                                    effect.accountName,
                                ),
                            )
                        }

                        is SplashFirstInvestmentEffect.Error.AmountTooLowError -> {
                            // The local and market minimums are both formatted with the same
                            // context locale and inserted into one message.
                            showErrorWithOffset(
                                fragment = this@SplashFirstInvestmentFragment,
                                message = binding.context.getString(
                                    LocalizationR.string.investments_errorMinimumInvestAmount,
                                    effect.minBuyLocalAmount.formatCurrency(binding.context.getLocale()),
                                    effect.minBuyMarketAmount.formatCurrency(binding.context.getLocale())
                                ),
                            )
                        }

                        is SplashFirstInvestmentEffect.Error.MessageError -> {
                            // When the effect has no message, a generic failure string is shown
                            // instead.
                            showErrorWithOffset(
                                fragment = this@SplashFirstInvestmentFragment,
                                message = effect.message
                                    ?: binding.context.getString(LocalizationR.string.failureSubtitleStatusKey),
                            )
                        }

                        SplashFirstInvestmentEffect.Navigation.Back -> {
                            // Pops back through the onboarding steps graph, inclusive of the graph
                            // itself, so the whole onboarding flow is left in one step.
                            findNavController().popBackStack(
                                R.id.nav_graph_investments_on_boarding_steps,
                                inclusive = true,
                            )
                        }
                    }
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission fully sets the visibility of the account row, the divider and the
                // shimmer. Because of this, the last state received decides what is on screen,
                // whatever the order of earlier states.
                viewModel.fundingSourceState.collect { paymentMethodState ->
                    when (paymentMethodState) {
                        // With no source chosen yet, the account row stays hidden and the animated
                        // shimmer stands in as a loading placeholder.
                        FundingSourceState.NoneSelected -> {
                            binding.accountRow.gone()
                            binding.bottomDivider.gone()

                            with(binding.paymentMethodLoading) {
                                shimmerView.startShimmer()
                                shimmerView.show()
                            }
                        }

                        // Unknown hides the account row and the shimmer alike and stops the
                        // animation, so this part of the screen is left empty.
                        FundingSourceState.Unknown -> {
                            binding.accountRow.gone()
                            binding.bottomDivider.gone()
                            with(binding.paymentMethodLoading) {
                                shimmerView.stopShimmer()
                                shimmerView.gone()
                            }
                        }

                        is FundingSourceState.PaymentMethod -> {
                            // The subtitle shows the method's available balance, formatted with
                            // the row's own locale.
                            val preferredPM = paymentMethodState.moneySource
                            with(binding.accountRow) {
                                setMenuTitle(getString(LocalizationR.string.totalInPrimaryPocketKey))
                                setMenuSubtitle(
                                    context.getString(
                                        LocalizationR.string.investWithdraw_moneyAvailable,
                                        preferredPM.availableBalance.formatCurrency(
                                            locale = this.getLocale()
                                        )
                                    )
                                )

                                // The left icon is set only for emoji logos. Any other Logo kind
                                // leaves whatever icon the row already had.
                                if (preferredPM.logo is Logo.Emoji) {
                                    this.setMenuLeftEmojiText((preferredPM.logo as Logo.Emoji).emoji)
                                    // Color.parseColor reads the logo's color string, such as
                                    // "#RRGGBB" or "#AARRGGBB", and turns it into a color int.
                                    this.setMenuLeftIconBackgroundColor(
                                        Color.parseColor((preferredPM.logo as Logo.Emoji).color)
                                    )
                                }


                                // The listener is replaced on every emission, so a tap always
                                // passes the most recently received PaymentMethod state to
                                // onSourceChangeSelected.
                                setOnClickListener {
                                    viewModel.onSourceChangeSelected(paymentMethodState)
                                }
                                show()
                            }

                            binding.accountRow.show()
                            binding.bottomDivider.show()

                            // Once a payment method is present, the loading placeholder is stopped
                            // and removed.
                            with(binding.paymentMethodLoading) {
                                shimmerView.stopShimmer()
                                shimmerView.gone()
                            }
                        }
                    }
                }
            }
        }

        // Called after both collectors are registered. The collectors only begin once the view
        // reaches STARTED, but they are already in place when this request is made.
        viewModel.fetchConditionsForStock()

        /**
         *  ANALYTICS
         **/
        viewModel.analyticsTracker.track(
            StockOnboardingAnalytics.Event.STOCK_ONBOARDING_SCREEN,
            mapOf(
                "page_name" to StockOnboardingAnalytics.Page.FIRST_INVESTMENT_SPLASH.value
            )
        )
    }

}
