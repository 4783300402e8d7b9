/*
 * Handles fragment results that all lead to reloading the fund data, and the integer code only
 * tells the registrations apart. Each branch passes the reload to observe on the fragment's view
 * lifecycle owner instead of calling it directly. requestKey and bundle are never read.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import com.renterio.platform.lifecycle.observe

// Fragment result listeners registered in FundInstrumentFragment.onCreate; [type] selects which result.
class FundInstrumentResultListener(val fragment: FundInstrumentFragment, val type: Int) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (type) {
            0 -> {
                // viewLifecycleOwner is read when the result arrives, so the fragment's view must
                // exist at that moment, otherwise the Android getter throws IllegalStateException.
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewLifecycleOwner.observe {
                    fragment.viewModel.getFundInstrumentData()
                }
            }
            1 -> {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewLifecycleOwner.observe {
                    fragment.viewModel.getFundInstrumentData()
                }
            }
            2 -> {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewLifecycleOwner.observe {
                    fragment.viewModel.getFundInstrumentData()
                }
            }
            else -> {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewLifecycleOwner.observe {
                    fragment.viewModel.getFundInstrumentData()
                }
            }
        }
    }
}
