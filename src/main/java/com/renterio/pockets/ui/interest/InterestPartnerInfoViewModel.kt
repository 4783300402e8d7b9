/*
 * Maps a provider name, in any letter case, to the partner's name and description string
 * resources. These are held in state, and events carries NavigateBack for the screen.
 */
package com.renterio.pockets.ui.interest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import design.R as DesignR
import livedata.UnicastLiveData
import pockets.R as PocketsR

class InterestPartnerInfoViewModel(
  provider: String
) : ViewModel() {

    val state: MutableLiveData<PartnerState>

    val events = UnicastLiveData<InterestPartnerEvent>()

    init {
        val investecInterestProvider = "investec"

        // Both lookups use the same lowercase match; any other provider gets the empty key for
        // both the name and the description.
        val investec = when (provider.lowercase()) {
            investecInterestProvider -> PocketsR.string.investecKey
            else -> DesignR.string.emptyKey
        }
        val investecDescription = when (provider.lowercase()) {
            investecInterestProvider -> PocketsR.string.interest_investecDescription
            else -> DesignR.string.emptyKey
        }

        state = MutableLiveData(PartnerState(investec, investecDescription))
    }

}
