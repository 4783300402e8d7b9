/*
 * Handles OverdraftFragment clicks: the save path reads the typed amount and the switch state,
 * wraps them in a SavingProfile request and starts the view model's update use case, whose result
 * goes to an OverdraftResultHandler.
 */
package com.renterio.brain.ui.fragment

import amounts.AmountParser
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.brain.domain.models.SavingProfile
import com.renterio.brain.ui.viewmodels.OverdraftResultHandler
import com.renterio.brain.ui.viewmodels.OverdraftViewModel
import com.renterio.utilities.Amount
import text.editableToString
import usecases.UpdateSavingProfileUseCase

/**
 * Click handlers of [OverdraftFragment]: 0 saves the saving profile, any other type navigates back.
 */
public class OverdraftClickListener(public val fragment: OverdraftFragment, public val type: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when(type) {
      0 -> {
        val overdraftViewModel: OverdraftViewModel = fragment.overdraftViewModel
        val amount: Double = AmountParser.parse(editableToString(fragment.binding.overdraftEditText.text))
        val switchValue: Boolean = fragment.binding.overdraftSwitch.switchState
        // The amount is sent even when the switch is off, so switching off still carries the typed
        // value.
        val request = UpdateSavingProfileUseCase.UpdateSavingProfileRequest(SavingProfile(switchValue, Amount(amount)))
        // Running in viewModelScope ties the update to the view model, so it is cancelled when
        // that view model is cleared, not with the fragment's view.
        val scope = overdraftViewModel.viewModelScope
        val resultHandler = OverdraftResultHandler(overdraftViewModel, 1)
        overdraftViewModel.updateSavingProfileUseCase.invoke(request, scope, onResult = resultHandler)
      }
      else -> {
        val navController = fragment.findNavController()
        navController.u()
      }
    }
  }
}
