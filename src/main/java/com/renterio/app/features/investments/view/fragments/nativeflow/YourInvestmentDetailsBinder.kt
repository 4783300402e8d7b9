/*
 * Fills the fragment's your-investment section from a YourInvestmentDetails item, resolved with
 * the fragment's context and given no click handler. A null item leaves the section unchanged,
 * while any other type throws on the cast.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView

class YourInvestmentDetailsBinder(
    private val fragment: FundInstrumentOverviewFragment
) : Function1<Any?, kotlin.Unit> {

    override fun invoke(item: Any?) {
        (item as FundInstrumentView.YourInvestmentDetails?)?.let { yourInvestmentDetails ->
            with(fragment.binding.yourInvestmentSection) {
                setDetails(yourInvestmentDetails.getYourInvestmentDetails(fragment.requireContext()), null)
            }
        }
    }

 }
