/*
 * Turns any failure into an error event with no message resource, sent on the view model's event
 * channel in its scope, whatever the failure holds.
 */
package com.renterio.funds.onboarding.ui.aboutyou

import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.platform.lifecycle.sendInScope

public class FailureHandler(
  public val viewModel: AboutYouViewModel,
) : (Failure) -> Unit {
  override fun invoke(failure: Failure) {
        viewModel.eventChannel.sendInScope(viewModel.viewModelScope, AboutYouEvent.MessageError(null))
      }
}
