/*
 * Applies results from the pickers opened by AboutYouClickListener to the view model state, and
 * mode chooses which bundle key is read. Mode 0 appends a beneficiary, mode 1 sets the employment
 * status, and any other mode sets the title. If the value is missing or of another type, the as?
 * cast yields null and the state stays unchanged. requestKey is never consulted.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import android.os.Bundle
import com.renterio.sipp.domain.models.TitleOption
import com.renterio.sipp.ui.onboarding.beneficiaries.BeneficiaryView
import kotlinx.coroutines.flow.update

class AboutYouResultListener(val fragment: AboutYouFragment, val mode: Int) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        with(fragment.viewModel) {
            // mode selects which fragment result this listener handles
            when (mode) {
                0 -> (bundle.getSerializable("add_beneficiary_key") as? BeneficiaryView)?.let { beneficiary ->
                    state.update {
                        it.copy(
                            beneficiaries = it.beneficiaries + beneficiary.toBeneficiary().copy(
                                beneficiaryPercentage = 100,
                            ),
                        )
                    }
                }

                1 -> (bundle.getSerializable("employment_status_key") as? EmploymentTypeView)?.let { employmentStatusView ->
                    state.update { it.copy(employmentStatus = employmentStatusView) }
                }

                else -> (bundle.getSerializable("user_title_key") as? TitleOption)?.let { userTitle ->
                    state.update {
                        it.copy(
                            userDetail = it.userDetail.copy(
                                title = userTitle,
                            ),
                        )
                    }
                }
            }
        }
    }
}
