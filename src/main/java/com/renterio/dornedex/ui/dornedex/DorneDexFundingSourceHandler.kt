/*
 * Acts as the onEach handler that writes each emitted funding source into the view state; update
 * re-applies the copy if another writer changed the state meanwhile.
 */
package com.renterio.dornedex.ui.dornedex

import com.renterio.fundingsource.domain.models.FundingSource
import kotlinx.coroutines.flow.update

internal class DorneDexFundingSourceHandler(private val viewModel: DorneDexViewModel) {

    suspend operator fun invoke(fundingSource: FundingSource){
        viewModel.mutableState.update { viewState ->
            viewState.copy(fundingSource = fundingSource)
        }
    }
}
