package com.renterio.sipp.ui.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.models.SplashPredictionStepView
import com.renterio.utilities.Amount
import investment.GetInvestmentProductUseCase
import livedata.UnicastLiveData

class SplashPredictionViewModel(
  private val getInvestmentProductUseCase: GetInvestmentProductUseCase
) : ViewModel() {

  val effects = UnicastLiveData<SplashPredictionStepView.Effect>()
  /**
   * Starts at 50.0 until changed.
   */
  val priroDex = MutableLiveData<SplashPredictionStepView.PriroDexView>()

  /**
   * Nothing here updates priroDex.
   */
  var amount: Amount = Amount(50.0)
}
