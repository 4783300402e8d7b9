/*
 * Runs the screen where the user types or picks a target price for a price alert on one asset.
 * Input goes to the view model, and the view model's flows drive what the screen shows. On view
 * creation it focuses the price field, links clicks and text changes to view model calls, and
 * starts collecting three state flows and one event flow under the view lifecycle. It also seeds
 * the learn-more state and tracks a screen event. The amount flow builds the subtitle and
 * percentage chips, the price flow drives the button and status line, the learn-more flow resizes
 * the tile, and events lead to a snackbar, navigation or a result for the previous screen.
 */
package com.renterio.investments.pricealerts.setalert.ui.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import currency.CurrencyIcon
import com.renterio.app.R.layout as FeatureLayouts
import com.renterio.app.R.id as NavigationIds
import numbers.roundTo
import com.renterio.app.utils.formatDouble
import java.math.RoundingMode
import app.pricealerts2.PriceAlertModels
import app.pricealerts2.PriceAlertModels.AlertAction
import app.resources.AttrResources
import app.resources.LocaleUtils
import app.resources2.AppStrings
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.boldSpan
import app.ui.util.ContextThemeUtils
import app.ui.util.resolveDataValue
import app.ui.util.hideKeyboard
import com.google.android.material.R as MaterialR
import app.binding5.SetPriceAlertBinding as FragmentSetPriceAlertBinding
import com.renterio.utilities.Amount
import java.util.Currency
import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics
import com.renterio.investments.pricealerts.setalert.ui.model.PrefilledItem
import com.renterio.investments.pricealerts.setalert.ui.viewmodel.SetPriceAlertViewModel
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class SetPriceAlertFragment : BaseFragment(FeatureLayouts.fragment_set_price_alert) {

    private val args: SetPriceAlertFragmentArgs by navArgs()

    internal val viewModel by viewModel<SetPriceAlertViewModel> {
        // The navigation args become the view model's parameters. The amount string is parsed to a
        // Double and the currency code goes through Currency.getInstance, which throws for an
        // unknown code, so bad args fail when the view model is first created.
        parametersOf(args.symbol, args.assetType, args.name, Amount(args.amount.toDouble(), Currency.getInstance(args.currency)), args.source)
    }

    internal val binding: FragmentSetPriceAlertBinding by viewBinding(FragmentSetPriceAlertBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestPriceInputFocus()
        setupToolbar()
        binding.cta.setOnClickListener {
            viewModel.onAmountSubmitted()
        }
        binding.amountLayout.doAfterTextChanged { text, _ ->
            viewModel.onPriceEntered(text)
        }
        binding.learnMoreTile.setOnClickListener {
            viewModel.onLearnMoreClicked()
        }
        observeLiveData()
        observeEvents()
        // Seeds the learn-more state from preferences only while it is still unset
        viewModel.mutableLearnMoreStateFlow.compareAndSet(
            null,
            viewModel.sharedPrefsRepository.getBoolean("price_alerts_learn_more_viewed")
        )
        val params = mapOf(
            "page_name" to PriceAlertsAnalytics.Pages.SET_PRICE_ALERT.value,
            "source" to viewModel.source
        )
        // This runs on every onViewCreated, so the screen event is tracked again whenever the view
        // is recreated, for example after returning from the learn-more screen.
        viewModel.analyticsUseCase.track(PriceAlertsAnalytics.Events.PRICE_ALERT_SCREEN, params)
    }

    private fun requestPriceInputFocus() {
        binding.amountInput.requestFocus()
        (binding.amountInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(binding.amountInput, InputMethodManager.SHOW_FORCED)
        // Moving the cursor to the end of any existing text means typing appends to it rather than
        // inserting at the start.
        binding.amountInput.setSelection(binding.amountInput.length())
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // The keyboard was shown with a forced request on entry, so it is hidden before
            // leaving the screen.
            binding.root.hideKeyboard()
            findNavController().navigateUp()
        }
    }

    private fun observeLiveData() {
        viewLifecycleOwner.observe {
            // Null values are skipped, so nothing is drawn until the view model publishes a first
            // amount state. The state is destructured in the order name, amount, loading flag.
            viewModel.amountStateFlow.filterNotNull().collect { (assetName, amount, isLoading) ->
                val context = binding.context
                val locale = LocaleUtils.currentLocale(context)
                binding.toolbar.subtitle = buildString {
                    append(assetName)
                    append(" \u2219 ")
                    append(amount.formatCurrency(locale))
                }
                binding.amountLayout.setStartIconDrawable(
                    CurrencyIcon.fromCurrency(amount.expandedCurrency).iconRes
                )
                // Each entry in PriceAlertModels.percentages becomes one chip. Its label is the
                // signed percentage, and its price is amount × (1 + p/100), rounded half-up to 2
                // decimals. For an amount of 200.0, p = -5 gives "-5 %" and 190.0, and p = 10
                // gives "+10 %" and 220.0. A 0 gets no plus sign.
                binding.percentageChips.setLineList(
                    PriceAlertModels.percentages.map {
                        PrefilledItem(
                            buildString {
                                if (it > 0) append("+")
                                append(it)
                                append(" %")
                            },
                            (amount.amount * it / 100.0 + amount.amount).roundTo(2, RoundingMode.HALF_UP),
                            it
                        )
                    },
                    layoutInflater,
                    ColorStateList.valueOf(ContextThemeUtils.getColorFromAttr(context, AttrResources.colorPrimary)),
                    ColorStateList.valueOf(ContextThemeUtils.getColorFromAttr(context, AttrResources.colorPrimary)),
                    ColorStateList.valueOf(Color.TRANSPARENT),
                    ColorStateList.valueOf(ContextThemeUtils.getColorFromAttr(context, AttrResources.borderColor)),
                    binding.percentageChips.context.resolveDataValue(MaterialR.attr.textAppearanceSubtitle1)
                )
                // The chips are rebuilt on every amount emission, and after each rebuild this is
                // called with -1.
                binding.percentageChips.checkChipAt(-1)
                // Only a check reacts, never an uncheck: the chip's own price goes into the input,
                // which hands it on as if typed.
                binding.percentageChips.setOnOverallCheckedListener { chip, isChecked ->
                    if (isChecked) binding.amountInput.setText((chip.tag as PrefilledItem).price.formatDouble())
                }
                // While loading, the form group and the progress indicator swap visibility, so
                // only one of them shows.
                binding.groupSetPriceAlert.isVisible = !isLoading
                binding.cpiLoading.isVisible = isLoading
            }
        }
        viewLifecycleOwner.observe {
            viewModel.priceStateFlow.filterNotNull().collect { (price, status) ->
                binding.cta.isEnabled = price > 0.0
                val context = binding.context
                // The status line stays empty when either the status or the price is zero.
                // Otherwise the sign of the status picks the higher or lower wording. The status
                // is rounded half-up to 0 decimals (12.5 becomes 13) and filled into the template,
                // and the trend word is made bold.
                binding.amountStatus.text = if (status == 0.0 || price == 0.0) ""
                else {
                    val trendRes = if (status > 0.0) AppStrings.investmentPriceAlert_setPriceAmountStatusHigher_placeholder
                    else AppStrings.investmentPriceAlert_setPriceAmountStatusLower_placeholder

                    context.getString(trendRes).let { trend ->
                        context.getString(
                            AppStrings.investmentPriceAlert_setPriceAmountStatus,
                            status.roundTo(0, RoundingMode.HALF_UP).toString(),
                            trend
                        ).boldSpan(trend)
                    }
                }
            }
        }
        viewLifecycleOwner.observe {
            // When dismissed is true, the title and arrow are hidden and the tile shrinks to wrap
            // its content; otherwise it fills the width.
            viewModel.learnMoreStateFlow.filterNotNull().collect { dismissed ->
                binding.tvLearnMoreTitle.isVisible = !dismissed
                binding.ivLearnMoreArrow.isVisible = !dismissed
                binding.learnMoreTile.layoutParams.width =
                    if (dismissed) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                // The width is changed on the existing layout params object, which does not by
                // itself trigger a new layout pass, so one is requested here.
                binding.learnMoreTile.requestLayout()
            }
        }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED. Collection stops when
            // the screen is stopped and restarts on start, so navigation and snackbars are never
            // attempted in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { events ->
                    when (events) {
                        is AlertAction.PrefilledPercentageSelected -> {
                            // Setting the text fires the text-change listener, so the view model
                            // gets this price through onPriceEntered, just as if it were typed.
                            binding.amountInput.setText(events.price)
                        }
                        is AlertAction.ErrorAction.MessageError -> {
                            val context = binding.context
                            // A null message falls back to the generic failure string.
                            val message = events.message ?: context.getString(AppStrings.failureSubtitleStatusKey)
                            SnackBarUtils.show(this@SetPriceAlertFragment, message)
                        }
                        AlertAction.ExitAction.Dismissed -> {
                            // The keyboard is hidden before moving to the learn-more screen, since
                            // the price field keeps focus.
                            binding.root.hideKeyboard()
                            findNavController().navigate(
                                ActionOnlyNavDirections(NavigationIds.action_setPriceAlertFragment_to_PriceAlertsLearnMoreFragment)
                            )
                        }
                        is AlertAction.ExitAction.Exit -> {
                            // The success text combines the asset name with the amount formatted
                            // for the current locale.
                            val alertPayload = getString(
                                AppStrings.investmentPriceAlert_setPriceAlertSuccess, events.assetName,
                                events.amount.formatCurrency(LocaleUtils.currentLocale(binding.context))
                            )
                            // The result is posted on the parent fragment manager under
                            // "PRICE_ALERT_SET" before navigating up, so a listener registered
                            // with that key can read the payload string once it resumes.
                            parentFragmentManager.setFragmentResult(
                                "PRICE_ALERT_SET",
                                bundleOf("PRICE_ALERT_SET_PAYLOAD" to alertPayload)
                            )
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }
}
