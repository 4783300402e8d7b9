/*
 * Shows a splash screen whose subtitle depends on a funds flag read from the fragment arguments.
 * onCreate sets fundsEnabled before onViewCreated reads it, so the flag is in place when the
 * subtitle is chosen between two string resources.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.resources2.StringResourceIds2
import com.renterio.app.LayoutResources
import com.renterio.app.platform.lifecycle.ContextUtils
import com.renterio.app.platform.lifecycle.viewBinding
import app.binding6.InvestmentMattersSplashBinding as FragmentInvestmentMattersSplashBinding

class InvestmentMattersSplashFragment : Fragment(LayoutResources.fragment_investment_matters_splash) {
    private val binding by viewBinding(FragmentInvestmentMattersSplashBinding::bind)

    var fundsEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a stored value equal to true enables funds; a missing key, a non-Boolean value or
        // absent arguments all leave it false.
        fundsEnabled = arguments?.let {
            it[FUNDS_ENABLED] == true
        } ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picks the general subtitle when funds are enabled and the stocks-only subtitle
        // otherwise, resolving the text through the binding's context.
        binding.subtitle.text = when {
            fundsEnabled -> ContextUtils.getContext(binding).getString(StringResourceIds2.investmentsIntro_investmentMattersSubtitle)
            else -> ContextUtils.getContext(binding).getString(StringResourceIds2.investmentsIntro_investmentMattersSubtitleStocksOnly)
        }
    }

    companion object {
        private const val FUNDS_ENABLED = "FUNDS_ENABLED"
    }
}
