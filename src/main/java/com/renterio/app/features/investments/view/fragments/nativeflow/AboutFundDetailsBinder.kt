/*
 * Binds a FundInstrumentView.AboutThisFundDetails item onto two sections of the fragment's
 * binding. The main about-fund section gets the fund details and the description, and has no click
 * handler. The extra section gets the extra details, with clicks routed through
 * OverviewEffectHandler. A null item does nothing, but a non-null item of another type fails the
 * cast and throws.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.ui.view.component.PlumDetailsSectionView

class AboutFundDetailsBinder(
    private val fragment: FundInstrumentOverviewFragment
) : Function1<Any?, kotlin.Unit> {

    override fun invoke(item: Any?) {
        (item as FundInstrumentView.AboutThisFundDetails?)?.let { aboutThisFundDetails ->
            with(fragment.binding) {
                val fundDetailsSectionView =
                    aboutThisFundDetails.getFundDetails(fragment.requireContext())
                val extraSectionView =
                    aboutThisFundDetails.getExtraFundDetails(fragment.requireContext())
                // This is true only when the extra section resolves to NoDetails, and it is then
                // passed to the main section's setDividerVisibility.
                val fundDetailsDividerVisibility =
                    extraSectionView is PlumDetailsSectionView.Details.NoDetails
                aboutFundSection.apply {
                    setDetails(fundDetailsSectionView, null)
                    setDescription(aboutThisFundDetails.sectionDescription)
                    setDividerVisibility(fundDetailsDividerVisibility)
                }
                aboutFundExtraSection.apply {
                    // Type 2 makes OverviewEffectHandler cast each clicked item to PlumComponent
                    // and pass it to viewModel.onFundElementInfoClicked.
                    setDetails(extraSectionView, OverviewEffectHandler(fragment, 2))
                    setTitleVisibility(false)
                }
            }
        }
    }

 }
