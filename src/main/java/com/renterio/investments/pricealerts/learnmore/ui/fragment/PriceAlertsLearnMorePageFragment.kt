/*
 * Shows one learn-more page: once the view exists it reads a PriceAlertsLearnMorePage from its
 * arguments and sets the bound title and picture from that page's resource ids.
 */
package com.renterio.investments.pricealerts.learnmore.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.binding5.PriceAlertsLearnMorePageBinding as FragmentPriceAlertsLearnMorePageBinding
import com.renterio.investments.pricealerts.learnmore.ui.model.PriceAlertsLearnMorePage
import investments.R
import com.renterio.app.platform.lifecycle.viewBinding

class PriceAlertsLearnMorePageFragment : Fragment(R.layout.fragment_price_alerts_learn_more_page) {
    companion object {
        /**
         * Key that callers use to put the page into the arguments Bundle.
         */
        const val LEARN_MORE_PAGE_ARG = "LEARN_MORE_PAGE_ARG"
    }

    private val binding by viewBinding { FragmentPriceAlertsLearnMorePageBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or a value of another type stops here, leaving the layout's default
        // title and image in place.
        val page = arguments?.getSerializable(LEARN_MORE_PAGE_ARG) as? PriceAlertsLearnMorePage ?: return
        with(binding) {
            title.text = getString(page.titleResId)
            picture.setImageResource(page.imageResId)
        }
    }
}
