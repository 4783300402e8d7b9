/*
 * Dispatches the one-argument callbacks of the choose-fund screen by the branch number fixed at
 * construction, and each branch casts its argument to the type it expects. Branch 1 renders a full
 * state into the binding, and branch 3 toggles the loading, error and content views. Branch 2
 * turns one-off effects into back navigation, an age-range sheet, a fund deep link, disclosure
 * pages or an error snackbar. Branch 0 and the default branch write back into the view model: the
 * sheet's pick reloads products, and a fund row tap changes which fund is checked.
 */
package com.renterio.sipp.ui.onboarding

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.renterio.app.platform.lifecycle.context
import com.renterio.funds_api.domain.model.FundInstrumentSource
import com.renterio.funds_api.domain.model.FundType
import com.renterio.sipp.ui.onboarding.models.ChooseSippFundView
import com.renterio.sipp.ui.onboarding.models.SippFundView
import com.renterio.toast.SnackBarUtils
import app.funds.ui2.FundInstrumentActionParams
import app.navigation.api.FundInstrumentDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersDefinition
import app.resources2.StringResourceIds2
import uikit.R
import app.ui.util.CustomTabsLauncher
import app.ui.util.resolveDataValue
import app.ui.util.setClickableLinks
import theme.ThemeAttrs

/** Callbacks of [ChooseFundFragment] taking one argument; [branch] selects which one runs. */
class ChooseFundObserver(val fragment: ChooseFundFragment, val branch: Int) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (branch) {
            0 -> {
                val ageRangeOption = arg as RetirementAgeRangeOptionsView
                fragment.viewModel.apply {
                    // If state holds null, the range is not stored, yet products still load.
                    // loadProducts receives only the range's start value.
                    state.value = state.value?.copy(retirementAgeRange = ageRangeOption)
                    loadProducts(ageRangeOption.start)
                }
            }

            1 -> {
                val state = arg as ChooseSippFundView.State
                fragment.binding.apply {
                    // Each render installs a new adapter whose row callback is the default branch
                    // of this class, so a tap updates the checked fund.
                    fundsList.adapter = SippFundAdapter(ChooseFundObserver(fragment, 4)).apply {
                        submitList(state.fundList)
                    }
                    ageSelectionRow.setMenuTitle(
                        state.retirementAgeRange.getTextForRange(fragment.requireContext()),
                    )
                    // The first value becomes the shown text. The other two are link texts, each
                    // mapped below to a click handler.
                    val (disclaimer, learMore, riskDisclosure) =
                        ChooseSippFundView.State.getDisclaimerTextAndLinks(
                            fragment.binding.context,
                        )
                    learnMoreDisclaimer.text = disclaimer
                    // Links use the primary theme colour and the disabled background colour. The
                    // casts to () -> Unit only change the static return type, because handler
                    // branches 2 and 3 both return Unit.
                    learnMoreDisclaimer.setClickableLinks(
                        fragment.binding.context.resolveDataValue(
                            ThemeAttrs.colorPrimary,
                        ),
                        fragment.binding.context.resolveDataValue(
                            R.attr.disableBackgroundColor,
                        ),
                        learMore to (ChooseFundClickHandler(fragment, 2) as () -> Unit),
                        riskDisclosure to (ChooseFundClickHandler(fragment, 3) as () -> Unit),
                    )
                }
            }

            2 -> {
                val effect = arg as ChooseSippFundView.Effect
                when (effect) {
                    ChooseSippFundView.Effect.NavigateTo.Back -> {
                        // Back only pops this destination; the view model is not told.
                        fragment.findNavController().navigateUp()
                    }

                    is ChooseSippFundView.Effect.NavigateTo.EditRetirementAge -> {
                        // The sheet lists age ranges. A pick is passed to branch 0, which stores
                        // the range and reloads, and then the sheet dismisses itself.
                        val ageRangeBottomSheetDialog =
                            InflatedBottomSheetDialog(fragment.requireContext())
                        val listener = ChooseFundObserver(fragment, 0)
                        ageRangeBottomSheetDialog.binding.recyclerView.adapter =
                            RetirementAgeRangeAdapter { ageRange ->
                                listener(ageRange)
                                ageRangeBottomSheetDialog.dismiss()
                            }
                        ageRangeBottomSheetDialog.show()
                    }

                    is ChooseSippFundView.Effect.NavigateTo.SippFundSelected -> {
                        // The arguments are positional. The second one is always null, and the
                        // fund type is fixed to mutual fund for every selection made on this
                        // screen.
                        val params = FundInstrumentActionParams(
                            effect.productId,
                            null,
                            FundInstrumentSource.SippOnboarding,
                            effect.onBoardingId,
                            effect.retirementAge,
                            FundType.MUTUAL_FUND,
                        )
                        // The inject delegate is lazy. The destination is resolved from Koin, with
                        // parameters from ChooseFundParamsProvider branch 0, only when it is first
                        // read in the navigate call below.
                        @Suppress("UNCHECKED_CAST")
                        val fundInstrumentDeepLink: FundInstrumentDestination by fragment.inject(
                            parameters = ChooseFundParamsProvider(params, 0) as ParametersDefinition,
                        )
                        navigateToDeepLinkWithDefaults(
                            fragment.findNavController(),
                            fundInstrumentDeepLink,
                        )
                    }

                    ChooseSippFundView.Effect.NavigateTo.RiskDisclosureLearnMore -> {
                        // Click handler branch 0 supplies the fragment's activity as the
                        // launcher's only injection parameter.
                        @Suppress("UNCHECKED_CAST")
                        val customTabsLauncher: CustomTabsLauncher by fragment.inject(
                            parameters = ChooseFundClickHandler(fragment, 0) as ParametersDefinition,
                        )
                        // If the fragment has no context at this point, the colour argument is
                        // null.
                        customTabsLauncher.launch(
                            "https://company.example/legal/order-handling-policy",
                            fragment.context?.resolveDataValue(
                                ThemeAttrs.colorPrimary,
                            ),
                        )
                    }

                    ChooseSippFundView.Effect.NavigateTo.RiskDisclosure -> {
                        // Branch 1 of the click handler supplies the same activity parameter as
                        // branch 0 above.
                        @Suppress("UNCHECKED_CAST")
                        val customTabsLauncher: CustomTabsLauncher by fragment.inject(
                            parameters = ChooseFundClickHandler(fragment, 1) as ParametersDefinition,
                        )
                        customTabsLauncher.launch(
                            "https://company.example/legal/disclosures.html",
                            fragment.context?.resolveDataValue(
                                ThemeAttrs.colorPrimary,
                            ),
                        )
                    }

                    ChooseSippFundView.Effect.UnexpectedError -> {
                        // Every error effect shows the same generic failure subtitle, because this
                        // effect carries no detail.
                        SnackBarUtils.showErrorWithOffset(
                            fragment,
                            fragment.getString(StringResourceIds2.failureSubtitleStatusKey),
                        )
                    }
                }
            }

            3 -> {
                val screenState = arg as ChooseSippFundView.ScreenState
                fragment.binding.apply {
                    // Each view takes its visibility from its own ScreenState predicate, so this
                    // code does not force loading, error and content to exclude each other.
                    loadingIndicator.visibility = if (screenState.isLoadingVisible()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    includeError.root.visibility = if (screenState.isErrorVisible()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    screenState.isContentVisible().let { isVisible ->
                        separator.visibility = if (isVisible) View.VISIBLE else View.GONE
                        fundsList.visibility = if (isVisible) View.VISIBLE else View.GONE
                        learnMoreDisclaimer.visibility = if (isVisible) View.VISIBLE else View.GONE
                        // The isVisible setter also maps false to GONE, which matches the three
                        // views above.
                        chooseFundButton.isVisible = isVisible
                    }
                }
            }

            else -> {
                val view = arg as SippFundView
                fragment.viewModel.apply {
                    // Checks exactly the rows whose id equals the tapped id and unchecks every
                    // other row. For example, with funds A, B and C and a tap on B, the list
                    // becomes A off, B on, C off.
                    val selectedProductId = view.id
                    state.value?.let {
                        val newSippFunds = it.fundList.map { fund ->
                            fund.copy(isChecked = fund.id == selectedProductId)
                        }
                        // postValue applies the change asynchronously, unlike the direct
                        // assignment in branch 0. If state holds null, nothing is posted.
                        state.postValue(it.copy(fundList = newSippFunds))
                    }
                }
            }
        }
    }
}
