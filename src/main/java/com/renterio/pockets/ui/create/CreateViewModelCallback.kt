/*
 * Applies asynchronous use-case results to AccountCreatedConfirmationViewModel, and the integer
 * flag decides how the untyped response is cast and used. Feature loading enters at flag 4, and
 * its result passes through flags 0, 1, 5 and 6. It ends either in referral CTA data or in a
 * request for invite information. Flags 2 and 3 join a created pocket with its interest product's
 * rate and description, and whichever result arrives second completes the other.
 */
package com.renterio.pockets.ui.create

import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.InterestProduct
import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.pockets.ui.list.Pocket
import com.renterio.referrals.model.ReferralsCta

/**
 * Callback to retrieve the expected value response of the use cases
 **/
class CreateViewModelCallback(
    val viewModel: AccountCreatedConfirmationViewModel,
    val flag: Int
) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        when (flag) {

            // The features are stored first, and the referral campaign path passes its result to a
            // new flag 5 callback.
            0 -> {
                viewModel.features = response as List<Feature>
                if (viewModel.features.contains(Feature.REFERRAL_CAMPAIGNS))
                    viewModel.getReferralsCtaUseCase(viewModel.viewModelScope, onResult = CreateViewModelCallback(viewModel, 5))
                else viewModel.getInviteInformation()
            }

            1 -> {
                response as Failure
                viewModel.getInviteInformation()
            }

            // If the interest product has not loaded yet, the rate stays empty here until a flag 3
            // result fills it in.
            2 -> {
                response as Pocket
                val rate = viewModel.interestProductLiveData.value?.ratePercentage
                viewModel.statusLiveData.value = CreatedPocketStatus(
                    response.copy(ratePercentage = rate.orEmpty()),
                    viewModel.buildDescription(viewModel.interestProductLiveData.value)
                )
            }

            // Writes the rate into the pocket already in statusLiveData. If there is no status
            // yet, the pocket part stays null.
            3 -> {
                response as InterestProduct?
                viewModel.statusLiveData.value = CreatedPocketStatus(
                    viewModel.statusLiveData.value?.pocket?.copy(ratePercentage = response!!.ratePercentage),
                    viewModel.buildDescription(response)
                )
            }

            // On a feature failure, flag 1 still requests invite information.
            4 -> {
                response as Either<Failure, List<Feature>>
                response.onRight(CreateViewModelCallback(viewModel, 0))
                response.onLeft(CreateViewModelCallback(viewModel, 1))
            }

            5 -> {
                response as Either<Failure, ReferralsCta>
                response.onRight(CreateViewModelCallback(viewModel, 6))
                response.onLeft(CreateViewModelCallback(viewModel, 1))
            }

            else -> {
                // Every flag not matched above, in practice 6, lands here. The title only updates
                // an existing referralsCtaLiveData value, because copying a null value posts null.
                response as ReferralsCta
                viewModel.campaignId = response.campaignId
                viewModel.inviteUrl = response.inviteUrl
                viewModel.referralsCtaLiveData.postValue(
                    viewModel.referralsCtaLiveData.value?.copy(inviteCtaTitle = response.title)
                )
            }
        }
    }
}
