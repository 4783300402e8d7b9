/*
 * Fetches the investment product with the id balanced_fund on viewModelScope. On success it posts
 * a PriroDexView built from the product; on failure it posts an UnexpectedError effect. The
 * amount, which defaults to 50.0, is held for callers and is not passed to the fetch.
 */
package com.renterio.sipp.ui.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.models.SplashPredictionStepView
import com.renterio.utilities.Amount
import investment.GetInvestmentProductUseCase
import livedata.UnicastLiveData
import androidx.lifecycle.viewModelScope
import com.renterio.core.onLeft
import com.renterio.core.onRight

class SplashPredictionViewModel(
  private val getInvestmentProductUseCase: GetInvestmentProductUseCase
) : ViewModel() {

  val effects = UnicastLiveData<SplashPredictionStepView.Effect>()
  val priroDex = MutableLiveData<SplashPredictionStepView.PriroDexView>()

  /**
   * Nothing here updates priroDex.
   */
  var amount: Amount = Amount(50.0)

  /** The balanced fund's returns, which the prediction is made from (the id that the slider's details name). */
  fun getInvestmentProduct() {
    // Right carries the product and Left the failure. postValue is used, so the callback may
    // safely run off the main thread.
    getInvestmentProductUseCase(GetInvestmentProductUseCase.Params("balanced_fund"), viewModelScope) { result ->
      result.onRight { priroDex.postValue(SplashPredictionStepView.PriroDexView.create(it)) }
        .onLeft { effects.postValue(SplashPredictionStepView.Effect.UnexpectedError) }
    }
  }
}
