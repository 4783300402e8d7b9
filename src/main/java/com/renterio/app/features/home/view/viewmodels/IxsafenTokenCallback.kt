/*
 * When a compliance token arrives, starts the compliance flow on the given fragment with that
 * token and flow type. It then registers IxsafenAnalyticCallback, so that analytics events from
 * the flow reach the view model; registration happens after the flow has started.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.compliance.models.ComplianceFlow
import com.renterio.compliance.domain.models.ComplianceResponse

internal class IxsafenTokenCallback(
    private val viewModel: HomeViewModel,
    private val fragment: BaseFragment,
    private val complianceFlow: ComplianceFlow
) : (ComplianceResponse) -> Unit {
    override fun invoke(complianceResponse: ComplianceResponse) {
        viewModel.complianceIxsafenUtil.startFlow(
            fragment = fragment,
            token = complianceResponse.token,
            flowType = complianceFlow
        )

        viewModel.complianceIxsafenUtil.registerAnalyticCallback(
            IxsafenAnalyticCallback(
                viewModel
            )
        )
    }
}
